/*
 * Message class of boolean and int fields whose default instance is created and registered through
 * Q62.e at class load; h maps integer codes to results the same way as its sibling classes.
 */
package android;

public final class ProtoSettings extends Q62 {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private boolean flagE;
    private int countA;
    private int countB;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        Q62.e(ProtoSettings.class, protoSettings);
    }

    @Override
    public final Object h(int methodToInvoke, Q62 arg) {
        // Codes are shifted down by one, so methodToInvoke 4 lands on case 3 and returns a new
        // empty instance, while 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[10];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                Kind kindVerifier = Kind.VERIFIER;
                // The same Kind.VERIFIER object fills slots 6 and 8; every other slot holds an
                // empty string.
                objects[6] = kindVerifier;
                objects[7] = "";
                objects[8] = kindVerifier;
                objects[9] = "";
                return new W72(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoSettings();
            case 4:
                return new MessageCopier(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
