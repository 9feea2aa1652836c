package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's base interface of message builders.
 */
public interface c extends e, et {

    /** A copy of this builder. */
    c b();

    /** Merges the given message. */
    c a(es message);

    /** Merges a message parsed from the input. */
    c a(j input, ds registry);
}
