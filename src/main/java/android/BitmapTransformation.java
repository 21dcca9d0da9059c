/*
 * Applies a bitmap transformation to a resource and delegates the pixel work to the subclass's
 * transformBitmap, giving it the shared bitmap pool. Sizes equal to Integer.MIN_VALUE are replaced
 * by the source bitmap's own dimensions.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements ResourceTransformation {
        @Override
        public final ResourceRef transform(Context context, ResourceRef resource, int outWidth, int outHeight) {
            // Rejects sizes that fail DimensionUtils.isValidDimensions before any bitmap is
            // touched; Integer.MIN_VALUE is then resolved to the source width or height.
            if (!DimensionUtils.isValidDimensions(outWidth, outHeight)) {
                throw new IllegalArgumentException(EnumMapper.concat("Cannot apply transformation on width: ", outWidth, " or height: ", outHeight, " less than or equal to zero and not Target.SIZE_ORIGINAL"));
            }

            BitmapCache pool = com.bumptech.glide.a.b(context).b;

            Bitmap toTransform = (Bitmap)resource.get();
            if (outWidth == Integer.MIN_VALUE) {
                outWidth = toTransform.getWidth();
            }

            if (outHeight == Integer.MIN_VALUE) {
                outHeight = toTransform.getHeight();
            }

            Bitmap transformed = transformBitmap(pool, toTransform, outWidth, outHeight);

            // If the subclass returned a bitmap equal to the input, the original resource is
            // returned unchanged; otherwise the new bitmap is wrapped with the pool.
            return !toTransform.equals(transformed) ? BitmapResource.wrapBitmap(pool, transformed) : resource;
        }

        public abstract Bitmap transformBitmap(BitmapCache pool, Bitmap toTransform, int outWidth, int outHeight);
}
