/*
 * PorterDuffColorFilter subclass that adds nothing and passes the color and blend mode straight to
 * the platform constructor.
 */
package android;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int i, PorterDuff.Mode mode) {
        super(i, mode);
    }
}
