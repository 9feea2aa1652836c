package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's extension registry, handed along when parsing.
 */
public interface ds {
}
