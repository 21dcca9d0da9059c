/*
 * Value type for one license entry made of four integer IDs. Equality, hashing, and the text form
 * are all built from the same four fields, so two entries with identical IDs behave as the same
 * value in sets and maps.
 */
package android;

public final class LicenseInfo {
    public final int id;
    public final int titleId;
    public final int textId;
    public final int urlId;

    public LicenseInfo(int id, int titleId, int textId, int urlId) {
        this.id = id;
        this.titleId = titleId;
        this.textId = textId;
        this.urlId = urlId;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the fields in declaration order and returns false at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseInfo)) {
            return false;
        }
        LicenseInfo license = (LicenseInfo) other;
        int i = license.id;
        if (this.id != i) {
            return false;
        }
        int i2 = license.titleId;
        if (this.titleId != i2) {
            return false;
        }
        int i3 = license.textId;
        if (this.textId != i3) {
            return false;
        }
        int i4 = license.urlId;
        if (this.urlId != i4) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash, multiplies it by 31 before folding in titleId, runs textId
        // through the same combine step, then adds urlId's hash last.
        int result = Integer.hashCode(this.id);
        result = LogFormatter.combine(this.titleId, result * 31, 31);
        result = LogFormatter.combine(this.textId, result, 31);
        return result + Integer.hashCode(this.urlId);
    }

    @Override
    public final String toString() {
        // Produces text such as License(id=1, titleId=2, textId=3, urlId=4).
        StringBuilder init = new StringBuilder("License(id=").append(this.id).append(", titleId=").append(this.titleId).append(", textId=").append(this.textId).append(", urlId=");
        return init.append(this.urlId).append(')').toString();
    }
}
