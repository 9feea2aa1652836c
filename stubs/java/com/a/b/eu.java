package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's lite message interface.
 */
public interface eu {
}
