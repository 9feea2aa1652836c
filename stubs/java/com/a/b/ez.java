package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's interface of message enums.
 */
public interface ez {

    /** The constant's number on the wire. */
    int e_();
}
