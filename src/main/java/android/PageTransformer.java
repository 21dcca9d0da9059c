/*
 * Property setter that ignores both the view and the value, so applying it changes nothing.
 */
package android;

import android.view.View;

public final class PageTransformer extends ViewPropertySpline {
    @Override
    public final void setProperty(View view, float f) {
    }
}
