/*
 * Animates a zoom from startScale to targetScale around a fixed focus point. It reposts itself on
 * the owner's image view each frame until the interpolated fraction reaches 1.
 */
package android;

public final class InterpolatedUpdater implements Runnable {
    public final long startTime;
    public final ViewHolderBinder owner;
    public final float focusY;
    public final float focusX;
    public final float startScale;
    public final float targetScale;

    public InterpolatedUpdater(ViewHolderBinder viewHolderBinder, float f, float f2, float f3, float f4) {
        this.owner = viewHolderBinder;
        this.focusX = f3;
        this.focusY = f4;
        this.startTime = System.currentTimeMillis();
        this.startScale = f;
        this.targetScale = f2;
    }

    @Override
    public final void run() {
        // Elapsed time as a fraction of zoomDuration, capped at 1: with 200 ms duration and 50 ms
        // elapsed this is 0.25.
        float fCurrentTimeMillis = ((System.currentTimeMillis() - this.startTime) * 1.0f) / this.owner.zoomDuration;
        if (fCurrentTimeMillis > 1.0f) {
            fCurrentTimeMillis = 1.0f;
        }
        float interpolation = this.owner.interpolator.getInterpolation(fCurrentTimeMillis);
        float f = this.targetScale;
        float f2 = this.startScale;
        // Dividing by the owner's current scale turns the interpolated value into a factor
        // relative to the present scale, which is what onScale receives.
        float fT = CacheUtil.lerp(f, f2, interpolation, f2) / this.owner.getScale();
        this.owner.scaleHandler.onScale(fT, this.focusX, this.focusY);
        // Stopping relies on the interpolator returning 1 for input 1; the fraction is capped
        // there, so the last frame lands on the target.
        if (interpolation < 1.0f) {
            this.owner.imageView.postOnAnimation(this);
        }
    }
}
