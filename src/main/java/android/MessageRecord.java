/*
 * A message class in the style of generated protobuf-lite messages, holding a repeated item list,
 * a bytes value and two int fields, kind and status. Presence of value and status is tracked as
 * bits in bitField. The static helpers change an instance in place. dispatch answers the runtime's
 * generic requests by ordinal, returning the initialization flag, schema info, new instances and
 * builders, the shared default instance, or a lazily created parser.
 */
package android;

public final class MessageRecord extends ProxySource {

    private static final MessageRecord defaultInstance;
    private int bitField;
    private MessageList items;
    private ProtoBytes value;
    private int kind;
    private int status;

    private static volatile MessageParser parser;

    public static void setValue(MessageRecord messageRecord, ProtoByteStringFactory protoByteString) {
        // Bit 1 marks value as present; setStatusDone uses bit 4, so each flag is set without
        // touching the other.
        messageRecord.bitField |= 1;
        messageRecord.value = protoByteString;
    }

    public static void addItem(MessageRecord messageRecord, ProtoByteStringFactory protoByteString) {
        // An immutable item list is replaced by a mutable copy before adding, so later adds reuse
        // that copy.
        if (!((AbstractMessageList) messageRecord.items).mutable)
            messageRecord.items = ProxySource.mutableCopy(messageRecord.items);
        messageRecord.items.add(protoByteString);
    }

    public static void setStatusDone(MessageRecord messageRecord) {
        messageRecord.status = 4;
        messageRecord.bitField |= 4;
    }

    public MessageRecord() {
        this.items = ArrayMessageList.EMPTY;
        this.value = ProtoBytes.EMPTY;
        // The constructor sets no presence bits, so these starting values of 1 do not count as
        // explicitly set.
        this.kind = 1;
        this.status = 1;
    }

    public static MessageRecordBuilder newBuilder() {
        return (MessageRecordBuilder) defaultInstance.createBuilder();
    }

    @Override
    public final Object dispatch(int method, ProxySource argument) {
        // Strings.toOrdinal maps the requested method to cases 0 to 6; any other result throws
        // UnsupportedOperationException.
        switch(Strings.toOrdinal(method)) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", FieldVerifiers.KIND_VERIFIER, "", FieldVerifiers.STATUS_VERIFIER};
                return new MessageFactory(defaultInstance, "", objects);
            case 3:
                return new MessageRecord();
            case 4:
                return new MessageRecordBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser result = parser;
                // Double-checked locking: parser is volatile, so a non-null read sees a fully
                // built parser, and the lock makes only one LazyMessageParser be stored.
                if (result == null) {
                    synchronized(MessageRecord.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyMessageParser();
                            parser = result;
                        }
                    }
                }

                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Created and registered when the class loads, before newBuilder or dispatch can read it.
        defaultInstance = new MessageRecord();
        ProxySource.registerDefaultInstance(MessageRecord.class, defaultInstance);
    }
}
