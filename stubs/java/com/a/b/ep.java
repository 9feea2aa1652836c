package com.a.b;

import java.io.IOException;

/**
 * Stand-in for the obfuscated protobuf runtime's invalid-input exception, thrown when parsing
 * fails; it carries the message parsed so far.
 */
public class ep extends IOException {
    private final Object unfinished;

    public ep(String description, Object unfinished) {
        super(description);
        this.unfinished = unfinished;
    }

    /** The message parsed before the failure, or null. */
    public Object a() {
        return unfinished;
    }
}
