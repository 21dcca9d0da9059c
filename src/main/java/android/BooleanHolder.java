/*
 * Immutable pair of a boolean result and an optional error, with shared TRUE and FALSE instances
 * that stay null when RuntimeFlags.disableHolders is set.
 */
package android;

public final class BooleanHolder {
    public static BooleanHolder FALSE;
    public static BooleanHolder TRUE;
    public final boolean value;
    public final Throwable error;

    static {
        if (RuntimeFlags.disableHolders) {
            FALSE = null;
            TRUE = null;
        } else {
            FALSE = new BooleanHolder(false, null);
            TRUE = new BooleanHolder(true, null);
        }
    }

    public BooleanHolder(boolean value, RuntimeException error) {
        this.value = value;
        this.error = error;
    }
}
