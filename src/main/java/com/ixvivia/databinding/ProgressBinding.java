/*
 * Holds the message text of the progress dialog's content, found once by id when the binding is
 * made.
 */
package com.ixvivia.databinding;

import android.ActivityHomeBinding;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

/**
 * Binding of progress, the "please wait" dialog's content: its message.
 */
public final class ProgressBinding {
    public final View root;
    public final MaterialTextView tvMessage;

    private ProgressBinding(View root) {
        this.root = root;
        this.tvMessage = ActivityHomeBinding.find(root, R.id.tvMessage);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Wraps a view that is already inflated; it neither inflates nor checks that the view is the
     * progress layout.
     */
    public static ProgressBinding bind(View view) {
        return new ProgressBinding(view);
    }
}
