/*
 * Declares an Android Interpolator that can also report a current float value through getValue.
 */
package android;

import android.view.animation.Interpolator;

public abstract class FloatInterpolator implements Interpolator{
    public abstract float getValue();
}
