/*
 * Immutable collection of TrackGroups, compared by length and contents, with a lazily cached hash
 * and a shared EMPTY instance.
 */
package android;

public final class TrackGroupArray2 {
    public static final TrackGroupArray2 EMPTY;
    public int hashCodeCache;
    public final ProtoConfig3 trackGroups;
    public final int length;

    static {
        TrackGroupArray2 empty = new TrackGroupArray2();
        EMPTY = empty;
        Integer.toString(0, 36);
    }

    /**
     * Every pair of groups is compared, which is O(n²). A duplicate is passed to AdsConstants.log
     * rather than thrown, and it stays in the list.
     */
    public TrackGroupArray2(TrackGroup... groups) {
        this.trackGroups = ImmutableList3.copyOfArray(groups);
        this.length = groups.length;
        for (int i = 0; i < this.trackGroups.size(); i++) {
            ProtoConfig3 groupList = this.trackGroups;
            int next = i + 1;
            for (int j = next; j < groupList.size(); j++) {
                if (((TrackGroup) groupList.get(i)).equals(groupList.get(j))) {
                    AdsConstants.log("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final TrackGroup get(int i) {
        return (TrackGroup) this.trackGroups.get(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray2.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray2 other = (TrackGroupArray2) obj;
        if (this.length != other.length || !this.trackGroups.equals(other.trackGroups)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A cached value of 0 means "not yet computed", so a list whose hash really is 0 is
        // rehashed on every call.
        int hash = this.hashCodeCache;
        if (hash == 0) {
            hash = this.trackGroups.hashCode();
            this.hashCodeCache = hash;
        }
        return hash;
    }
}
