/*
 * Enum of impression event kinds whose toString returns the integer code, e.g. "1" for
 * BLOCKED_IMPRESSION.
 */
package android;

public enum ImpressionEventType implements NumberedEnum {
    EVENT_TYPE_UNKNOWN(0),
    BLOCKED_IMPRESSION(1);
    
    public final int value;

    ImpressionEventType(int i) {
        this.value = i;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
