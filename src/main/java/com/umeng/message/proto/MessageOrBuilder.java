package com.umeng.message.proto;

/**
 * Shared type for Message and MessageBuilder; it adds nothing to protobuf's MessageOrBuilder.
 */
public interface MessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
