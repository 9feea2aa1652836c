package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's builder parent, which a nested builder is made for.
 */
public interface dz {
}
