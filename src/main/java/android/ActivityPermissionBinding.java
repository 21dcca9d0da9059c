/*
 * Inflates activity_permission and keeps its root and allow button; inflate looks the button up
 * with ViewFinder.findRequiredView and the constructor just stores both.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

/** Views of activity_permission. */
public final class ActivityPermissionBinding {
    public final LinearLayout root;
    public final MaterialButton btnAllow;

    public ActivityPermissionBinding(LinearLayout root, MaterialButton btnAllow) {
        this.root = root;
        this.btnAllow = btnAllow;
    }

    public final LinearLayout getRoot() {
        return root;
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.ixvivia.R.layout.activity_permission, null, false);
        // The cast requires the btnAllow view to be a MaterialButton, or it throws
        // ClassCastException.
        MaterialButton btnAllow = (MaterialButton) ViewFinder.findRequiredView(com.ixvivia.R.id.btnAllow, view);
        return new ActivityPermissionBinding((LinearLayout) view, btnAllow);
    }
}
