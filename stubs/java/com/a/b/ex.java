package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's interface shared by messages and their builders.
 */
public interface ex {

    /** Whether all required fields are set. */
    boolean a();
}
