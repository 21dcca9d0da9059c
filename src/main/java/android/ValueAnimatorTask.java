/*
 * A keyframe animation with no keyframes whose value always comes from its value callback. The
 * callback receives the fixed value as both start and end, plus the current progress. Start
 * progress is fixed at 1, and setProgress only stores the progress. The keyframe-specific getValue
 * ignores its arguments and returns the same result.
 */
package android;

import java.util.Collections;

public final class ValueAnimatorTask extends BaseKeyframeAnimation {
    public final Object value;

    public ValueAnimatorTask(final LottieValueCallback valueCallback, Object value) {
        super(Collections.emptyList());
        this.setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public final float getStartProgress() {
        return 1.0f;
    }

    @Override
    public final Object getValue() {
        return this.valueCallback.getValueInternal(0.0f, 0.0f, this.value, this.value, this.progress, this.progress, this.progress);
    }

    @Override
    public final Object getValue(final Keyframe keyframe, final float keyframeProgress) {
        return this.getValue();
    }

    @Override
    public final void dispose() {
        // The base dispose runs only when a value callback is set.
        if (this.valueCallback != null) {
            super.dispose();
        }
    }

    @Override
    public final void setProgress(final float progress) {
        this.progress = progress;
    }
}
