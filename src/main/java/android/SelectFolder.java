/*
 * Value object for a folder choice with a non-null title, a track count and a nullable path;
 * equals, hashCode and toString all use these three fields.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class SelectFolder {
    public final String title;
    public final int trackCount;
    public final String path;

    public SelectFolder(String str, int i, String str2) {
        // A null title throws here, which lets equals and hashCode use title without null checks,
        // while path stays nullable.
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.trackCount = i;
        this.path = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectFolder)) {
            return false;
        }
        SelectFolder selectFolder = (SelectFolder) obj;
        str = selectFolder.title;
        if (!Intrinsics.areEqual(this.title, str)) {
            return false;
        }
        if (this.trackCount != selectFolder.trackCount) {
            return false;
        }
        // Intrinsics.areEqual treats two null paths as equal, so two entries without a path match
        // when their title and count do.
        if (!Intrinsics.areEqual(this.path, selectFolder.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (title hash * 31 + trackCount) * 31 plus the path hash, with 0 for a null path;
        // title hash 1, count 2 and a null path give 33 * 31 = 1023.
        return (this.path == null ? 0 : this.path.hashCode()) + (this.title.hashCode() * 31 + this.trackCount) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectFolder(title=");
        sb.append(this.title);
        sb.append(", trackCount=");
        sb.append(this.trackCount);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(")");
        return sb.toString();
    }
}
