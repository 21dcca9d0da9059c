/*
 * Message with three optional int fields whose presence is tracked as bits in bitField. The static
 * initializer creates one default instance and registers it with ProxySource. newBuilder derives
 * builders from it, and handleOperation answers ProxySource's numbered operation requests,
 * including one that returns a lazily created parser.
 */
package android;

public final class SettingsMessage extends ProxySource {
    private int bitField;
    public static final int WIDTH_FIELD_NUMBER = 1;
    private int width;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    private int height;
    public static final int BITRATE_FIELD_NUMBER = 3;
    private int bitrate;
    private static final SettingsMessage defaultInstance;
    private static volatile MessageParser parser;

    static {
        SettingsMessage proxySource;
        proxySource = new SettingsMessage();
        defaultInstance = proxySource;
        ProxySource.registerDefaultInstance(SettingsMessage.class, proxySource);
    }


    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) ((ProxySource) defaultInstance).createBuilder();
    }

    /**
     * Each setter stores its value and sets its presence bit (width 1, height 2, bitrate 4), so
     * setting width and bitrate leaves bitField at 5.
     */
    public static void setWidth(SettingsMessage proxySource,  int value) {
        proxySource.bitField |= 1;
        proxySource.width = value;
    }
        

    public static void setHeight(SettingsMessage proxySource,  int value) {
        proxySource.bitField |= 2;
        proxySource.height = value;
    }
        

    public static void setBitrate(SettingsMessage proxySource,  int value) {
        proxySource.bitField |= 4;
        proxySource.bitrate = value;
    }
        

    @Override
    public final Object handleOperation(int method, ProxySource arg) {
        // The method code is first mapped to an ordinal. Case 0 returns 1 as a byte, 3 a fresh
        // message, 4 a builder over the default instance and 5 the default itself; any unlisted
        // ordinal throws UnsupportedOperationException.
        switch (EnumIndex.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] names = {"", "", "", ""};
                return new MessageFactory(defaultInstance, "", names);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                // Double-checked locking on the volatile field: the first read skips the lock once
                // a parser exists, and the second read inside the lock stops two threads from each
                // creating one.
                MessageParser value = parser;
                if (value == null) {
                    synchronized (SettingsMessage.class) {
                        value = parser;
                        if (value == null) {
                            parser = value = new LazyMessageParser();
                        }
                    }
                }
                return value;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

}
