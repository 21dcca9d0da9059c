/*
 * Holds a key and two conflicting values, and builds the exception used to report that key
 * appearing twice.
 */
package android;

public final class DuplicateKeyChecker {
    public final Object key;
    public final Object secondValue;
    public final Object firstValue;

    /**
     * The second argument becomes firstValue and the third becomes secondValue, which is the order
     * they take in the message.
     */
    public DuplicateKeyChecker(Object obj, Object obj2, Object obj3) {
        this.key = obj;
        this.firstValue = obj2;
        this.secondValue = obj3;
    }

    public final IllegalArgumentException duplicateKeyException() {
        String valueOf = String.valueOf(this.firstValue);
        String valueOf2 = String.valueOf(this.secondValue);
        // The message joins the prefix, key, "=", first value and " and ", then the key, "=" and
        // the second value; null parts print as "null".
        StringBuilder concatAll = Assertions2.concatAll("Multiple entries with same key: ", String.valueOf(this.key), "=", valueOf, " and ");
        concatAll.append(this.key);
        concatAll.append("=");
        concatAll.append(valueOf2);
        return new IllegalArgumentException(concatAll.toString());
    }
}
