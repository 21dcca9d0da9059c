/*
 * Message type whose behavior the ProxySource runtime reaches through dynamicMethod, which answers
 * numbered requests with schema data, a new instance, a builder, the shared default instance or a
 * lazily built parser. It has no accessors of its own in this class.
 */
package android;

public final class NativeAdConfigProto extends ProxySource {
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public static final int KIND_FOUR = 4;

    private static volatile MessageParser parser;

    private static final NativeAdConfigProto DEFAULT_INSTANCE = new NativeAdConfigProto();

    private int zzg;
    private ProtoSetting zzh;
    private int zzj;
    private ConfigDetails zzk;
    private ProtoList zzi;

    static {
        // Registering at class load lets the runtime look up the default instance by class.
        ProxySource.registerDefaultInstance(NativeAdConfigProto.class, DEFAULT_INSTANCE);
    }

    public NativeAdConfigProto() {
        // The list field starts as the shared empty immutable list rather than null.
        zzi = ImmutableProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, ProxySource argument) {
        switch (e00.x(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", "", ConfigEntry.class, "", EnumVerifiers.VERIFIER, ""};

                return new MessageFactory(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new NativeAdConfigProto();
            case 4:
                return new NativeAdConfigProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile field creates the parser at most once,
                // even when several threads ask at the same time.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (NativeAdConfigProto.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyMessageParser();
                            parser = result;
                        }
                    }
                }

                return result;
            }
            default:
                // Any case index outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
