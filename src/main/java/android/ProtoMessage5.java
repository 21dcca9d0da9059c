/*
 * Message type with a bit field and two string fields, label_ and subtitle_, both starting empty.
 * A default instance is created and registered in the static initializer. dynamicMethod translates
 * each numeric method code through DynamicMethodMap.ordinals and returns the matching object: a
 * new instance, a builder seeded from the default, message info, the default itself, the shared
 * parser, a byte, or null.
 */
package android;

public final class ProtoMessage5 extends GeneratedMessage2 {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private String label_ = "";
    private String subtitle_ = "";

    static {
        ProtoMessage5 defaultInstance = new ProtoMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ProtoMessage5.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes start at 1, so the code is shifted down by one before indexing the table. Unmapped
        // ordinals throw UnsupportedOperationException.
        switch (DynamicMethodMap.ordinals[i - 1]) {
            case 1:
                return new ProtoMessage5();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", ""};
                ProtoMessage5 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER lets concurrent callers create and
                // share a single Creator2, and avoids taking the class lock once it is set.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoMessage5.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new Creator2(7);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
