/*
 * Declares a message type whose one shared default instance is registered with ProxySource when
 * the class loads. ProxySource then calls dispatch with an operation number, which Ordinals.of
 * maps to a case that returns a new instance, a builder, the default instance, the parser or the
 * message's layout.
 */
package android;

public final class ConfigStatusMessage extends ProxySource {
    private static final ConfigStatusMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ConfigPart field1;
    private StatusPart field2;
    private int timeoutMillis = 1000;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    private static volatile MessageParser parser;

    static {
        ConfigStatusMessage defaultInstance = new ConfigStatusMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProxySource.registerDefaultInstance(ConfigStatusMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method, ProxySource context) {
        switch (Ordinals.of(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.modeVerifier, "", ""});
            case 3:
                return new ConfigStatusMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking: the volatile field is
                // read once outside the lock and again inside it, so concurrent first calls create
                // only one LazyMessageParser.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ConfigStatusMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new LazyMessageParser();
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any number that Ordinals.of maps outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
