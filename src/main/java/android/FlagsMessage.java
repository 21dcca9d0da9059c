/*
 * A message type with seven scalar fields. Its static block creates the default instance and
 * registers it through Q62.e. h dispatches on a method code: case 0 returns 1 as a byte; case 2
 * builds a W72 from the default instance and an object array holding two enum verifiers; case 3
 * makes a new instance, case 4 a MessageCopier and case 5 returns the default. All other codes
 * return null.
 */
package android;

public final class FlagsMessage extends Q62 {
    private static final FlagsMessage DEFAULT_INSTANCE;
    private boolean enabled_;
    private int id_;
    private int order_;
    private int priority_;
    private int type_;
    private boolean visible_;
    private int mode_;

    static {
        FlagsMessage flagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = flagsMessage;
        Q62.e(FlagsMessage.class, flagsMessage);
    }

    @Override
    public final Object h(int method, Q62 other) {
        // Codes are shifted down by one, so code 1 reaches case 0; code 2 and unknown codes return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new W72(DEFAULT_INSTANCE, "", new Object[]{"", "", "", PrefsAdRequestHelper.firstEnumVerifier, "", "", "", PrefsAdRequestHelper.secondEnumVerifier, ""});
            case 3:
                return new FlagsMessage();
            case 4:
                return new MessageCopier(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
