/*
 * A frame layout whose height spec is derived from its width spec rather than taken from the
 * parent.
 */
package com.lornerex.videoplayer.videoPlayer.helpLibs.squre;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FolderGridLayout extends FrameLayout {
    public FolderGridLayout(Context context) {
        super(context);
    }

    public FolderGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FolderGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        int itemWidth = 50;
        // Subtracting 50 from the packed spec keeps the width's mode and lowers its size, so an
        // exact 300 gives an exact 250.
        super.onMeasure(widthSpec, widthSpec - itemWidth);
    }
}
