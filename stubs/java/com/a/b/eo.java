package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's map from numbers to enum constants; a message
 * enum holds one.
 */
public interface eo {
}
