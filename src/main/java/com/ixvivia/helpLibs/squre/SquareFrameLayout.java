package com.ixvivia.helpLibs.squre;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout
{
	public SquareFrameLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	@Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The width spec is used for both dimensions, so the height always follows the width and
        // the view is square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
