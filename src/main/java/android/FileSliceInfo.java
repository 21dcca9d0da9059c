/*
 * Value pair of a slice count and bytes per slice, with equals, hashCode and toString all derived
 * from both fields.
 */
package android;

public final class FileSliceInfo {
    public final long bytesPerFileSlice;
    public final int slicingCount;

    public FileSliceInfo(final int slicingCount, final long bytesPerFileSlice) {
        this.slicingCount = slicingCount;
        this.bytesPerFileSlice = bytesPerFileSlice;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileSliceInfo)) {
            return false;
        }
        final FileSliceInfo fileSliceInfo = (FileSliceInfo)o;
        // Equal only when both fields match, so equal objects always share the hashCode below.
        return this.slicingCount == fileSliceInfo.slicingCount && this.bytesPerFileSlice == fileSliceInfo.bytesPerFileSlice;
    }

    @Override
    public final int hashCode() {
        final int slicingCount = this.slicingCount;
        final long bytesPerFileSlice = this.bytesPerFileSlice;
        // Folds the long's high and low halves with XOR. For example, slicingCount 2 and
        // bytesPerFileSlice 1024 give 2*31 + (1024 ^ 0) = 1086.
        return slicingCount * 31 + (int)(bytesPerFileSlice ^ bytesPerFileSlice >>> 32);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FileSliceInfo(slicingCount=");
        sb.append(this.slicingCount);
        sb.append(", bytesPerFileSlice=");
        return LogFormatter.appendWithSuffix(sb, this.bytesPerFileSlice, ")");
    }
}
