/*
 * Message class whose shared DEFAULT_INSTANCE is built and passed to Q62.e in the static block.
 * newBuilder and h hand out MessageBuilders, fresh instances or the default instance.
 */
package android;

public final class ProtoMessage10 extends Q62 {
    private static final ProtoMessage10 DEFAULT_INSTANCE;
    private int bits;
    private String name = "";
    private String label = "";

    static {
        ProtoMessage10 myMessage = new ProtoMessage10();
        DEFAULT_INSTANCE = myMessage;
        Q62.e(ProtoMessage10.class, myMessage);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.j();
    }

    public static void setName(ProtoMessage10 instance, String message) {
        // getClass() makes a null name throw a NullPointerException before bits or name change.
        message.getClass();
        instance.bits |= 0x1;
        instance.name = message;
    }

    @Override
    public final Object h(int param, Q62 message) {
        // param is shifted down by one: param 1 returns the byte 1, 3 a W72 over the default
        // instance, 4 a new instance, 5 a MessageBuilder and 6 the default instance, while 2 or
        // any other value returns null.
        switch (param - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {"", "", ""};
                return new W72(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new ProtoMessage10();

            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
