/*
 * A named option with a default value and an updater. Two options are equal exactly when their
 * keys match, whatever their values or updaters are.
 */
package android;

import android.text.TextUtils;

public final class Option {
    public static final SubtitleSearchHelper defaultUpdater = new SubtitleSearchHelper(13);
    public volatile byte[] cachedKeyBytes;
    public final String key;
    public final OptionUpdater updater;
    public final Object value;

    public Option(String text, Object defaultValue, OptionUpdater updater) {
        // TextUtils.isEmpty is true for both null and empty strings, so either one is rejected
        // with IllegalArgumentException.
        if (!TextUtils.isEmpty(text)) {
            this.key = text;
            this.value = defaultValue;
            this.updater = updater;
        } else {
            throw new IllegalArgumentException("Must not be null or empty");
        }
    }

    /**
     * The arguments are value first, then key, which is the reverse of the constructor's order.
     * The shared default updater is attached.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, defaultUpdater);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            return this.key.equals(((Option) o).key);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Option{key='");
        sb.append(this.key);
        sb.append("'}");
        return sb.toString();
    }
}
