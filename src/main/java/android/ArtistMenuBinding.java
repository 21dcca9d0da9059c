/*
 * Wraps the inflated artist more sheet: inflate builds the view tree without a parent, and the
 * constructor casts its root and finds the title and the three action rows by id, so callers reach
 * them as plain fields.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * artist_bottom_sheet_menu's binding: an artist's more sheet (ArtistClickListener) with its title
 * and the play, play next and add-to-queue rows.
 */
public final class ArtistMenuBinding {
    public final LinearLayout root;
    public final MaterialTextView titleView;
    public final LinearLayout playRow;
    public final LinearLayout playNextRow;
    public final LinearLayout addToQueueRow;

    public ArtistMenuBinding(View root) {
        // The sheet's root must be a LinearLayout; any other root type throws ClassCastException
        // here.
        this.root = (LinearLayout) root;
        this.titleView = root.findViewById(com.ixvivia.R.id.artistMoreTitle);
        this.playRow = root.findViewById(com.ixvivia.R.id.artistPlayLayout);
        this.playNextRow = root.findViewById(com.ixvivia.R.id.artistPlayNextLayout);
        this.addToQueueRow = root.findViewById(com.ixvivia.R.id.artistAddQueueLayout);
    }

    public static ArtistMenuBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a
        // container and the caller has to attach it.
        return new ArtistMenuBinding(inflater.inflate(com.ixvivia.R.layout.artist_bottom_sheet_menu, null, false));
    }
}
