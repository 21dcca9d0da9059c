/*
 * Message class in the Q62 hierarchy with two booleans, three ints, two list fields and a string.
 * Its single shared default instance is registered with Q62 when the class loads.
 */
package android;

public final class ProtoRecord extends Q62 {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private boolean flag1;
    private boolean flag2;
    private int intValue1;
    private int intValue2;
    private int intValue3;
    private ProtoFieldList listField = EmptyProtoList.EMPTY;
    /**
     * Field initializers run in order, so otherList starts as the same EmptyProtoList.EMPTY object
     * as listField.
     */
    private ProtoFieldList otherList = listField;
    private String name = "";

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        Q62.e(ProtoRecord.class, protoRecord);
    }

    // Dispatches on the requested message operation.
    @Override
    public final Object h(int i, Q62 arg) {
        // The operation code is 1-based. Code 1 yields byte 1, 3 the schema for DEFAULT_INSTANCE,
        // 4 a fresh instance, 5 a MessageCopier over the default, and 6 the default itself; 2 and
        // any other code yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new W72(DEFAULT_INSTANCE, "", new Object[]{"", "", SwitchableFactory.FIRST_VERIFIER, "", "", SwitchableFactory.SECOND_VERIFIER, "", "", ProtoEntry.class, "", ProtoEntry.class, ""});
            case 3:
                return new ProtoRecord();
            case 4:
                return new MessageCopier(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
