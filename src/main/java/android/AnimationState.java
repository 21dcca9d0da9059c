/*
 * Holds an animation's type, duration and optional interpolator, plus a mutable progress value
 * that getInterpolatedProgress maps through the interpolator when one is set.
 */
package android;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationState {
	public float progress;
	public final int type;
	public final Interpolator interpolator;
	public final long duration;

	public long getDuration() {
		return this.duration;
	}

	public float getInterpolatedProgress() {
		TimeInterpolator interpolator = this.interpolator;
		// With no interpolator, the raw progress is returned unchanged, so progress 0.5 gives 0.5.
		return interpolator != null ? interpolator.getInterpolation(this.progress) : this.progress;
	}

	public int getType() {
		return this.type;
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}

	public AnimationState(int type, Interpolator interpolator, long duration) {
		this.type = type;
		this.interpolator = interpolator;
		this.duration = duration;
	}
}
