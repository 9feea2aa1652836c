package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's base class of generated message builders.
 * Builders here are never nested, so there is no parent to tell about changes.
 */
public abstract class dx implements c {

    protected dx() {
    }

    protected dx(dz parent) {
    }

    /** Called after each change to the builder. */
    protected void r() {
    }

    /** Called after a message is built. */
    protected void n() {
    }

    /** Merges a message of another type, which a builder cannot take. */
    public c a(es message) {
        throw new IllegalArgumentException("cannot merge a message of another type: " + message);
    }

    /** Messages here are never parsed, so they carry no unknown fields to merge. */
    protected void c(UnknownFieldSet fields) {
    }

    /** The error for a message missing required fields. */
    protected RuntimeException b(es message) {
        return new IllegalStateException("message is missing required fields: " + message);
    }

    /** A copy of this builder. */
    public abstract dx f();

    /** The field accessor table of the message type built. */
    protected abstract ee d();
}
