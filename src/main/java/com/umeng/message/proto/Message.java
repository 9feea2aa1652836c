package com.umeng.message.proto;

import com.a.b.ds;
import com.a.b.ep;
import com.a.b.es;
import com.a.b.eu;
import com.a.b.j;
import com.a.b.Parser;
import com.a.b.UnknownFieldSet;

/**
 * Push message built by MessageBuilder. flags has a presence bit per field, in field order: appKey 1,
 * secret 2, priority 4, timeout 8, token 16, alias 32, format 64, extras 128. Fields not set keep
 * their defaults ("", 0, JSON, empty).
 */
public final class Message implements es, eu {
    /** Read by MessageBuilder's constructors; this message has no nested builders, so false. */
    static boolean b;

    /**
     * The runtime's input stream (com.a.b.j) has no reading members, so there is nothing to parse
     * from: every input is rejected.
     */
    public static final Parser PARSER = new Parser() {
        @Override
        public Object a(j input, ds registry) throws ep {
            throw new ep("Message cannot be read from a com.a.b.j input", null);
        }
    };

    private static final Message DEFAULT_INSTANCE = new Message(null, (byte) 0);

    Object appKey = "";
    Object secret = "";
    int priority;
    int timeout;
    Object token = "";
    Object alias = "";
    PayloadType format = PayloadType.JSON;
    com.a.b.g extras = com.a.b.g.a;
    int flags;

    /** MessageBuilder fills the fields after construction. */
    Message(MessageBuilder builder, byte unused) {
    }

    public static Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasAppKey() {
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

    public int getPriority() {
        return priority;
    }

    public int getTimeout() {
        return timeout;
    }

    public PayloadType getFormat() {
        return format;
    }

    public com.a.b.g getExtras() {
        return extras;
    }

    /** Unknown fields: none, as messages are only built, never parsed. */
    public UnknownFieldSet g() {
        return null;
    }

    /** No field is required, so a message is always complete. */
    @Override
    public boolean a() {
        return true;
    }
}
