/*
 * A message type with four int fields and an unknown-field list that starts as
 * EmptyProtoList.EMPTY. The static default instance is registered through Q62.e. h shifts the code
 * down by one: case 0 returns byte 1, case 2 a W72 built with SettingsItemMessage.class, case 3 a
 * new instance, case 4 a copier and case 5 the default; others return null.
 */
package android;

public final class SettingsMessage2 extends Q62 {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int flags_;
    private int id_;
    private int size_;
    private int type_;
    private ProtoFieldList unknownFields = EmptyProtoList.EMPTY;

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        Q62.e(SettingsMessage2.class, settingsMessage2);
    }

    @Override
    public final Object h(int method, Q62 other) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new W72(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", SettingsItemMessage.class});
            case 3:
                return new SettingsMessage2();
            case 4:
                return new MessageCopier(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
