package com.umeng.message.proto;

import com.a.b.cw;
import com.a.b.ds;
import com.a.b.dx;
import com.a.b.dz;
import com.a.b.ee;
import com.a.b.ep;
import com.a.b.es;
import com.a.b.et;
import com.a.b.eu;
import com.a.b.ev;

/**
 * Builder for Message; each field has a presence bit in flags (appKey 1, secret 2, priority 4,
 * timeout 8, token 16, alias 32, format 64, extras 128), and only set bits are reported as present
 * in the built message.
 */
public final class MessageBuilder extends dx implements MessageOrBuilder {
    private Object appKey = "";
    private Object alias = "";
    private Object secret = "";
    private PayloadType format = PayloadType.JSON;
    private Object token = "";
    private int flags;
    private int timeout;
    private com.a.b.g extras = com.a.b.g.a;
    private int priority;


    /**
     * Rejects null; the flag bit is set before the value is stored, and r() is called after each
     * change.
     */
    public final MessageBuilder setAppKey(String str) {
        if (str == null) {
            throw new NullPointerException();
        }

        this.flags |= 1;

        this.appKey = str;

        r();

        return this;
    }

    public final MessageBuilder setSecret(String str) {
        if (str == null) {
            throw new NullPointerException();
        }

        this.flags |= 2;

        this.secret = str;

        r();

        return this;
    }

    /**
     * Any int is accepted, including 0; setting 0 still marks the field present through bit 4.
     */
    public final MessageBuilder setPriority(int value) {
        this.flags |= 4;

        this.priority = value;

        r();

        return this;
    }

    public final MessageBuilder setTimeout(int value) {
        this.flags |= 8;

        this.timeout = value;

        r();

        return this;
    }

    public final MessageBuilder setToken(String str) {
        if (str == null) {
            throw new NullPointerException();
        }

        this.flags |= 16;

        this.token = str;

        r();

        return this;
    }

    public final MessageBuilder setAlias(String str) {
        if (str == null) {
            throw new NullPointerException();
        }

        this.flags |= 32;

        this.alias = str;

        r();

        return this;
    }

    public final MessageBuilder setFormat(PayloadType pt) {
        if (pt == null) {
            throw new NullPointerException();
        }

        this.flags |= 64;

        this.format = pt;

        r();

        return this;
    }

    public final MessageBuilder setExtras(com.a.b.g g) {
        if (g == null) {
            throw new NullPointerException();
        }

        this.flags |= 128;

        this.extras = g;

        r();

        return this;
    }

    MessageBuilder() {
        boolean forceFieldBuilders = Message.b;
    }

    static MessageBuilder create() {
        return new MessageBuilder();
    }

    /**
     * A Message is merged field by field; any other message type is left to the superclass merge.
     */
    private MessageBuilder mergeFromAny(es message) {
        if (message instanceof Message) {
            return mergeFromMessage((Message) message);
        }
        super.a(message);
        return this;
    }

    // Whatever was parsed is merged, also when parsing stops part way with an error.
    private MessageBuilder mergeFromInput(com.a.b.j codedInputStream, ds registry) {
        try {
            Message proto = null;
            try {
                // never runs; keeps the catch clause below valid
                if (false) {
                    throw (ep) null;
                }

                // On a parse error the partly parsed message is taken from the exception, so the
                // finally block merges it before the error propagates.
                proto = (Message) Message.PARSER.a(codedInputStream, registry);
            } catch (ep e) {
                proto = (Message) e.a();
                throw e;
            } finally {
                if (proto != null) {
                    mergeFromMessage(proto);
                }
            }

            return this;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so a checked parse error leaves the
            // method without being wrapped.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * The copy is built from buildPartial, so it keeps the same presence bits and is not checked
     * for completeness.
     */
    private MessageBuilder cloneBuilder() {
        return new MessageBuilder().mergeFromMessage(buildPartial());
    }

    /**
     * Every field value is copied whether or not it was set, so unset fields carry their defaults
     * ("", 0, JSON, g.a); only the presence bits are filtered through flags.
     */
    private Message buildPartial() {
        int flag = this.flags;

        int ret = 0;

        Message msg = new Message(this, (byte) 0);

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
        // Example: after setAppKey and setToken, flags is 1|16 = 17 and msg.flags becomes 17.
        msg.flags = ret;

        n();

        return msg;
    }

    @Override
    public final es h() {
        return buildPartial();
    }

    /**
     * Merging the default instance is a no-op. Only fields present in the source overwrite this
     * builder, so absent fields never clear values already set.
     */
    public final MessageBuilder mergeFromMessage(Message message) {
        if (message == Message.getDefaultInstance()) {
            return this;
        }

        if (message.hasAppKey()) {
            this.flags |= 1;
            // String fields are copied straight from the message's stored Object, which avoids a
            // round trip through the getter.
            this.appKey = message.appKey;
            r();
        }

        if (message.hasSecret()) {
            this.flags |= 2;
            this.secret = message.secret;
            r();
        }

        if (message.hasPriority()) {
            setPriority(message.getPriority());
        }

        if (message.hasTimeout()) {
            setTimeout(message.getTimeout());
        }

        if (message.hasToken()) {
            this.flags |= 16;
            this.token = message.token;
            r();
        }

        if (message.hasAlias()) {
            this.flags |= 32;
            this.alias = message.alias;
            r();
        }

        if (message.hasFormat()) {
            setFormat(message.getFormat());
        }

        if (message.hasExtras()) {
            setExtras(message.getExtras());
        }

        // Passes the source message's g() value to c() after all fields are merged.
        c(message.g());

        return this;
    }

    /**
     * Throws the exception built by b(message) when message.a() returns false; buildPartial skips
     * this check.
     */
    public final Message build() {
        Message message = buildPartial();
        if (!message.a()) {
            throw b(message);
        }
        return message;
    }

    @Override
    public final es i() {
        return build();
    }

    @Override
    public final es v() {
        return Message.getDefaultInstance();
    }

    @Override
    public final eu j() {
        return build();
    }

    @Override
    public final cw e() {
        return MessageProto.descriptor;
    }

    @Override
    protected final ee d() {
        return MessageProto.fieldAccessorTable.a(Message.class, MessageBuilder.class);
    }

    /**
     * Always returns true, so this builder never reports itself as missing required fields.
     */
    @Override
    public final boolean a() {
        return true;
    }

    private MessageBuilder(dz paramdz) {
        super(paramdz);
        boolean forceFieldBuilders = Message.b;
    }

    @Override
    public final com.a.b.c a(es es) {
        return mergeFromAny(es);
    }

    @Override
    public final com.a.b.c a(com.a.b.j fn, ds ds) {
        return mergeFromInput(fn, ds);
    }

    @Override
    public final et c(es paramed) {
        return mergeFromAny(paramed);
    }

    @Override
    public final ev c(com.a.b.j paramfn, ds paramds) {
        return mergeFromInput(paramfn, paramds);
    }

    @Override
    public final com.a.b.c b() {
        return cloneBuilder();
    }

    @Override
    public final com.a.b.e c() {
        return cloneBuilder();
    }

    @Override
    public final com.a.b.e b(com.a.b.j paramfn, ds paramds) {
        return mergeFromInput(paramfn, paramds);
    }

    @Override
    public final dx f() {
        return cloneBuilder();
    }

    @Override
    public final Object clone()

    {
        return cloneBuilder();
    }

    MessageBuilder(dz paramdz, byte paramByte) {
        this(paramdz);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
