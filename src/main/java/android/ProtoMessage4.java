/*
 * Message type with four fields (type, name, config, extra) and a bitField of presence flags,
 * following the protobuf-lite pattern. The static setters each write one field and set its flag:
 * bit 1 for type, 2 for name and 8 for config. A static block registers the default instance, and
 * dynamicMethod uses the same case layout as ProtoMessage3, except that case 4 returns a
 * WrappedBaseHolder builder. newBuilder gets that builder through the default instance's
 * createBuilder.
 */
package android;

public final class ProtoMessage4 extends ProxySource {
    private static final ProtoMessage4 DEFAULT_INSTANCE;

    /**
     * Each setter ORs in only its own bit, so the bits for other fields stay unchanged.
     */
    private int bitField;

    private int type;

    private String name = "";

    private ProtoRequest config;

    private String extra = "";

    private static volatile MessageParser PARSER;

    static {
        ProtoMessage4 instance = new ProtoMessage4();
        DEFAULT_INSTANCE = instance;
        ProxySource.registerDefaultInstance(ProtoMessage4.class,
                instance);
    }

    /**
     * Always stores type 1 and sets bit 1. For example, a bitField of 2 becomes 3.
     */
    public static void setTypeOne(ProtoMessage4 message) {
        message.type = 1;
        message.bitField = 1 | message.bitField;
    }

    public static void setName(ProtoMessage4 message, String name) {
        // name.getClass() throws NullPointerException for a null name before any field is changed.
        name.getClass();
        message.bitField |= 2;
        message.name = name;
    }

    /**
     * config is not null-checked; bit 8 is set whatever value is stored.
     */
    public static void setConfig(ProtoMessage4 message, ProtoRequest config) {
        message.config = config;
        message.bitField |= 8;
    }

    @Override
    public final Object dynamicMethod(int i, ProxySource other) {
        switch (FieldTypeEnum.forNumber(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"", "", EnumVerifierHolder.VERIFIER,
                        "", "", ""};
                ProtoMessage4 defaultInstance =
                        DEFAULT_INSTANCE;
                return new MessageFactory(
                        defaultInstance,
                        "",
                        os);
            case 3:
                return new ProtoMessage4();
            case 4:
                return new WrappedBaseHolder(
                        DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser;
                parser = PARSER;
                // Double-checked locking on the volatile PARSER, so only one LazyMessageParser is
                // ever stored.
                if (parser == null) {
                    synchronized (ProtoMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser();
                            PARSER =
                                    parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The cast relies on createBuilder returning the object that case 4 of dynamicMethod builds.
     */
    public static WrappedBaseHolder newBuilder() {
        return
                (WrappedBaseHolder)
                        DEFAULT_INSTANCE.createBuilder();
    }
}
