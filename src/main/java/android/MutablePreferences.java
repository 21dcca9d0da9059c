/*
 * Holds a map from preference keys to values and a frozen flag. While frozen is true, put throws
 * IllegalStateException, but reads, equality, hashing and printing still work. A null value
 * removes the key. Set values go through CollectionUtils.toSet and are wrapped as unmodifiable
 * before storing, so the stored set cannot be changed through the map. Two instances are equal
 * when their maps are equal, whatever their frozen state.
 */
package android;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class MutablePreferences {
    public final Map preferencesMap;
    /**
     * An AtomicBoolean, so a change to the flag made on one thread is visible to checkMutable on
     * another.
     */
    public final AtomicBoolean frozen;

    public MutablePreferences(Map preferencesMap, boolean frozen) {
        Intrinsics.checkNotNullParameter(preferencesMap, "preferencesMap");
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(frozen);
    }

    public MutablePreferences(boolean frozen) {
        // A LinkedHashMap keeps keys in insertion order, which fixes the entry order in toString.
        this((Map)(new LinkedHashMap()), frozen);
    }

    public final void checkMutable() {
        if (this.frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public final Object get(TextValue key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferencesMap.get(key);
    }

    public final void put(TextValue key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.checkMutable();
        Map map = this.preferencesMap;
        if (value == null) {
            this.checkMutable();
            map.remove(key);
        } else {
            // Only Set values are wrapped; every other value is stored as given.
            if (value instanceof Set) {
                Set set = Collections.unmodifiableSet(CollectionUtils.toSet((Iterable)value));
                Intrinsics.checkNotNullExpressionValue(set, "unmodifiableSet(value.toSet())");
                map.put(key, set);
            } else {
                map.put(key, value);
            }

        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof android.MutablePreferences) {
            Map otherMap = ((android.MutablePreferences)other).preferencesMap;
            return Intrinsics.areEqual(this.preferencesMap, otherMap);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses only the map, matching equals, so equal instances hash alike even if one is frozen.
        return this.preferencesMap.hashCode();
    }

    @Override
    public final String toString() {
        // Entries are joined with a comma and newline between braces, so two entries print as an
        // opening brace line, one line per entry and a closing brace line.
        return CollectionUtils.joinToString((Iterable)this.preferencesMap.entrySet(), ",\n", "{\n", "\n}", ContextTransform.ENTRY_TO_STRING, 24);
    }
}
