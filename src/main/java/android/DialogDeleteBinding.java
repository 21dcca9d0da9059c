/*
 * Inflates dialog_delete and checks, one after another, that each of its four text views is
 * present before building the binding; the first one that is missing ends the inflate with an
 * exception naming its id.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * The views of dialog_delete, a delete confirmation: the question (messageView), a detail line,
 * Cancel and OK. The folder page's file delete and the video playlists' delete show it.
 */
public final class DialogDeleteBinding {
    public final ConstraintLayout root;
    public final MaterialTextView messageView;
    public final MaterialTextView detailView;
    public final MaterialTextView cancelView;
    public final MaterialTextView okView;

    /**
     * The constructor takes views that are already found and checks none of them; inflate is the
     * path that checks them.
     */
    public DialogDeleteBinding(ConstraintLayout root, MaterialTextView messageView, MaterialTextView detailView, MaterialTextView cancelView, MaterialTextView okView) {
        this.root = root;
        this.messageView = messageView;
        this.detailView = detailView;
        this.cancelView = cancelView;
        this.okView = okView;
    }

    public static DialogDeleteBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent, so the root is not attached to any container.
        View view = inflater.inflate(com.ixvivia.R.layout.dialog_delete, null, false);
        // id always holds the view being looked up, so after a failed lookup it still names the
        // missing one for the message below.
        int id = com.ixvivia.R.id.tvMessage;
        MaterialTextView messageView = (MaterialTextView) ViewLookup.findChildViewById(id, view);
        if (messageView != null) {
            id = com.ixvivia.R.id.tvDetail;
            MaterialTextView detailView = (MaterialTextView) ViewLookup.findChildViewById(id, view);
            if (detailView != null) {
                id = com.ixvivia.R.id.tvCancel;
                MaterialTextView cancelView = (MaterialTextView) ViewLookup.findChildViewById(id, view);
                if (cancelView != null) {
                    id = com.ixvivia.R.id.tvOk;
                    MaterialTextView okView = (MaterialTextView) ViewLookup.findChildViewById(id, view);
                    if (okView != null) {
                        return new DialogDeleteBinding((ConstraintLayout) view, messageView, detailView, cancelView, okView);
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null; if tvDetail is absent, for
        // example, id is still tvDetail and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
