/*
 * A frame layout measured as a square, with its height given the same constraints as its width.
 */
package com.lornerex.videoplayer.videoPlayer.helpLibs.squre;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // The height spec is ignored, so an exact width of 200 gives an exact height of 200.
        super.onMeasure(widthSpec, widthSpec);
    }
}
