/*
 * Defines a generated protobuf-lite message with one string field, name_, which is empty by
 * default. A static block creates and registers the shared default instance. dynamicMethod answers
 * the runtime's requests by the ordinal of the requested operation.
 */
package android;

public final class ProtoLiteMessage extends GeneratedMessage {
    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String name_ = "";

    static {
        ProtoLiteMessage defaultInstance = new ProtoLiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoLiteMessage.class, defaultInstance);
    }
    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage obj) {
        // Ordinal 0 gives the byte 1, 1 gives null, 2 a MessageFactory over the default instance,
        // 3 a new empty message, 4 a ProtoLiteInfo over the default, 5 the default itself and 6
        // the parser; any other ordinal throws.
        switch (Strings.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {""};
                ProtoLiteMessage protoLiteMessage = DEFAULT_INSTANCE;
                return new MessageFactory(protoLiteMessage, "", objArr);
            case 3:
                return new ProtoLiteMessage();
            case 4:
                return new ProtoLiteInfo(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under the class lock, so only one parser is created and other threads see
                // it once it is stored.
                if (messageParser == null) {
                    synchronized (ProtoLiteMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyMessageParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
