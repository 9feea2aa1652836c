package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's message parser.
 */
public interface Parser {

    /** Parses a message from the input. */
    Object a(j input, ds registry) throws ep;
}
