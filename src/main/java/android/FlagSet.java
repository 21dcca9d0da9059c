/*
 * Holds three permission flags (save, share, delete), copied from a builder at construction and
 * never changed afterwards. DEFAULT holds whatever a freshly constructed builder yields.
 */
package android;

public final class FlagSet {
    public static final FlagSet DEFAULT = new OffloadCapabilityBuilder().build();
    public final boolean allowSave;
    public final boolean allowShare;
    public final boolean allowDelete;

    public FlagSet(OffloadCapabilityBuilder builder) {
        this.allowSave = builder.allowSave;
        this.allowShare = builder.allowShare;
        this.allowDelete = builder.allowDelete;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or any class other than exactly FlagSet gives false. Otherwise equality
        // holds only when all three flags match pairwise.
        if (obj == null || FlagSet.class != obj.getClass()) {
            return false;
        }

        FlagSet flagSet = (FlagSet) obj;
        return this.allowSave == flagSet.allowSave &&
                this.allowShare == flagSet.allowShare &&
                this.allowDelete == flagSet.allowDelete;
    }

    public final int hashCode() {
        return ((this.allowSave ? 1 : 0) << 2)
                + (this.allowShare ? 1 : 0)
                + (this.allowShare ? 1 : 0)
                + (this.allowDelete ? 1 : 0);
    }
}
