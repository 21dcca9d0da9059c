/*
 * Q62 message type whose default instance is created and registered with Q62.e in the static
 * initializer. h dispatches on procedure codes 1 to 6. It returns byte 1, null, a W72 built from
 * the default instance and an object table, a new instance, a wR1 wrapping the default, or the
 * default itself; other codes return null.
 */
package android;

public final class ProtoMessage extends Q62 {
    private boolean boolField1_;
    private int intField1_;
    private int intField2_;
    private int intField3_;
    private int intField4_;
    private int intField5_;
    private boolean boolField2_;
    private D42 subMessage_;
    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        Q62.e(ProtoMessage.class, instance);
    }

    @Override
    public final Object h(int procedure, Q62 arg) {
        // Subtracting 1 maps procedure codes that start at 1 onto cases that start at 0.
        switch (procedure - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", Cb1.p, "", ix.r, "", Cy.q, "", "", Wh.s, ""};
                ProtoMessage protoMessage = DEFAULT_INSTANCE;
                return new W72(protoMessage, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new wR1(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
