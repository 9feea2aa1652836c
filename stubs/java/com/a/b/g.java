package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's immutable byte string; only the empty one is used.
 */
public final class g {

    /** The empty byte string. */
    public static final g a = new g();

    private g() {
    }
}
