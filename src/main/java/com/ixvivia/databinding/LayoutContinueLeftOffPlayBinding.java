/*
 * Inflates layout_continue_left_off_play and holds its native ad slot, cancel button and continue
 * button, all found once by id in the constructor through ActivityHomeBinding.find, so later
 * changes to the layout's ids surface here.
 */
package com.ixvivia.databinding;

import android.ActivityHomeBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

/**
 * Binding of layout_continue_left_off_play, shown in a bottom sheet by the home screen.
 */
public final class LayoutContinueLeftOffPlayBinding {
    public final LinearLayout root;
    public final FrameLayout flForNativeAd;
    public final MaterialTextView tvCancel;
    public final MaterialTextView tvContinue;

    private LayoutContinueLeftOffPlayBinding(LinearLayout root) {
        this.root = root;
        this.flForNativeAd = ActivityHomeBinding.find(root, R.id.flForNativeAd);
        this.tvCancel = ActivityHomeBinding.find(root, R.id.tvCancel);
        this.tvContinue = ActivityHomeBinding.find(root, R.id.tvContinue);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutContinueLeftOffPlayBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the XML layout parameters of the root are ignored until the view
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    public static LayoutContinueLeftOffPlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept false here so inflate returns the LinearLayout root rather than
        // the parent; the view is added by hand below.
        View view = inflater.inflate(R.layout.layout_continue_left_off_play, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(view);
        }
        return new LayoutContinueLeftOffPlayBinding((LinearLayout) view);
    }
}
