/*
 * Immutable value holding a video's width, height, unapplied rotation and pixel aspect ratio,
 * compared field by field.
 */
package android;

public final class VideoDimensions implements BundleSource {
    /**
     * Zero size and rotation with a ratio of 1.
     */
    public static final VideoDimensions EMPTY = new VideoDimensions(0, 0, 0, 1.0f);
    public final int height;
    public final float pixelWidthHeightRatio;
    public final int unappliedRotationDegrees;
    public final int width;

    static {
        int i = DataConfig.value;
    }

    public VideoDimensions(int i, int i2, int i3, float f) {
        this.width = i;
        this.height = i2;
        this.unappliedRotationDegrees = i3;
        this.pixelWidthHeightRatio = f;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoDimensions)) {
            return false;
        }
        VideoDimensions videoDimensions = (VideoDimensions) obj;
        // Another instance with a NaN ratio never compares equal, since NaN == NaN is false; the
        // same object still matches through the identity check.
        return this.width == videoDimensions.width && this.height == videoDimensions.height && this.unappliedRotationDegrees == videoDimensions.unappliedRotationDegrees && this.pixelWidthHeightRatio == videoDimensions.pixelWidthHeightRatio;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are folded in with factor 31 starting from 217; EMPTY gives 6464647 plus
        // floatToRawIntBits(1.0f) = 1065353216, so 1071817863.
        return Float.floatToRawIntBits(this.pixelWidthHeightRatio) + ((((((this.width + 217) * 31) + this.height) * 31) + this.unappliedRotationDegrees) * 31);
    }

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
    }
}
