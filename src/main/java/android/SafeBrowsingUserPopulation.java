/*
 * Enum of user population kinds, each carrying a fixed integer code.
 */
package android;

public enum SafeBrowsingUserPopulation implements CodedEnum {
    UNKNOWN_USER_POPULATION(0),
    SAFE_BROWSING(1),
    EXTENDED_REPORTING(2),
    ENHANCED_PROTECTION(3);
    
    public final int code;

    SafeBrowsingUserPopulation(int i) {
        this.code = i;
    }

    @Override // java.lang.Enum
    public final String toString() {
        // Prints the numeric code rather than the constant name; for example, ENHANCED_PROTECTION
        // prints "3".
        return Integer.toString(this.code);
    }
}
