package android;

/**
 * One step of a data class's hashCode: adds the string's hash and multiplies.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int addString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }
}
