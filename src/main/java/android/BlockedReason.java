/*
 * Two numbered blocked reasons; toString prints the number, so BLOCKED_REASON_BACKGROUND prints
 * "2".
 */
package android;

public enum BlockedReason implements NumberedEnum {
    BLOCKED_REASON_UNKNOWN(1),
    BLOCKED_REASON_BACKGROUND(2);
    
    public final int value;

    private BlockedReason(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
