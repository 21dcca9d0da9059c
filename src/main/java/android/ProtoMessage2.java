/*
 * Message type holding two text fields, an int width and a presence bit field. A single default
 * instance is built and registered with ProxySource when the class loads. dynamicMethod switches
 * on the index that Strings.ordinalOf gives for i and returns the matching object: a byte flag,
 * null, a MessageFactory, a new instance, a builder over the default, the default itself or a
 * shared parser created lazily.
 */
package android;

public final class ProtoMessage2 extends ProxySource {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String firstText_ = "";
    private String secondText_ = "";
    private int preferredWidth_;
    private int bitField0_;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        ProxySource.registerDefaultInstance(ProtoMessage2.class, protoMessage2);
    }

    @Override
    public final Object dynamicMethod(int i, ProxySource protoMessage) {
        switch (Strings.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[4];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                ProtoMessage2 protoMessage2 = DEFAULT_INSTANCE;
                return new MessageFactory(protoMessage2, "", objArr);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it, so at most one LazyMessageParser is created and later callers skip
                // the lock.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoMessage2.class) {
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
