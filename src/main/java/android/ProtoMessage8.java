/*
 * Lite protobuf message with a bit field, two long timestamps and an extra list field. Its
 * dispatch answers runtime requests by code. A single DEFAULT_INSTANCE is created and registered
 * with GeneratedMessageLite when the class loads.
 */
package android;

public final class ProtoMessage8 extends GeneratedMessageLite {
    private static final ProtoMessage8 DEFAULT_INSTANCE;
    private int bitField;
    private long firstTimestamp;
    private long secondTimestamp;
    private ProtoFieldList unknownFields = EmptyProtoList.EMPTY;

    static {
        ProtoMessage8 nativeEvents = new ProtoMessage8();
        DEFAULT_INSTANCE = nativeEvents;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage8.class, nativeEvents);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessageLite generatedMessageLite) {
        // Codes are shifted by one: 1 reports initialized as byte 1, 3 gives RawMessageInfo, 4 a
        // new instance, 5 an ImmutableWrapper over the default, and 6 the default itself. Code 2
        // and all other codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", SettingsMessage3.class};
                ProtoMessage8 protoMessage8 = DEFAULT_INSTANCE;
                return new RawMessageInfo(protoMessage8, "", objArr);
            case 3:
                return new ProtoMessage8();
            case 4:
                return new ImmutableWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
