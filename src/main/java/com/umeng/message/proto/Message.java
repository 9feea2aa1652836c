package com.umeng.message.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Push message built by MessageBuilder. flags has a presence bit per field, in field order: appKey 1,
 * secret 2, priority 4, timeout 8, token 16, alias 32, format 64, extras 128. Fields not set keep
 * their defaults ("", 0, JSON, empty).
 */
public final class Message extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Messages are only built here, never read: every input is rejected.
     */
    public static final Parser<Message> PARSER = new AbstractParser<Message>() {
        @Override
        public Message parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            // parseFrom and the other Parser methods all end here, so each throws instead of
            // returning a partial message.
            throw new InvalidProtocolBufferException("Message cannot be read");
        }
    };

    /**
     * The constructor ignores the builder. flags is 0, so every has method reports false and every
     * getter gives its field default.
     */
    private static final Message DEFAULT_INSTANCE = new Message(null, (byte) 0);

    Object appKey = "";
    Object secret = "";
    int priority;
    int timeout;
    Object token = "";
    Object alias = "";
    PayloadType format = PayloadType.JSON;
    ByteString extras = ByteString.EMPTY;
    /**
     * A set bit reports the field present even when it holds its default value.
     */
    int flags;

    /** MessageBuilder fills the fields after construction. */
    Message(MessageBuilder builder, byte unused) {
    }

    public static Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasAppKey() {
        // Each has method tests one bit. For example, flags 5 (1 + 4) makes hasAppKey and
        // hasPriority true and the rest false.
        return (flags & 1) == 1;
    }

    public boolean hasSecret() {
        return (flags & 2) == 2;
    }

    public boolean hasPriority() {
        return (flags & 4) == 4;
    }

    public boolean hasTimeout() {
        return (flags & 8) == 8;
    }

    public boolean hasToken() {
        return (flags & 16) == 16;
    }

    public boolean hasAlias() {
        return (flags & 32) == 32;
    }

    public boolean hasFormat() {
        return (flags & 64) == 64;
    }

    public boolean hasExtras() {
        return (flags & 128) == 128;
    }

    /**
     * Gives 0 when priority was never set; hasPriority tells that apart from an explicit 0.
     */
    public int getPriority() {
        return priority;
    }

    public int getTimeout() {
        return timeout;
    }

    public PayloadType getFormat() {
        return format;
    }

    public ByteString getExtras() {
        return extras;
    }

    /** Unknown fields: none, as messages are only built, never parsed. */
    @Override
    public UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /** No field is required, so a message is always complete. */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public Parser<Message> getParserForType() {
        return PARSER;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The table is shared with MessageProto and bound to Message and MessageBuilder on first
        // use.
        return MessageProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Message.class, MessageBuilder.class);
    }

    @Override
    public MessageBuilder newBuilderForType() {
        // A new empty builder, not one filled from this message.
        return MessageBuilder.create();
    }

    /** Messages here are never nested, so the builder has no parent to tell about changes. */
    @Override
    protected MessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return MessageBuilder.create();
    }

    @Override
    public MessageBuilder toBuilder() {
        // Starts from an empty builder and merges this message into it.
        return MessageBuilder.create().mergeFromMessage(this);
    }
}
