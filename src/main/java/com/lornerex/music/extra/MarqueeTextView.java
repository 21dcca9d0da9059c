/*
 * A single-line text view that scrolls its text as a marquee once, with a public flag that can
 * switch horizontal scrolling off while keeping the base class's own check.
 */
package com.lornerex.music.extra;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public boolean horizontalScrollable = true;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public final boolean canScrollHorizontally(int i) {
        return horizontalScrollable && super.canScrollHorizontally(i);
    }

    public void setHorizontalScrollable(boolean req){
        horizontalScrollable = req;
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(1);
        setSingleLine();
    }

    // Always reported as selected so the marquee runs without focus.
    @Override
    public final boolean isSelected() {
        return true;
    }
}
