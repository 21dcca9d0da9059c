/*
 * Message class whose single default instance is built and registered through Q62.e when the class
 * loads; h answers integer request codes against that instance.
 */
package android;

public final class ProtoConfig extends Q62 {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private int bitField2;
    private int bitField3;
    /**
     * Field initialisers run in declaration order, so listB and mapB start as the very same empty
     * objects already stored in listA and mapA.
     */
    private ProtoList listA = EmptyLists.EMPTY;
    private ProtoList listB = this.listA;
    private ProtoFieldList mapA = EmptyProtoList.EMPTY;
    private ProtoFieldList mapB = this.mapA;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        Q62.e(ProtoConfig.class, protoConfig);
    }

    @Override
    public final Object h(int methodToInvoke, Q62 arg) {
        // Codes are shifted down by one. Code 1 gives the byte 1, 3 a W72 over the default
        // instance with an empty string and a ten-slot array, 4 a new instance, 5 a MessageCopier
        // and 6 the default instance; 2 and any other code give null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[10];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = PrefsAdRequestHelper.instanceS;
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = "";
                objects[9] = SwitchableFactory.PRESET_14;
                return new W72(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoConfig();
            case 4:
                return new MessageCopier(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
