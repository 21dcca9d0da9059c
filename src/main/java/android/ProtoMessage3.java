/*
 * Message type with a single list field, items_, following the protobuf-lite pattern. A static
 * block creates one default instance and registers it with ProxySource. dynamicMethod switches on
 * FieldTypeEnum.forNumber(i): case 0 returns 1 as a byte, case 1 null, case 2 a MessageFactory
 * describing the fields (whose elements are ProtoMessage2), case 3 a fresh instance, case 4 a
 * builder, case 5 the default instance and case 6 one shared parser. Any other value throws
 * UnsupportedOperationException.
 */
package android;

public final class ProtoMessage3 extends ProxySource {
    /**
     * Set and registered in the static block, so it exists before dynamicMethod can be called.
     */
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty ProtoArrayList.EMPTY instead of a new list for each instance.
     */
    private ProtoList items_;
    /**
     * Volatile so that the unlocked read in case 6 sees a fully built parser.
     */
    private static volatile MessageParser PARSER;

    static {
        ProtoMessage3 instance = new ProtoMessage3();
        DEFAULT_INSTANCE = instance;
        ProxySource.registerDefaultInstance(ProtoMessage3.class, instance);
    }

    public ProtoMessage3() {
        this.items_ = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i, ProxySource other) {
        switch (FieldTypeEnum.forNumber(i)) {
            case 0:
                // Returns 1 on every call for this case, whatever the instance holds.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"", ProtoMessage2.class};
                ProtoMessage3 defaultInstance = DEFAULT_INSTANCE;
                return new MessageFactory(defaultInstance,
                        "",
                        os);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessage3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: once the parser is set, the read needs no lock, and the
                // second check inside the lock makes only one parser ever get stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
