/*
 * A protobuf-lite style message with one nested message field: dispatch answers the message
 * runtime's requests by a mode number, and getNested never hands out null.
 */
package android;

public final class NestedMessageWrapper extends GeneratedMessage2 {
    /**
     * Built once in the static block and registered with GeneratedMessage2 by class; cases 2 and 4
     * of dispatch hand it out or build on it.
     */
    private static final NestedMessageWrapper defaultInstance;
    /**
     * Volatile, so the double-checked locking in case 5 lets other threads see a fully built
     * parser.
     */
    private static volatile MessageParser parser = null;
    private NestedMessage nested;
    private int bitField0_;
    private RuleList unknownFields = MutableObjectList.EMPTY;

    static {
        final NestedMessageWrapper protoMessage3 = new NestedMessageWrapper();
        defaultInstance = protoMessage3;
        GeneratedMessage2.registerDefaultInstance(NestedMessageWrapper.class, protoMessage3);
    }

    @Override
    public final Object dispatch(final int n) {
        // n counts from 1 and is mapped through ModeIndexMap.indexes; a mapped value other than 1
        // to 7 throws UnsupportedOperationException.
        switch (ModeIndexMap.indexes[n - 1]) {
            case 1:
                return new NestedMessageWrapper();
            case 2:
                return new ProtoBuilder(NestedMessageWrapper.defaultInstance);
            case 3:
                return new MessageInfo(NestedMessageWrapper.defaultInstance, "", new Object[]{"", "", ProtoFieldInfo.class, ""});
            case 4:
                return NestedMessageWrapper.defaultInstance;
            case 5:
                MessageParser parser;
                if ((parser = NestedMessageWrapper.parser) == null) {
                    // Read again under the class lock, so two racing threads both return the same
                    // Creator2.
                    synchronized (NestedMessageWrapper.class) {
                        parser = NestedMessageWrapper.parser;
                        if (parser == null) {
                            final Creator2 value = new Creator2(7);
                            NestedMessageWrapper.parser = value;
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

    /**
     * An unset field yields NestedMessage's default instance instead of null.
     */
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
