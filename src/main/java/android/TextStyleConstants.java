/*
 * Shared constant objects (points, sizes, a color filter, a typeface, a bitmap, a path and a
 * string key), each created once when the interface initializes. The PointF, Path and other
 * mutable objects are shared by every user, so a change made through any reference is seen by all.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface TextStyleConstants {

    PointF originPoint = new PointF();
    PointF anchorPoint = new PointF();
    Float defaultSmallSize = 15.0f;
    Float defaultMediumSize = 16.0f;
    Float defaultLargeSize = 17.0f;
    PointF scalePoint = new PointF();
    PointF offsetPoint = new PointF();
    Float zeroSize = 0.0f;
    PointF cornerPoint = new PointF();
    Scale2D styleRegistry = new Scale2D();
    Float unitScale = 1.0f;
    /**
     * Boxed Float fields are not compile-time constants, so these aliases read the earlier fields
     * during initialization. minSize and maxSize both end up 0.0f; declared above zeroSize, they
     * would be null.
     */
    Float minSize = TextStyleConstants.zeroSize;
    Float maxSize = TextStyleConstants.minSize;
    Float doubleSize = 2.0f;
    Float tripleSize = 3.0f;
    Float quadSize = 4.0f;
    Float quintSize = 5.0f;
    Float sextSize = 6.0f;
    Float septSize = 7.0f;
    Float octSize = 8.0f;
    Float nonSize = 9.0f;
    Float tenSize = 10.0f;
    Float elevenSize = 11.0f;
    Float twelveSize = 12.0f;
    Float twelvePointOneSize = 12.1f;
    Float thirteenSize = 13.0f;
    Float fourteenSize = 14.0f;
    /**
     * Aliases of the 15, 16 and 17 sizes declared above, and they depend on that order.
     */
    Float smallSize = TextStyleConstants.defaultSmallSize;
    Float mediumSize = TextStyleConstants.defaultMediumSize;
    Float largeSize = TextStyleConstants.defaultLargeSize;
    Float eighteenSize = 18.0f;
    ColorFilter colorFilter = new ColorFilter();
    Integer[] emptyIntegers = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * A 1x1 ALPHA_8 bitmap, allocated when the interface initializes.
     */
    Bitmap placeholderBitmap =
        Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    String dynamicTextKey = createDynamicTextKey();
    Path pathShape = new Path();

    /**
     * Appends the characters one at a time and returns the key "dynamic_text".
     */
    static String createDynamicTextKey() {
        StringBuilder sb = new StringBuilder("");
        sb.append("d");
        sb.append("y");
        sb.append("n");
        sb.append("a");
        sb.append("m");
        sb.append("i");
        sb.append("c");
        sb.append("_");
        sb.append("t");
        sb.append("e");
        sb.append("x");
        sb.append("t");
        return sb.toString();
    }
}
