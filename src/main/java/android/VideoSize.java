/*
 * Immutable video dimensions: width, height, unapplied rotation and pixel aspect ratio. DEFAULT is
 * 0×0 with no rotation and a ratio of 1.0.
 */
package android;

public final class VideoSize {
    public static final VideoSize DEFAULT = new VideoSize(0, 0, 0, 1.0F);
    public final int width;
    public final int height;
    public final int unappliedRotation;
    public final float pixelRatio;

    static {
        // keyFor is called for indices 0 to 3 when the class loads, and the results are discarded.
        BuildInfo.keyFor(0);
        BuildInfo.keyFor(1);
        BuildInfo.keyFor(2);
        BuildInfo.keyFor(3);
    }

    public VideoSize(int width, int height, int unappliedRotation, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotation = unappliedRotation;
        this.pixelRatio = pixelRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSize)) {
            return false;
        }
        VideoSize videoSize = (VideoSize) obj;
        // All four fields must match. pixelRatio is compared with !=, so a NaN ratio matches only
        // through the identity check above.
        if (this.width != videoSize.width
                || this.height != videoSize.height
                || this.unappliedRotation != videoSize.unappliedRotation
                || this.pixelRatio != videoSize.pixelRatio) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the usual multiply-by-31 scheme, seeded with 217. For DEFAULT:
        // ((217·31)·31)·31 = 6464647, plus the raw bits of 1.0f (1065353216), gives 1071817863.
        int width =
                ((((this.width + 0xd9) * 0x1f + this.height) * 0x1f + this.unappliedRotation)
                        * 0x1f);
        return width + Float.floatToRawIntBits(this.pixelRatio);
    }
}
