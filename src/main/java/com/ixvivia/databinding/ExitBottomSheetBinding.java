/*
 * Inflates exit_bottom_sheet and holds its native ad slot and its cancel and exit buttons, each
 * looked up once through ActivityHomeBinding.find when the binding is built.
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
 * Binding of exit_bottom_sheet, shown in a bottom sheet by the home screen.
 */
public final class ExitBottomSheetBinding {
    public final LinearLayout root;
    public final FrameLayout flForNativeAd;
    public final MaterialTextView tvCancel;
    public final MaterialTextView tvExit;

    private ExitBottomSheetBinding(LinearLayout root) {
        this.root = root;
        this.flForNativeAd = ActivityHomeBinding.find(root, R.id.flForNativeAd);
        this.tvCancel = ActivityHomeBinding.find(root, R.id.tvCancel);
        this.tvExit = ActivityHomeBinding.find(root, R.id.tvExit);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ExitBottomSheetBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not applied until it is
        // added to a parent.
        return inflate(inflater, null, false);
    }

    public static ExitBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the root itself comes back for the LinearLayout cast; the
        // parent is only used for layout parameters.
        View view = inflater.inflate(R.layout.exit_bottom_sheet, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(view);
        }
        return new ExitBottomSheetBinding((LinearLayout) view);
    }
}
