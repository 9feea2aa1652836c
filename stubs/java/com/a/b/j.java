package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's coded input stream, the source a message is
 * parsed from.
 */
public interface j {
}
