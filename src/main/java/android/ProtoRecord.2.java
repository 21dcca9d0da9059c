package android;

public final class ProtoRecord extends ProxySource {
    private static final ProtoRecord defaultInstance = new ProtoRecord();
    private static volatile MessageParser parser;
    private int count_;
    private int flags_;
    private long memoizedHash = -1;

    static {
        ProxySource.register(ProtoRecord.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int i, ProxySource messageLite) {
        switch (Strings.forNumber(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageFactory(defaultInstance, "", new Object[]{"", "", ProtoEnumVerifier.INSTANCE, ""});
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser lazyMessageParser = parser;
                if (lazyMessageParser == null) {
                    synchronized (ProtoRecord.class) {
                        lazyMessageParser = parser;
                        if (lazyMessageParser == null) {
                            lazyMessageParser = new LazyMessageParser();
                            parser = lazyMessageParser;
                        }
                    }
                }
                return lazyMessageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
