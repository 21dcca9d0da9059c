/*
 * A message type with two int fields that registers a shared default instance with ProxySource
 * when the class loads. Its dispatch method answers each numbered request, as Strings.forNumber
 * maps it, with a new instance, a builder, the default instance or one lazily built parser.
 */
package android;

public final class CountFlagsRecord extends ProxySource {
    private static final CountFlagsRecord defaultInstance = new CountFlagsRecord();
    private static volatile MessageParser parser;
    private int count_;
    private int flags_;
    private long memoizedHash = -1;

    static {
        // Static initializers run in textual order, so defaultInstance is already set when it is
        // registered here.
        ProxySource.register(CountFlagsRecord.class, defaultInstance);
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
                return new CountFlagsRecord();
            case 4:
                return new ProtoRecordBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The field is checked once without the lock and again under the class lock, so
                // concurrent first calls build only one parser, and the volatile field lets every
                // later caller see it.
                MessageParser lazyMessageParser = parser;
                if (lazyMessageParser == null) {
                    synchronized (CountFlagsRecord.class) {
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
