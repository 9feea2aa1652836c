package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's field accessor table. Nothing here reads message
 * fields reflectively, so the table holds no accessors.
 */
public final class ee {

    /** Readies the table for the given message and builder classes; gives the table. */
    public ee a(Class<?> messageClass, Class<?> builderClass) {
        return this;
    }
}
