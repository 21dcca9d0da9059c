package com.ixvivia.helpLibs.squre;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FolderGridLayout extends FrameLayout
{
	public FolderGridLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	@Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Height is measured from the width spec rather than the parent's height spec.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec - 50);
	}
}
