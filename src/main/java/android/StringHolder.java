/*
 * Wraps a single string in an immutable holder with one public field.
 */
package android;

public final class StringHolder {
    public final String value;

    public StringHolder(String str) {
        this.value = str;
    }
}
