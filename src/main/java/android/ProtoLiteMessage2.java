/*
 * Defines a lite message type that its base class drives through dynamicMethod. A static block
 * builds the default instance and registers it with GeneratedMessageLite.
 */
package android;

public final class ProtoLiteMessage2 extends GeneratedMessageLite {
    private static final MessageParser PARSER = new IndexedParser(9);
    private static final ProtoLiteMessage2 DEFAULT_INSTANCE;
    private int zze;
    private String zzf = "";
    private String zzg = "";
    private ProtoList zzh = ProtoArrayList.empty;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // Switches on the code minus one. Code 1 gives byte 1, 3 gives message info over the
        // default instance, 4 a new instance, 5 a MessageCopier, 6 the default instance and 7 the
        // parser; 2 and any other code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ValueVerifiers.anyValue};
                ProtoLiteMessage2 protoLiteMessage2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(protoLiteMessage2, "", objects);
            case 3:
                return new ProtoLiteMessage2();
            case 4:
                return new MessageCopier(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
        }
    }

    static {
        ProtoLiteMessage2 protoLiteMessage2 = new ProtoLiteMessage2();
        DEFAULT_INSTANCE = protoLiteMessage2;
        GeneratedMessageLite.registerDefaultInstance(ProtoLiteMessage2.class, protoLiteMessage2);
    }
}
