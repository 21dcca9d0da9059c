/*
 * Defines a lite protocol-buffer style message with a name, a count and two flags, and tracks
 * field presence in bitField. A single default instance is registered when the class loads.
 * dynamicMethod gives the runtime new instances, a builder, schema info, the default instance and
 * a shared parser on demand.
 */
package android;

public final class ProtoRequest2 extends LiteMessage {
    private static final ProtoRequest2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private int count;
    private String name = "";
    private boolean enabled;
    private boolean visible;

    static {
        ProtoRequest2 instance = new ProtoRequest2();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(ProtoRequest2.class, instance);
    }

    public static void setName(ProtoRequest2 request, String value) {
        // The getClass calls throw NullPointerException for a null request or value before any
        // field changes.
        request.getClass();
        value.getClass();
        // Bit 1 marks name as set; the has methods below test bits 2, 4 and 8.
        request.bitField |= 1;
        request.name = value;
    }

    @Override
    public final Object dynamicMethod(int methodType) {
        // methodType is 1-based and is mapped through the ordinal table before the switch.
        switch (MethodSwitchMap.ordinals[methodType - 1]) {
            case 1:
                return new ProtoRequest2();
            case 2:
                return new ProtoRequest2Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", "", "", ""};
                ProtoRequest2 request = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(request, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = ProtoRequest2.PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile field creates at most one parser even
                    // when threads race.
                    synchronized (ProtoRequest2.class) {
                        parser = ProtoRequest2.PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(7);
                            ProtoRequest2.PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getCount() {
        return count;
    }

    public final String getName() {
        return name;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final boolean hasLimit() {
        return (bitField & 2) != 0;
    }

    public final boolean hasOffset() {
        return (bitField & 4) != 0;
    }

    public final boolean hasSize() {
        return (bitField & 8) != 0;
    }
}
