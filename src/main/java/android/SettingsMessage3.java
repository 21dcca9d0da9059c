/*
 * A protobuf-lite style message with a flag, a name and two list fields, both lists starting as
 * the shared DefaultProtoList.EMPTY. The static block creates and registers the default instance
 * that handleMethod returns or builds on.
 */
package android;

public final class SettingsMessage3 extends ProtoLiteMessage {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private String name = "";
    private ProtoFieldList items = DefaultProtoList.EMPTY;
    private ProtoFieldList extraItems = items;

    static {
        SettingsMessage3 protocolMessage3 = new SettingsMessage3();
        DEFAULT_INSTANCE = protocolMessage3;
        ProtoLiteMessage.registerDefaultInstance(SettingsMessage3.class, protocolMessage3);
    }

    @Override
    public final Object handleMethod(int i, ProtoLiteMessage message) {
        // Dispatches on i - 1: 0 returns 1, 2 returns the field table naming ItemMessage and
        // ProtoMessage10, 3 returns a new instance, 4 a builder and 5 the default instance. Any
        // other value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String arr2 = "";
                return new MessageInfoTable(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{arr2, arr2, arr2, ItemMessage.class, arr2, ProtoMessage10.class, arr2});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
