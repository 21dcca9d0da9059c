/*
 * Defines a message type with a shared default instance, presence bits in bitField0, and a single
 * dynamicMethod entry point selected by ordinal. The static setters write a field and set its
 * presence bit. getDeviceInfo falls back to the default DeviceInfo when the field is unset.
 * dynamicMethod supplies, by ordinal, an initialized flag, a field-layout MessageFactory, new
 * instances, builders, the default instance, and a parser created once on first request.
 */
package android;

public final class ConfigMessage extends ProxySource {
    public static final int codeEleven = 11;
    public static final int codeFifteen = 15;
    public static final int codeFourteen = 14;
    public static final int codeNine = 9;
    public static final int codeSeven = 7;
    public static final int codeThirteen = 13;
    public static final int codeTwelve = 12;
    public static final int codeSixteen = 16;
    public static final int codeSeventeen = 17;
    public static final int codeTen = 10;
    public static final int codeEight = 8;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private AuxiliaryInfo auxiliaryInfo;
    private NativeAdConfigProto auxiliaryList;
    /**
     * Presence bits: setVersionCode sets 1 and setDeviceInfo sets 8. Other bits are not set by
     * code here.
     */
    private int bitField0;
    private ConfigSet configSet;
    private DeviceInfo deviceInfo;
    /**
     * New instances start with 1000 here, not 0.
     */
    private int timeoutMs = 1000;
    private ClientVersion clientInfo;
    private SessionInfo sessionInfo;
    private TimingInfo timingInfo;
    private int versionCode;
    private ProtoList emptyItems;
    private ProtoList pendingItems;

    public ConfigMessage() {
        // Both list fields start as the same shared EMPTY list, so none is allocated per instance
        // until the lists are replaced.
        ProtoList empty = ProtoArrayList.EMPTY;
        emptyItems = empty;
        pendingItems = empty;
    }

    //-------------------------------------------------------------------------
    // public static methods
    //-------------------------------------------------------------------------

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setVersionCode(ConfigMessage message, VersionCode value) {
        // Calling getClass fails fast with a NullPointerException when message is null, before any
        // field changes. The same holds for the next setter.
        message.getClass();
        // Stores the enum's number, not the enum itself. A later read would need to map it back.
        message.versionCode = value.number;
        message.bitField0 |= 1;
    }

    public static void setDeviceInfo(ConfigMessage message, DeviceInfo info) {
        message.getClass();
        message.deviceInfo = info;
        message.bitField0 |= 8;
    }

    //-------------------------------------------------------------------------
    // public methods
    //-------------------------------------------------------------------------

    public final DeviceInfo getDeviceInfo() {
        DeviceInfo info = this.deviceInfo;
        // Never returns null. An unset field yields DeviceInfo's shared default instance.
        return info == null ? DeviceInfo.getDefaultInstance() : info;
    }

    @Override
    public final Object dynamicMethod(int method, ProxySource proxy) {
        // The method code is first mapped to an ordinal. Ordinals 0 to 6 are handled, and anything
        // else throws UnsupportedOperationException.
        switch (Strings.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Builds the field description from the default instance and an object array that
                // includes enum verifiers and the ItemEntry and ListEntry classes. The order of
                // entries in this array must match the declared fields.
                return new MessageFactory(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                EnumVerifiers.versionCodeVerifier,
                                "",
                                EnumVerifiers.kindCodeVerifier,
                                "",
                                "",
                                "",
                                ItemEntry.class,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ListEntry.class
                        }
                );
            case 3:
                return new ConfigMessage();
            case 4:
                // Builders are seeded with the default instance, not with the caller's proxy
                // argument.
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER makes the parser written inside the
                // lock visible to readers that skip the lock. The inner check stops two threads
                // from each creating one.
                MessageParser parser = ConfigMessage.PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = ConfigMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser();
                            ConfigMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Creates and registers the default instance as the class loads. Later calls to
        // getDefaultInstance and ordinal 5 return this same object.
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        ProxySource.registerDefaultInstance(ConfigMessage.class, instance);
    }
}
