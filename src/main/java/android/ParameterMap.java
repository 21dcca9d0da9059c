/*
 * Value wrapper whose equality, hash code and text all come from the wrapped Map.
 */
package android;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ParameterMap {
    public final Map entries;
    /**
     * Shared empty instance whose map rejects modification.
     */
    public static final ParameterMap EMPTY = new ParameterMap(Collections.unmodifiableMap(new HashMap()));

    /**
     * The map is stored as given, so later changes to it change equals, hashCode and toString.
     */
    public ParameterMap(Map map) {
        this.entries = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParameterMap)) {
            return false;
        }
        ParameterMap other = (ParameterMap) obj;
        return this.entries.equals(other.entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
