/*
 * Lists the payload encodings with wire numbers 0 to 2. forNumber maps a wire number back to its
 * constant and returns null for any other number. PayloadTypeConverter relies on that lookup.
 */
package com.umeng.message.proto;

import com.google.protobuf.Internal;

public enum PayloadType implements Internal.EnumLite {
    JSON(0, 0),
    JSON_AES(1, 1),

    JSON_RSA(2, 2);

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * For example, 2 gives JSON_RSA, while 3 or -1 gives null.
     */
    public static PayloadType forNumber(int value) {
        switch (value) {
            case 0:
                return JSON;
            case 1:
                return JSON_AES;
            case 2:
                return JSON_RSA;
        }
        return null;
    }

    private static Internal.EnumLiteMap<PayloadType> converter = new PayloadTypeConverter();
    private final int index;
    private final int value;
    private static final PayloadType[] VALUES = values();

    private PayloadType(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
