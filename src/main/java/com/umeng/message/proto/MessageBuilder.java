/*
 * Collects eight field values for a protobuf Message plus a bit mask of which fields were set, and
 * buildPartial copies them into a new Message. Setters and mergeFromMessage set one bit per field
 * and call onChanged. Both mergeFrom overrides lead to mergeFromMessage: one directly or through
 * the superclass for other message types, the other after parsing a stream. build and clone both
 * go through buildPartial, which also calls onBuilt.
 */
package com.umeng.message.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class MessageBuilder extends GeneratedMessage.Builder<MessageBuilder> implements MessageOrBuilder {
    /**
     * The string fields are typed Object: the setters store a String, while mergeFromMessage
     * copies the message's own field object across without converting it.
     */
    private Object appKey = "";
    private Object alias = "";
    private Object secret = "";
    private PayloadType format = PayloadType.JSON;
    private Object token = "";
    /**
     * Presence mask with one bit per field: 1 appKey, 2 secret, 4 priority, 8 timeout, 16 token,
     * 32 alias, 64 format, 128 extras. Bits are only ever OR-ed in and never cleared, so a field
     * that was set once stays marked present.
     */
    private int flags;
    private int timeout;
    private ByteString extras = ByteString.EMPTY;
    private int priority;


    /**
     * Rejects null; the flag bit is set before the value is stored, and onChanged() is called after
     * each change.
     */
    public final MessageBuilder setAppKey(String str) {
        if (str == null) {
            throw new NullPointerException();
        }

        this.flags |= 1;

        this.appKey = str;

        onChanged();

        return this;
    }

    public final MessageBuilder setSecret(String str) {
        if (str == null) {
            throw new NullPointerException();
        }

        this.flags |= 2;

        this.secret = str;

        onChanged();

        return this;
    }

    /**
     * No range check: any int, including zero or a negative value, is stored and still marks bit 4
     * as present.
     */
    public final MessageBuilder setPriority(int value) {
        this.flags |= 4;

        this.priority = value;

        onChanged();

        return this;
    }

    public final MessageBuilder setTimeout(int value) {
        this.flags |= 8;

        this.timeout = value;

        onChanged();

        return this;
    }

    public final MessageBuilder setToken(String str) {
        if (str == null) {
            throw new NullPointerException();
        }

        this.flags |= 16;

        this.token = str;

        onChanged();

        return this;
    }

    public final MessageBuilder setAlias(String str) {
        if (str == null) {
            throw new NullPointerException();
        }

        this.flags |= 32;

        this.alias = str;

        onChanged();

        return this;
    }

    public final MessageBuilder setFormat(PayloadType pt) {
        if (pt == null) {
            throw new NullPointerException();
        }

        this.flags |= 64;

        this.format = pt;

        onChanged();

        return this;
    }

    public final MessageBuilder setExtras(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        this.flags |= 128;

        this.extras = value;

        onChanged();

        return this;
    }

    MessageBuilder() {
    }

    static MessageBuilder create() {
        return new MessageBuilder();
    }

    private MessageBuilder mergeFromAny(com.google.protobuf.Message message) {
        // A message of this schema is merged field by field; any other message type falls back to
        // the superclass merge.
        if (message instanceof Message) {
            return mergeFromMessage((Message) message);
        }
        super.mergeFrom(message);
        return this;
    }

    // Whatever was parsed is merged, also when parsing stops part way with an error.
    private MessageBuilder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistryLite registry)
            throws IOException {
        Message proto = null;
        try {
            proto = Message.PARSER.parsePartialFrom(codedInputStream, registry);
        } catch (InvalidProtocolBufferException e) {
            proto = (Message) e.getUnfinishedMessage();
            // The unfinished message is kept so the finally block can merge it, and the exception
            // is still rethrown to the caller.
            throw e;
        } finally {
            if (proto != null) {
                mergeFromMessage(proto);
            }
        }

        return this;
    }


    private MessageBuilder cloneBuilder() {
        // The copy is a partial message merged into a fresh builder, so the clone's bits come from
        // the message's has-methods, and onBuilt also fires on this builder.
        return new MessageBuilder().mergeFromMessage(buildPartial());
    }

    /**
     * Every field value is copied whether or not it was set, so unset fields carry their defaults
     * ("", 0, JSON, empty bytes); only the presence bits are filtered through flags.
     */
    @Override
    public final Message buildPartial() {
        int flag = this.flags;

        int ret = 0;

        Message msg = new Message(this, (byte) 0);

        // Each builder bit is tested on its own and copied to the same position in ret; for
        // example flags 0x11 (appKey and token set) gives ret 0x11, so ret equals the builder's
        // low eight bits.
        if ((flag & 0x1) == 1) {
            ret |= 1;
        }

        msg.appKey = this.appKey;

        if ((flag & 0x2) == 2) {
            ret |= 2;
        }

        msg.secret = this.secret;

        if ((flag & 0x4) == 4) {
            ret |= 4;
        }

        msg.priority = this.priority;

        if ((flag & 0x8) == 8) {
            ret |= 8;
        }

        msg.timeout = this.timeout;

        if ((flag & 0x10) == 16) {
            ret |= 16;
        }

        msg.token = this.token;

        if ((flag & 0x20) == 32) {
            ret |= 32;
        }

        msg.alias = this.alias;

        if ((flag & 0x40) == 64) {
            ret |= 64;
        }

        msg.format = this.format;

        if ((flag & 0x80) == 128) {
            ret |= 128;
        }

        msg.extras = this.extras;
        msg.flags = ret;

        onBuilt();

        return msg;
    }

    public final MessageBuilder mergeFromMessage(Message message) {
        // Merging the shared default instance returns at once, which also skips merging its
        // unknown fields.
        if (message == Message.getDefaultInstance()) {
            return this;
        }

        // String fields are copied with their bit and an onChanged call directly, bypassing the
        // null-checking setters; the scalar, enum and bytes fields go through their setters, which
        // set the same bits.
        if (message.hasAppKey()) {
            this.flags |= 1;
            this.appKey = message.appKey;
            onChanged();
        }

        if (message.hasSecret()) {
            this.flags |= 2;
            this.secret = message.secret;
            onChanged();
        }

        if (message.hasPriority()) {
            // A present field in the source overwrites this builder's value; absent fields leave
            // the builder's current value and bit untouched.
            setPriority(message.getPriority());
        }

        if (message.hasTimeout()) {
            setTimeout(message.getTimeout());
        }

        if (message.hasToken()) {
            this.flags |= 16;
            this.token = message.token;
            onChanged();
        }

        if (message.hasAlias()) {
            this.flags |= 32;
            this.alias = message.alias;
            onChanged();
        }

        if (message.hasFormat()) {
            setFormat(message.getFormat());
        }

        if (message.hasExtras()) {
            setExtras(message.getExtras());
        }

        // The source message's unknown fields are merged after all fields.
        mergeUnknownFields(message.getUnknownFields());

        return this;
    }

    /**
     * Throws the exception built by newUninitializedMessageException(message) when
     * message.isInitialized() returns false; buildPartial skips this check.
     */
    @Override
    public final Message build() {
        Message message = buildPartial();
        if (!message.isInitialized()) {
            throw newUninitializedMessageException(message);
        }
        return message;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Message.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MessageProto.descriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Message.class, MessageBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Returns true whatever bits are set, so the builder never reports missing fields.
        return true;
    }

    @Override
    public final MessageBuilder mergeFrom(com.google.protobuf.Message message) {
        return mergeFromAny(message);
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return mergeFromInput(input, registry);
    }

    @Override
    public final MessageBuilder clone() {
        return cloneBuilder();
    }

}
