package com.umeng.message.proto;

import com.a.b.eo;

/**
 * Converter held by PayloadType; this class declares no members of its own.
 */
final class PayloadTypeConverter implements eo {
}
