/*
 * Immutable record that pairs a key and a value with an integer level and a set of options, with
 * no logic of its own.
 */
package android;

import java.util.Set;

public final class ConfigEntry {
    public final int level;
    public final String key;
    public final String value;
    public final Set options;

    public ConfigEntry(String key, int level, String value, Set options) {
        this.level = level;
        this.key = key;
        this.value = value;
        this.options = options;
    }
}
