package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's message builder interface.
 */
public interface et extends ev, ex {

    /** Builds the message without checking that it is complete. */
    es h();

    /** Builds the message, checking that it is complete. */
    es i();

    /** The default instance of the message type built. */
    es v();

    /** The descriptor of the message type built. */
    cw e();

    /** Merges the given message. */
    et c(es message);
}
