package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's message interface.
 */
public interface es extends eu, ex {
}
