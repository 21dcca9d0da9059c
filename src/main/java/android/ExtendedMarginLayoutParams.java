/*
 * Margin layout params that carry one extra int of layout flags. Every constructor only forwards
 * to the framework superclass.
 */
package android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * No constructor sets this field, so it starts at zero, even when the params are copied from
     * other params.
     */
    public int layoutFlags;

    public ExtendedMarginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedMarginLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtendedMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtendedMarginLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
