/*
 * Static store for inflated colour state lists. Entries maps a resources-and-theme Key to a sparse
 * array of Entry, indexed by resource id, and lock guards it. Each Entry records the configuration
 * and theme hash it was made under.
 */
package android;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * The colour state lists CompatHelper.getColorStateList has inflated, per resources and theme,
 * then per resource id.
 */
public final class ColorStateListCache {
    /**
     * The monitor for entries; neither WeakHashMap nor SparseArray is thread-safe.
     */
    public static final Object lock = new Object();
    public static final WeakHashMap<Key, SparseArray<Entry>> entries = new WeakHashMap<>(0);
    /**
     * Each thread sees its own TypedValue, which stays null until that thread sets one.
     */
    public static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<>();

    private ColorStateListCache() {
    }

    public static final class Key {
        public final Resources resources;
        public final Resources.Theme theme;

        public Key(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Key other = (Key) o;
            // Resources must not be null, since equals is called on it; the theme may be null on
            // either side.
            return resources.equals(other.resources) && Objects.equals(theme, other.theme);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal keys land in the same
            // bucket.
            return Objects.hash(resources, theme);
        }
    }

    public static final class Entry {
        public final ColorStateList colors;
        public final Configuration configuration;
        // 0 stands for a null theme.
        public final int themeHash;

        public Entry(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
            this.colors = colors;
            this.configuration = configuration;
            this.themeHash = theme == null ? 0 : theme.hashCode();
        }
    }
}
