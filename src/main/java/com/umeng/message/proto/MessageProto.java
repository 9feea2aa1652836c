package com.umeng.message.proto;

import com.a.b.cw;
import com.a.b.ee;

/**
 * Holds the descriptor and field accessor table of Message.
 */
public final class MessageProto {
    static final cw descriptor = new cw();
    static final ee fieldAccessorTable = new ee();
}
