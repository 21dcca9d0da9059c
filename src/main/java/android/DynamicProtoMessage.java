/*
 * Protobuf-lite message with a static default instance and six private fields. dispatch answers
 * the runtime's requests by number, returning the default instance, a fresh instance, a copier
 * over the default, or schema info built from the field names.
 */
package android;

public final class DynamicProtoMessage
        extends GeneratedMessageLite {
    private static final DynamicProtoMessage DEFAULT_INSTANCE;

    static {
        // The default instance is created once in the static block and handed to
        // GeneratedMessageLite together with the class.
        DynamicProtoMessage dynamicProtoMessage = new DynamicProtoMessage();
        DEFAULT_INSTANCE = dynamicProtoMessage;
        GeneratedMessageLite.e(DynamicProtoMessage.class, dynamicProtoMessage);
    }

    // Field names are read reflectively by the message schema.
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private boolean zzh;
    private int zzi;

    @Override
    public final Object dispatch(int i, GeneratedMessageLite generatedMessageLite) {
        int i2 = 1;
        // Switching on i - 1 maps i = 1 to Byte 1 through the fall-out path. i = 3 gives the
        // schema info, i = 4 a new message, i = 5 a copier and i = 6 the default instance; any
        // other i returns null.
        switch (i - 1) {
            default:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new MessageCopier(DEFAULT_INSTANCE);
            case 3:
                return new DynamicProtoMessage();
            case 2:
                Object[] objects = new Object[]{"", "", MediaScanner.KIND_SEVENTEEN, "", BufferPool.enumVerifier, "", Converters.enumVerifier, "", ""};
                DynamicProtoMessage dynamicProtoMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 0:
                break;
        }
        return Byte.valueOf((byte) i2);
    }
}
