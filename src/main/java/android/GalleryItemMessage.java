/*
 * Protobuf-lite style message class built around a shared default instance registered when the
 * class loads. dynamicMethod maps an operation number to an initialized flag, schema info, a new
 * instance, a builder seeded from the default, or the default itself.
 */
package android;

public final class GalleryItemMessage extends GeneratedMessageLite {
    private static final GalleryItemMessage DEFAULT_INSTANCE = new GalleryItemMessage();
    private int zzd;
    private long zzf;
    private long zzg;
    private int zzi;
    private boolean zzj;
    private long zzl;
    private long zzm;
    private String zze = "";
    private ProtoFieldList zzh = EmptyProtoList.EMPTY;
    private String zzk = "";

    static {
        // Runs once at class load, handing the shared default to the base class's registry keyed
        // by this class.
        GeneratedMessageLite.registerDefaultInstance(GalleryItemMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // Operation numbers are shifted to zero-based: 1 gives the byte 1, 3 the RawMessageInfo, 4
        // a fresh message, 5 a builder seeded from the default and 6 the default itself; 2 and any
        // other number give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf((byte) 1);
        }

        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new GalleryItemMessage();
        }
        // The info object pairs the default instance with a descriptor string and an object array,
        // in which GalleryBucketItemMessage.class is the only class reference.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"",
                "",
                "",
                "",
                "",
                GalleryBucketItemMessage.class,
                "",
                "",
                "",
                "",
                ""});
    }
}
