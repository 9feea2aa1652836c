package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's base interface of lite message builders.
 */
public interface e extends ev {

    /** A copy of this builder. */
    e c();

    /** Merges a message parsed from the input. */
    e b(j input, ds registry);
}
