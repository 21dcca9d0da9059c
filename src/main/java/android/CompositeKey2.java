/*
 * Key that combines three values for use in hash-based collections. The hash is computed once in
 * the constructor from all three parts. Equality compares the same three parts through
 * FileHelper.equal, keeping equals and hashCode consistent.
 */
package android;

import java.util.Arrays;

public final class CompositeKey2 {
    public final int hash;
    public final DownloadTaskManager first;
    public final SecondPart second;
    public final String tag;

    public CompositeKey2(DownloadTaskManager first, SecondPart second, String tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
        // Arrays.hashCode accepts null parts and hashes each one as 0.
        this.hash = Arrays.hashCode(new Object[]{first, second, tag});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CompositeKey2)) {
            return false;
        }
        CompositeKey2 key = (CompositeKey2) obj;
        return FileHelper.equal(first, key.first) && FileHelper.equal(second, key.second) && FileHelper.equal(tag, key.tag);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
