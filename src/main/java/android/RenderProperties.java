/*
 * Contract for a render node's drawing properties. It covers recording and replaying content, size
 * and position, pivot, rotation, scale and translation, alpha, blend mode, shadow and overlay
 * colours, clipping, and outline. Content is recorded through record with a canvas holder, a clip
 * path and a draw block, and drawn onto a Canvas with drawInto.
 */
package android;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderProperties {
    void discardDisplayList();

    void setAmbientShadowColor(int color);

    void enableClipping();

    void resetClipping();

    int getAmbientShadowColor();

    boolean hasDisplayList();

    void setClipToBounds(boolean clip);

    void setAlpha(float alpha);

    void setBlendMode(int mode);

    void setMatrix(Matrix matrix);

    float getAlpha();

    float getRotationZ();

    /**
     * The clip path and draw block travel together, so a caller supplies both the clipping and the
     * drawing code in one call.
     */
    void record(CanvasHolder canvasHolder, ClipPath clipPath, DrawBlock drawBlock);

    void setOverlayColor(int color);

    int getBlendMode();

    void resetPivot();

    void drawInto(Canvas canvas);

    int getHeight();

    int getWidth();

    int getSpotShadowColor();

    void setRotationX(float rotation);

    void setHasOverlappingRendering(boolean overlapping);

    /**
     * Takes the four edges rather than a size and reports a boolean result; getWidth and getHeight
     * read the resulting size.
     */
    boolean setPosition(int left, int top, int right, int bottom);

    void invalidate();

    void setScaleX(float scale);

    void setPivotX(float pivot);

    void setSpotShadowColor(int color);

    boolean hasOverlappingRendering();

    void setOutline(Outline outline);

    boolean hasShadow();

    void reset();

    void setTranslationX(float translation);

    boolean isClipToBounds();

    int getOverlayColor();

    void refresh();

    void release();

    void setTranslationY(float translation);

    void update();
}
