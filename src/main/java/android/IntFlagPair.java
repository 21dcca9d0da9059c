/*
 * Immutable value pair made of an int code and a boolean flag. DEFAULT holds zero and false.
 */
package android;

public final class IntFlagPair {

    public static final IntFlagPair DEFAULT = new IntFlagPair(0, false);
    public final int code;
    public final boolean enabled;

    public IntFlagPair(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IntFlagPair.class != obj.getClass()) {
            return false;
        }
        IntFlagPair intFlagPair = (IntFlagPair) obj;
        return this.code == intFlagPair.code && this.enabled == intFlagPair.enabled;
    }

    @Override
    public final int hashCode() {
        // The flag goes in the low bit. For example, code 3 with enabled true gives (3 << 1) + 1 =
        // 7. Codes that differ only in their top bit produce the same hash.
        return (this.code << 1) + (this.enabled ? 1 : 0);
    }
}
