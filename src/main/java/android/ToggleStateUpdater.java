/*
 * Listener that marks the host layer visible only when its visibility animation reads exactly 1.0.
 * It invalidates the drawable only when that flag actually changes, so unchanged updates trigger
 * no redraw.
 */
package android;

public final class ToggleStateUpdater implements ValueChangeListener {
    public final AnimatedLayer host;

    public ToggleStateUpdater(AnimatedLayer animatedLayer) {
        this.host = animatedLayer;
    }

    @Override
    public final void onUpdate() {
        AnimatedLayer animatedLayer = this.host;
        boolean visible = true;
        if (animatedLayer.visibilityAnimation.getFloatValue() != 1.0f) {
            visible = false;
        }
        if (visible != animatedLayer.visible) {
            animatedLayer.visible = visible;
            animatedLayer.drawable.invalidateSelf();
        }
    }
}
