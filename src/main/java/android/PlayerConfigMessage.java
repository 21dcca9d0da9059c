/*
 * Message type whose shared empty default is created and registered with LiteMessage when the
 * class initializes.
 */
package android;

public final class PlayerConfigMessage extends LiteMessage {
    private static final PlayerConfigMessage DEFAULT_INSTANCE;
    private int flags_;
    private ProtoConfig playerConfig_;
    private int playerId_;
    private int playerStatus_;

    static {
        PlayerConfigMessage playerConfigMessage = new PlayerConfigMessage();
        DEFAULT_INSTANCE = playerConfigMessage;
        LiteMessage.registerDefaultInstance(PlayerConfigMessage.class, playerConfigMessage);
    }

    /**
     * i is shifted down by one before dispatch: 1 gives the byte 1, 3 a MessageSchemaInfo, 4 a new
     * empty message, 5 a MessageBuilder, 6 the shared default, anything else null.
     */
    @Override
    public final Object dynamicMethod(int i, LiteMessage other) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.VERIFIER, "", ""});
        }
        if (i2 == 3) {
            return new PlayerConfigMessage();
        }
        if (i2 == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
