package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's set of fields a parsed message did not know.
 */
public interface UnknownFieldSet {
}
