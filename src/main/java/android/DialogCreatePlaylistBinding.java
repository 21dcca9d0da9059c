/*
 * Inflates the new-playlist sheet's layout and finds its name field and its Cancel and Create
 * buttons once, in the constructor, so callers read them as final fields.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

/**
 * Binding of dialog_create_playlist, the sheet that asks a new video playlist's name.
 */
public final class DialogCreatePlaylistBinding {
    public final LinearLayout root;
    public final AppCompatEditText nameInput;
    public final MaterialTextView tvCancel;
    public final MaterialTextView tvCreate;

    private DialogCreatePlaylistBinding(LinearLayout root) {
        this.root = root;
        this.nameInput = ActivityHomeBinding.find(root, R.id.etPlaylistName);
        this.tvCancel = ActivityHomeBinding.find(root, R.id.tvCancel);
        this.tvCreate = ActivityHomeBinding.find(root, R.id.tvCreate);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogCreatePlaylistBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and not attached, so it is placed later, as when
        // CreatePlaylistDialog sets it as its sheet's content; the cast holds only while the
        // layout's root is a LinearLayout.
        View view = inflater.inflate(R.layout.dialog_create_playlist, null, false);
        return new DialogCreatePlaylistBinding((LinearLayout) view);
    }
}
