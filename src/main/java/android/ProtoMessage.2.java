/*
 * A protocol-buffer-style message holding a name string and a data byte string. Its generic
 * operations all go through dynamicMethod. When the class loads, one default instance is created
 * and registered with GeneratedMessage. Depending on the requested operation, dynamicMethod
 * returns that default instance, a new instance, a builder, a schema factory or a shared parser
 * created lazily, and it throws for any other operation.
 */
package android;

public final class ProtoMessage extends GeneratedMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    // Filled in through the message schema, not read directly here.
    private int bitField;
    private ByteString data;
    private String name;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage() {
        this.name = "";
        this.data = ByteString.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg) {
        switch (FieldTypeEnum.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new MessageFactory(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class object. The volatile PARSER lets the
                // unlocked check see a fully published parser, and the second check inside the
                // lock stops concurrent first callers from each creating one.
                if (PARSER == null) {
                    Class clazz = ProtoMessage.class;
                    synchronized (clazz) {
                        if (PARSER == null) {
                            LazyMessageParser mp;
                            mp = new LazyMessageParser();
                            PARSER = mp;
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
