package com.umeng.message.proto;

import com.google.protobuf.Internal;

/**
 * Converter held by PayloadType: finds the constant for a wire number.
 */
final class PayloadTypeConverter implements Internal.EnumLiteMap<PayloadType> {

    @Override
    public PayloadType findValueByNumber(int number) {
        return PayloadType.forNumber(number);
    }
}
