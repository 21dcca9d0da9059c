/*
 * Name and value string pair with a mutable visible flag that stays false until it is set.
 */
package android;

public final class NamedValue {
    public boolean visible;

    public final String name;
    public final String value;

    public NamedValue(String str, String str2) {
        this.name = str;
        this.value = str2;
    }
}
