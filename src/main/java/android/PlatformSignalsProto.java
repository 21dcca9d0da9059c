/*
 * Message with four byte-string fields, each tracked by a presence bit in zzc, plus the hooks the
 * ProxySource runtime calls. parseFrom parses bytes against the default instance, newBuilder
 * starts a builder from the default instance, and dynamicMethod answers the runtime's numbered
 * requests. The static setters store a value and set its bit.
 */
package android;

import com.google.android.gms.internal.ads.zzhcd;

public final class PlatformSignalsProto extends ProxySource {
    private static volatile MessageParser parser;
    private static final PlatformSignalsProto DEFAULT_INSTANCE = new PlatformSignalsProto();
    private int zzc;
    private ProtoByteString zzd;
    private ProtoByteString zze;
    private ProtoByteString zzf;
    private ProtoByteString zzg;

    static {
        // Registering at class load lets the runtime find this default instance by class.
        ProxySource.registerDefaultInstance(PlatformSignalsProto.class, DEFAULT_INSTANCE);
    }

    public static PlatformSignalsProto parseFrom(byte[] bytes, ParseRegistry registry) throws zzhcd {
        // Parses every byte of the array against the default instance, and the result passes
        // through checkInitialized before it is cast and returned.
        ProxySource message = ProxySource.parsePartialFrom(DEFAULT_INSTANCE, bytes, bytes.length, registry);
        ProxySource.checkInitialized(message);
        return (PlatformSignalsProto) message;
    }

    public PlatformSignalsProto() {
        // All four fields start as the shared empty byte string rather than null, so each getter
        // returns it until its setter runs.
        ProtoByteStringFactory empty = ProtoByteString.EMPTY;
        zzd = empty;
        zze = empty;
        zzf = empty;
        zzg = empty;
    }

    public static PlatformSignalsProtoBuilder newBuilder() {
        return (PlatformSignalsProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, ProxySource argument) {
        switch (e00.x(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", "", "", ""};
                return new MessageFactory(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new PlatformSignalsProto();
            case 4:
                return new PlatformSignalsProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile field builds the parser at most once,
                // even when threads race.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PlatformSignalsProto.class) {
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

    public final ProtoByteString getFirst() {
        return this.zzd;
    }

    public static void setFirst(PlatformSignalsProto message, ProtoByteStringFactory value) {
        // Bits 1, 2, 4 and 8 mark the first to fourth fields as set; setting only the first and
        // third leaves zzc at 5.
        message.zzc |= 1;
        message.zzd = value;
    }

    public final ProtoByteString getSecond() {
        return this.zze;
    }

    public static void setSecond(PlatformSignalsProto message, ProtoByteStringFactory value) {
        message.zzc |= 2;
        message.zze = value;
    }

    public final ProtoByteString getThird() {
        return this.zzf;
    }

    public static void setThird(PlatformSignalsProto message, ProtoByteStringFactory value) {
        message.zzc |= 4;
        message.zzf = value;
    }

    public final ProtoByteString getFourth() {
        return this.zzg;
    }

    public static void setFourth(PlatformSignalsProto message, ProtoByteStringFactory value) {
        message.zzc |= 8;
        message.zzg = value;
    }
}
