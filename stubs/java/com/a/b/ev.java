package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's lite message builder interface.
 */
public interface ev {

    /** Builds the message, checking that it is complete. */
    eu j();

    /** Merges a message parsed from the input. */
    ev c(j input, ds registry);
}
