/*
 * Layout params whose four constructors pass straight through to RecyclerLayoutParams, plus one
 * mutable extraBinding slot.
 */
package android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class TrackLayoutParams extends RecyclerLayoutParams {
    public TrackLayoutParams(int width, int height) {
        super(width, height);
    }

    public TrackLayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }

    public TrackLayoutParams(ViewGroup.LayoutParams source) { super(source); }

    public TrackLayoutParams(ViewGroup.MarginLayoutParams source) { super(source); }

    /**
     * No constructor sets this field, so it starts null.
     */
    public SpanBinding extraBinding;
}
