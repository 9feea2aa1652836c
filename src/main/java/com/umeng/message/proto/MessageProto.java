/*
 * Builds, once in a static initializer, the protobuf descriptors that Message needs at runtime.
 * These are a Message type with eight optional fields numbered 1 to 8, and a PayloadType enum
 * copied from the Java enum's names and numbers, assembled into one file descriptor with no
 * dependencies. Message.internalGetFieldAccessorTable uses the resulting table, binding it to
 * Message and MessageBuilder by reflection.
 */
package com.umeng.message.proto;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * Holds the descriptor and field accessor table of Message, built from the message's fields in
 * field order.
 */
public final class MessageProto {
    /**
     * The Message type taken from the built file; the accessor table is made against it.
     */
    static final Descriptors.Descriptor descriptor;
    static final GeneratedMessage.FieldAccessorTable fieldAccessorTable;

    static {
        // Field numbers and types must agree with Message's fields and presence bits. The format
        // field names its enum with a leading-dot, fully qualified name, which resolves against
        // the package set on the file below.
        DescriptorProto message = DescriptorProto.newBuilder().setName("Message")
                .addField(field("appKey", 1, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("secret", 2, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("priority", 3, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("timeout", 4, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("token", 5, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("alias", 6, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("format", 7, FieldDescriptorProto.Type.TYPE_ENUM)
                        .setTypeName(".com.umeng.message.proto.PayloadType"))
                .addField(field("extras", 8, FieldDescriptorProto.Type.TYPE_BYTES))
                .build();
        EnumDescriptorProto.Builder payloadType = EnumDescriptorProto.newBuilder().setName("PayloadType");
        // The enum values mirror PayloadType, so a constant added there appears here with the same
        // number.
        for (PayloadType type : PayloadType.values()) {
            payloadType.addValue(EnumValueDescriptorProto.newBuilder().setName(type.name()).setNumber(type.getNumber()));
        }
        FileDescriptorProto file = FileDescriptorProto.newBuilder().setName("com/umeng/message/proto/message.proto")
                .setPackage("com.umeng.message.proto").addMessageType(message).addEnumType(payloadType).build();
        try {
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0])
                    .getMessageTypes().get(0);
        } catch (Descriptors.DescriptorValidationException e) {
            // A descriptor that fails validation aborts class loading, so later uses of
            // MessageProto or Message fail instead of running with a half-built table.
            throw new ExceptionInInitializerError(e);
        }
        // These names, in field order, are the accessor stems the table finds by reflection. For
        // example, Priority maps to getPriority and hasPriority on Message and to setPriority on
        // the builder.
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor,
                new String[] { "AppKey", "Secret", "Priority", "Timeout", "Token", "Alias", "Format", "Extras" });
    }

    /**
     * Every field is LABEL_OPTIONAL, matching the per-field presence bits Message keeps.
     */
    private static FieldDescriptorProto.Builder field(String name, int number, FieldDescriptorProto.Type type) {
        return FieldDescriptorProto.newBuilder().setName(name).setNumber(number).setType(type)
                .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL);
    }
}
