package android;

public final class ProtoMessage3 extends GeneratedMessage2 {
    private static final ProtoMessage3 defaultInstance;
    private static volatile MessageParser parser = null;
    private NestedMessage nested;
    private int bitField0_;
    private RuleList unknownFields = MutableObjectList.EMPTY;

    static {
        final ProtoMessage3 protoMessage3 = new ProtoMessage3();
        defaultInstance = protoMessage3;
        GeneratedMessage2.registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }

    @Override
    public final Object dispatch(final int n) {
        switch (ModeIndexMap.indexes[n - 1]) {
            case 1:
                return new ProtoMessage3();
            case 2:
                return new ProtoBuilder(ProtoMessage3.defaultInstance);
            case 3:
                return new MessageInfo(ProtoMessage3.defaultInstance, "", new Object[]{"", "", ProtoFieldInfo.class, ""});
            case 4:
                return ProtoMessage3.defaultInstance;
            case 5:
                MessageParser parser;
                if ((parser = ProtoMessage3.parser) == null) {
                    synchronized (ProtoMessage3.class) {
                        parser = ProtoMessage3.parser;
                        if (parser == null) {
                            final Creator2 value = new Creator2(7);
                            ProtoMessage3.parser = value;
                            parser = value;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final NestedMessage getNested() {
        if (this.nested == null) {
            return NestedMessage.getDefaultInstance();
        }
        return this.nested;
    }

    public final RuleList getUnknownFields() {
        return this.unknownFields;
    }
}
