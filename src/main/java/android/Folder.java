package android;

import kotlin.jvm.internal.Intrinsics;

/**
 * A folder of music as the folders tab lists it: its name, how many tracks it holds and its path.
 * Two folders are equal when all three are, so a repeated scan event adds no second row.
 */
public final class Folder {
    public final String name;
    public final int trackCount;
    public final String path;

    public Folder(String name, int trackCount, String path) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.trackCount = trackCount;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Folder)) {
            return false;
        }
        Folder folder = (Folder) obj;
        return Intrinsics.areEqual(this.name, folder.name) && this.trackCount == folder.trackCount && Intrinsics.areEqual(this.path, folder.path);
    }

    @Override
    public final int hashCode() {
        return (this.path == null ? 0 : this.path.hashCode()) + (this.name.hashCode() * 31 + this.trackCount) * 31;
    }
}
