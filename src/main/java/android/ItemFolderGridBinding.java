/*
 * Inflates the snackbar layout and checks that its three text views exist before any caller gets a
 * binding; the fields are typed Object, so callers cast them back to their widget classes.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of layout_saved_snackbar: the "Saved!" text with its View and Share buttons, laid
 * into the status viewer's snackbar.
 */
public final class ItemFolderGridBinding {
    public final Object root;
    public Object savedText;
    public Object viewButton;
    public Object shareButton;
    public Object radioButton;

    public ItemFolderGridBinding(LinearLayout root, TextView savedText, TextView viewButton, TextView shareButton) {
        this.root = root;
        this.savedText = savedText;
        this.viewButton = viewButton;
        this.shareButton = shareButton;
    }

    public static ItemFolderGridBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller places the root itself; the root
        // is cast to LinearLayout when the binding is built.
        View view = inflater.inflate(com.ixvivia.R.layout.layout_saved_snackbar, null, false);
        // id always holds the last id looked up, so when a lookup returns null the thrown
        // exception names the missing view; a missing viewButton, for example, reports
        // viewButton's resource name.
        int id = com.ixvivia.R.id.savedText;
        TextView savedText = (TextView) ViewLookup.findChildViewById(id, view);
        if (savedText != null) {
            id = com.ixvivia.R.id.viewButton;
            TextView viewButton = (TextView) ViewLookup.findChildViewById(id, view);
            if (viewButton != null) {
                id = com.ixvivia.R.id.shareButton;
                TextView shareButton = (TextView) ViewLookup.findChildViewById(id, view);
                if (shareButton != null) {
                    return new ItemFolderGridBinding((LinearLayout) view, savedText, viewButton, shareButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
