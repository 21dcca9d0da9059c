/*
 * Immutable track-selection settings copied from a ParametersBuilder on top of the base class
 * fields. They are seven boolean flags, a sparse set of disabled renderer indices, and
 * per-renderer maps from track groups to override values. Queries look up a renderer index in the
 * sparse arrays. equals and hashCode both cover the base fields and the flags, and only equals
 * also walks the two sparse arrays.
 */
package android;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class SelectionParameters extends ParametersBase {
    public static final int DEFAULT_FLAGS;
    public final SparseBooleanArray disabledRenderers;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;
    public final boolean flag7;
    public final SparseArray overrides;

    static {
        DEFAULT_FLAGS = 0;
        ParametersBuilder builder = new ParametersBuilder();
        new SelectionParameters(builder);
        Integer.toString(1000, 36);
        Integer.toString(1001, 36);
        Integer.toString(1002, 36);
        Integer.toString(1003, 36);
        Integer.toString(1004, 36);
        Integer.toString(1005, 36);
        Integer.toString(1006, 36);
        Integer.toString(1007, 36);
        Integer.toString(1008, 36);
        Integer.toString(1009, 36);
        Integer.toString(1010, 36);
        Integer.toString(1011, 36);
        Integer.toString(1012, 36);
        Integer.toString(1013, 36);
        Integer.toString(1014, 36);
        Integer.toString(1015, 36);
        Integer.toString(1016, 36);
        Integer.toString(1017, 36);
        Integer.toString(1018, 36);
    }

    public SelectionParameters(ParametersBuilder builder) {
        super(builder);
        this.flag1 = builder.flag1;
        this.flag2 = builder.flag2;
        this.flag3 = builder.flag3;
        this.flag4 = builder.flag4;
        this.flag5 = builder.flag5;
        this.flag6 = builder.flag6;
        this.flag7 = builder.flag7;
        // Both sparse arrays are assigned by reference, so this object shares them with the
        // builder.
        this.overrides = builder.overrides;
        this.disabledRenderers = builder.disabledRenderers;
    }

    /**
     * No entry is removed here. The method passes the value mapped to groups to
     * Assertions2.checkValue, and does nothing when the renderer has no override map.
     */
    public final void clearOverride(int rendererIndex, TrackGroupArray2 groups) {
        Map rendererOverrides = (Map) this.overrides.get(rendererIndex);
        if (rendererOverrides != null) {
            Assertions2.checkValue(rendererOverrides.get(groups));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && SelectionParameters.class == other.getClass() && super.equals(other)) {
            SelectionParameters that = (SelectionParameters) other;
            if (this.flag1 == that.flag1 && this.flag2 == that.flag2 && this.flag3 == that.flag3 && this.flag4 == that.flag4 && this.flag5 == that.flag5 && this.flag6 == that.flag6 && this.flag7 == that.flag7) {
                SparseBooleanArray disabled = this.disabledRenderers;
                int disabledCount = disabled.size();
                SparseBooleanArray otherDisabled = that.disabledRenderers;
                // Disabled renderers are compared by key only: the counts must match and every key
                // here must exist in the other array. The stored booleans are not compared, so {2:
                // true} matches {2: false}.
                if (otherDisabled.size() != disabledCount) {
                    return false;
                } else {
                    int i;
                    for (i = 0; i < disabledCount; ++i) {
                        if (otherDisabled.indexOfKey(disabled.keyAt(i)) < 0) {
                            return false;
                        }
                    }

                    SparseArray overrideArray = this.overrides;
                    int overrideCount = overrideArray.size();
                    SparseArray otherOverrides = that.overrides;
                    // The override arrays must hold the same renderer keys. For each key, both
                    // maps must be the same size, and every entry here must appear in the other
                    // map with a value that Util2.areEqual accepts.
                    if (otherOverrides.size() != overrideCount) {
                        return false;
                    } else {
                        for (i = 0; i < overrideCount; ++i) {
                            int index = otherOverrides.indexOfKey(overrideArray.keyAt(i));
                            if (index < 0) {
                                return false;
                            }

                            Map map = (Map) overrideArray.valueAt(i);
                            Map otherMap = (Map) otherOverrides.valueAt(index);
                            int mapSize = map.size();
                            if (otherMap.size() != mapSize) {
                                return false;
                            }

                            Iterator iterator = map.entrySet().iterator();

                            Entry entry;
                            // The loop ends only through break once the iterator is exhausted, and
                            // then the outer loop moves to the next renderer.
                            do {
                                if (!iterator.hasNext()) {
                                    break;
                                }

                                entry = (Entry) iterator.next();
                                TrackGroupArray2 key = (TrackGroupArray2) entry.getKey();
                                if (!otherMap.containsKey(key) || !Util2.areEqual(entry.getValue(), otherMap.get(key))) {
                                    return false;
                                }
                            } while (true);
                        }

                        return true;
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * This is true only when the renderer has an override map containing groups as a key, even
     * when the value mapped to it is null.
     */
    public final boolean hasOverride(int rendererIndex, TrackGroupArray2 groups) {
        Map rendererOverrides = (Map) this.overrides.get(rendererIndex);
        boolean notFound = false;
        boolean found = notFound;
        if (rendererOverrides != null) {
            found = notFound;
            if (rendererOverrides.containsKey(groups)) {
                found = true;
            }
        }

        return found;
    }

    @Override
    public final int hashCode() {
        // bit7 starts at 1 and is cleared when flag7 is false, which gives it the same 0 or 1
        // mapping as the other flags.
        byte bit7 = 1;
        int superHash = super.hashCode();
        byte bit1;
        if (this.flag1) {
            bit1 = 1;
        } else {
            bit1 = 0;
        }

        byte bit2;
        if (this.flag2) {
            bit2 = 1;
        } else {
            bit2 = 0;
        }

        byte bit3;
        if (this.flag3) {
            bit3 = 1;
        } else {
            bit3 = 0;
        }

        byte bit4;
        if (this.flag4) {
            bit4 = 1;
        } else {
            bit4 = 0;
        }

        byte bit5;
        if (this.flag5) {
            bit5 = 1;
        } else {
            bit5 = 0;
        }

        byte bit6;
        if (this.flag6) {
            bit6 = 1;
        } else {
            bit6 = 0;
        }

        if (!this.flag7) {
            bit7 = 0;
        }

        // The flags are folded into the base hash, where 961 is 31 squared and 28629151 is 31 to
        // the fifth power. Overrides and disabled renderers do not contribute. Objects that are
        // equal still hash the same, because equals also requires matching base fields and flags.
        return ((((((((superHash + 31) * 31 + bit1) * 961 + bit2) * 961 + bit3) * 28629151 + bit4) * 31 + bit5) * 31 + bit6) * 961 + bit7) * 31;
    }

    public final boolean isRendererDisabled(int rendererIndex) {
        // SparseBooleanArray.get returns false for an index that was never stored, so an unlisted
        // renderer counts as enabled.
        return this.disabledRenderers.get(rendererIndex);
    }
}
