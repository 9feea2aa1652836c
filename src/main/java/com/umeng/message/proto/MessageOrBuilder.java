package com.umeng.message.proto;

import com.a.b.ex;

/**
 * Shared type for Message and MessageBuilder; it adds nothing to ex.
 */
public interface MessageOrBuilder extends ex {
}
