/*
 * Abstract base that pairs an immutable value with a string key.
 */
package android;

public abstract class KeyedValue {
    public final Object value;
    public final String key;

    public KeyedValue(Object value, String key) {
        this.value = value;
        this.key = key;
    }
}
