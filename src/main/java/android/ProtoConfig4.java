/*
 * Protocol buffer lite message whose dispatch method h answers the runtime's requests for schema,
 * instances and builders.
 */
package android;

public final class ProtoConfig4 extends GeneratedMessageLite {
    private static final ProtoConfig4 DEFAULT_INSTANCE = new ProtoConfig4();
    private int bitField0_;
    private int primaryValue_;
    private int secondaryValue_;
    private int tertiaryValue_;
    private ProtoFieldList itemsA_ = ProtoArrayList.EMPTY;
    /**
     * Both list fields start as the same shared empty list.
     */
    private ProtoFieldList itemsB_ = itemsA_;

    static {
        // Registers the default instance at class load so the runtime can find it by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object h(int method, GeneratedMessageLite message) {
        // The method code is shifted down by one: code 1 returns byte 1, 3 builds schema info from
        // the default instance and the objects array, 4 a new message, 5 a builder, 6 the default
        // instance, and anything else null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        PrimaryMode.VERIFIER,
                        "",
                        SecondaryMode.VERIFIER,
                        "",
                        ProtoMessage10.class,
                        "",
                        ProtoMessage10.class,
                        "",
                        SwitchableFactory.PRESET_14
                };
                ProtoConfig4 defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoConfig4();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
