package com.a.b;

/**
 * Stand-in for the obfuscated protobuf runtime's message descriptor. A descriptor here only stands
 * for one message type, by its identity.
 */
public final class cw {
}
