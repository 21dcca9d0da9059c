package com.lornerex.videoplayer.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One box of the PIN entry: shows its digit and, by its state, an outline colour. States: -1
 * error, 0 inactive, 1 active (the next box to fill), 2 success.
 */
public final class ItemView extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_SUCCESS = 2;

    public final TextView textView;
    private final GradientDrawable box = new GradientDrawable();
    public int viewState = STATE_INACTIVE;

    public ItemView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        box.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(box);
        setViewState(STATE_INACTIVE);
    }

    public void setText(String value) {
        textView.setText(value);
    }

    public void setViewState(int state) {
        viewState = state;
        int color;
        switch (state) {
            case STATE_ERROR:
                color = Color.parseColor("#E53935");
                break;
            case STATE_ACTIVE:
                color = Color.parseColor("#2196F3");
                break;
            case STATE_SUCCESS:
                color = Color.parseColor("#43A047");
                break;
            default:
                color = Color.GRAY;
                break;
        }
        box.setStroke((int) (2 * getResources().getDisplayMetrics().density), color);
    }
}
