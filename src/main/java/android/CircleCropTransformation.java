/*
 * Scales a bitmap to cover a square whose side is the smaller requested dimension, centers it and
 * draws it over a circle on a pooled bitmap that has alpha. Its cache identity is a fixed byte ID
 * written into the digest, and all instances compare equal with one constant hash, so caches treat
 * every instance as the same transformation.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCropTransformation extends BitmapTransformation {
	/**
	 * These bytes are the whole digest input, so changing them changes every cache key this
	 * transformation yields.
	 */
	public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(DigestUpdatable.UTF8_CHARSET);

	@Override
	public final void updateDigest(MessageDigest messageDigest) {
		messageDigest.update(ID);
	}

	@Override
	public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
		Paint paint = TransformationUtils.DEFAULT_PAINT;
		int minEdge = Math.min(outWidth, outHeight);
		float size = minEdge;
		float radius = size / 2.0f;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// The larger scale makes the image cover the square: a 200x100 bitmap into a side of 100
		// gets scale 1, giving the rect (-50, 0, 150, 100), and the overflow on the left and right
		// falls outside the result.
		float scale = Math.max(size / width, size / height);
		float scaledWidth = width * scale;
		float scaledHeight = height * scale;
		float left = (size - scaledWidth) / 2.0f;
		float top = (size - scaledHeight) / 2.0f;
		RectF destRect = new RectF(left, top, scaledWidth + left, scaledHeight + top);
		Bitmap alphaSafeBitmap = TransformationUtils.getAlphaSafeBitmap(bitmapPool, bitmap);
		// The result is square, minEdge by minEdge, and is taken from the pool rather than freshly
		// allocated.
		Bitmap result = bitmapPool.c(minEdge, minEdge, TransformationUtils.getAlphaSafeConfig(bitmap));
		result.setHasAlpha(true);
		Lock lock = TransformationUtils.BITMAP_DRAWABLE_LOCK;
		// Drawing runs under the shared lock, and the finally block releases it even if a draw
		// call throws.
		lock.lock();
		try {
			Canvas canvas = new Canvas(result);
			// The circle is drawn before the bitmap, and CIRCLE_CROP_BITMAP_PAINT then draws the
			// scaled image onto that same canvas.
			canvas.drawCircle(radius, radius, radius, TransformationUtils.CIRCLE_CROP_SHAPE_PAINT);
			canvas.drawBitmap(alphaSafeBitmap, null, destRect, TransformationUtils.CIRCLE_CROP_BITMAP_PAINT);
			// Detaches the result from the canvas before the lock is released.
			canvas.setBitmap(null);
		} finally {
			lock.unlock();
		}
		// Only a separate alpha-safe copy goes back to the pool; the caller's input bitmap is
		// never put there.
		if (!alphaSafeBitmap.equals(bitmap)) {
			bitmapPool.b(alphaSafeBitmap);
		}
		return result;
	}

	@Override // java.lang.Object
	public final boolean equals(Object obj) {
		return obj instanceof CircleCropTransformation;
	}

	@Override // java.lang.Object
	public final int hashCode() {
		return 1101716364;
	}
}
