/*
 * Message type with four int fields, three of them starting at 14, 11 and 60, whose default
 * instance is registered when the class loads. dynamicMethod maps a method code through
 * MessageMethodMap to one of seven answers: a new message, a builder, the schema info, the default
 * instance, a shared parser, the byte 1, or null.
 */
package android;

public final class ProtoConfig2 extends GeneratedMessage2 {
    private static final ProtoConfig2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int flags;
    private int maxRetries = 14;
    private int backoffSeconds = 11;
    private int timeoutSeconds = 60;

    static {
        ProtoConfig2 protoConfig2 = new ProtoConfig2();
        DEFAULT_INSTANCE = protoConfig2;
        GeneratedMessage2.registerDefaultInstance(ProtoConfig2.class, protoConfig2);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is lowered by one to index the table; a mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (MessageMethodMap.indices[i - 1]) {
            case 1:
                return new ProtoConfig2();
            case 2:
                return new ProtoConfigBuilder2(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile PARSER is read once without the lock and again under the class
                // lock, so only one Creator2 is ever stored, even with concurrent callers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoConfig2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new Creator2(7);
                            PARSER = parser;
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
}
