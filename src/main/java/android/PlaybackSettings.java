/*
 * Message holding a name, url, subtitle, an enabled flag and a duration type, with field presence
 * tracked in bitField. A shared default instance is registered with GeneratedMessage2 when the
 * class loads, and newMessage answers the base class's requests for new instances, builders,
 * schema, the default instance and the parser.
 */
package android;

public final class PlaybackSettings extends GeneratedMessage2 {
    private static final PlaybackSettings DEFAULT_INSTANCE = new PlaybackSettings();
    private static volatile MessageParser parser;
    private int bitField;
    private int durationType_;
    private boolean enabled_;
    private String name_ = "";
    private String url_ = "";
    private String subtitle_ = "";

    static {
        GeneratedMessage2.registerDefaultInstance(PlaybackSettings.class, DEFAULT_INSTANCE);
    }

    public static PlaybackSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Converts the stored raw value through Assertions2.mapDuration; a mapped 0 is reported as 1,
     * so this getter never returns 0.
     */
    public final int getDurationType() {
        int mapDuration = Assertions2.mapDuration(this.durationType_);
        return mapDuration == 0 ? 1 : mapDuration;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final String getUrl() {
        return this.url_;
    }

    /**
     * Bits 1, 2 and 4 mark durationType, enabled and name as set; bits 8 and 16 back the two flag
     * checks here.
     */
    public final boolean hasDurationFlag() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasEnabledFlag() {
        return (this.bitField & 16) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean hasDurationType() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 2) != 0;
    }

    @Override // android.GeneratedMessage2
    public final Object newMessage(int i) {
        // The request code i is 1-based; MethodSwitch.map turns it into one of the cases below,
        // and a mapping outside 1 to 7 throws UnsupportedOperationException.
        switch (MethodSwitch.map[i - 1]) {
            case 1:
                return new PlaybackSettings();
            case 2:
                return new PlaybackSettingsBuilder(DEFAULT_INSTANCE);
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", DurationTypeVerifier.INSTANCE, "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile field builds the parser once, even when
                // several threads ask at the same time.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (PlaybackSettings.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new Creator2(7);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
