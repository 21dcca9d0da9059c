/*
 * Draws text centered over its shape background, scaling both about a pivot and shifting them
 * sideways to line up with anchorRect. draw saves the canvas, scales, then translates, so
 * super.draw's background and the text move together, and restores afterwards.
 * computeHorizontalOffset feeds both draw and computeEdgeTreatment, which uses the negated offset
 * when bounds change and usesShapeModel is set.
 */
package android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

/**
 * A composite drawable that renders a text with a solid background. A scale factor applied to this drawable
 * will scale both the text and its background.
 */
public final class ScaledTextDrawable extends ShapeDrawableBase implements DrawableCallbackOwner {

    public CharSequence text;
    public int horizontalPadding;
    public int minWidth;
    public int minHeight;
    public int anchorMargin;
    public boolean usesShapeModel;
    public int cornerRadius;
    public int anchorGap;
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final TextHelper textHelper = new TextHelper(this);
    public final BoundsCallback boundsUpdater = new BoundsCallback(this, 2);
    public final Rect anchorRect = new Rect();
    public float scaleX = 1f;
    public float scaleY = 1f;
    /**
     * Scaling pivots at the horizontal center and at this fraction of the height; 0.5 is the
     * vertical middle.
     */
    public float pivotY = 0.5f;
    public float alpha = 1f;
    public final Context context;

    public ScaledTextDrawable(Context context, int defaultStyleResId) {
        super(context, null, 0, defaultStyleResId);
        this.context = context;

        TextPaint textPaint = this.textHelper.paint;
        textPaint.density = this.context.getResources().getDisplayMetrics().density;
        // Center alignment makes bounds.centerX() in drawText the middle of the text.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.save();

        float offsetX = computeHorizontalOffset();
        // Lifts the drawing by √2·r − r; with cornerRadius 10 that is -(14.14 − 10) ≈ -4.14.
        float offsetY = (float) -(Math.sqrt(2.0) * this.cornerRadius - this.cornerRadius);
        canvas.scale(this.scaleX, this.scaleY, getBounds().left + getBounds().width() * 0.5f, getBounds().top + getBounds().height() * this.pivotY);
        canvas.translate(offsetX, offsetY);

        // render the drawable background
        super.draw(canvas);

        // render the text
        if (this.text != null) {
            Rect bounds = getBounds();
            this.textHelper.paint.getFontMetrics(this.fontMetrics);
            // Ascent is negative, so this centers the glyphs vertically: centerY 50, ascent -20,
            // descent 5 gives 50 + 7.5 = 57.5.
            float textOffsetY = bounds.centerY() - (this.fontMetrics.descent + this.fontMetrics.ascent) / 2f;
            TextPaint textPaint = this.textHelper.paint;

            if (this.textHelper.appearance != null) {
                textPaint.drawableState = getState();
                this.textHelper.appearance.applyTextAppearance(this.context, textPaint, this.textHelper.appearanceState);
                // Alpha 0 to 1 becomes 0 to 255, e.g. 0.5 gives 127, and is written after the
                // appearance is applied.
                textPaint.setAlpha((int) (this.alpha * 255f));
            }

            canvas.drawText(this.text, 0, this.text.length(), bounds.centerX(), (int) textOffsetY, this.textHelper.paint);
        }

        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        // Height never drops below the text size or minHeight.
        return (int) Math.max(this.textHelper.paint.getTextSize(), this.minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        float textWidth = this.text == null ? 0 : this.textHelper.measureText(this.text.toString());
        // Text width plus padding on both sides, at least minWidth: width 40 with padding 8 gives
        // 56, beating minWidth 48.
        return (int) Math.max((textWidth + this.horizontalPadding * 2), this.minWidth);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        if (this.usesShapeModel) {
            ShapeModelBuilder builder = this.shapeState.shapeModel.toBuilder();
            builder.edgeTreatment = computeEdgeTreatment();
            this.setShapeAppearanceModel(builder.build());
        }
    }

    public final float computeHorizontalOffset() {
        int offset;
        // The first branch shifts left when the anchor's right edge, less gap and margin, lies
        // inside bounds: anchor right 100, bounds right 120, gap 4, margin 2 gives -26.
        if (this.anchorRect.right - getBounds().right - this.anchorGap - this.anchorMargin < 0) {
            offset = this.anchorRect.right - getBounds().right - this.anchorGap - this.anchorMargin;
        } else if (this.anchorRect.left - getBounds().left - this.anchorGap + this.anchorMargin > 0) {
            offset = this.anchorRect.left - getBounds().left - this.anchorGap + this.anchorMargin;
        } else {
            return 0;
        }
        return offset;
    }

    public final OffsetEdgeTreatment computeEdgeTreatment() {
        float horizontalOffset = -computeHorizontalOffset();
        // The offset is clamped to half the width less √2·r: width 100 and radius 10 clamp it to
        // ±42.93.
        float innerRectWidth = (float) (getBounds().width() - Math.sqrt(2.0) * this.cornerRadius);
        float maxOffset = innerRectWidth / 2f;
        float clampedOffset = Math.min(Math.max(horizontalOffset, -maxOffset), maxOffset);
        return new OffsetEdgeTreatment(new FixedCornerSize(this.cornerRadius), clampedOffset);
    }
}
