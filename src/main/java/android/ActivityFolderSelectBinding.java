/*
 * Inflates activity_folder_select and checks its two required children one at a time before
 * building the binding. The constructor is public and does no checks of its own, so only bindings
 * made by inflate are known to hold both views.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * The views of activity_folder_select: the "select all" radio button and the list of folders.
 */
public final class ActivityFolderSelectBinding {
    public final LinearLayout root;
    public final MaterialRadioButton radioButton;
    public final RecyclerView rvFolders;

    public ActivityFolderSelectBinding(LinearLayout root, MaterialRadioButton radioButton, RecyclerView rvFolders) {
        this.root = root;
        this.radioButton = radioButton;
        this.rvFolders = rvFolders;
    }

    public static ActivityFolderSelectBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.ixvivia.R.layout.activity_folder_select, null, false);
        // id is reassigned before each lookup so the exception below names whichever view was
        // missing first; with both absent it reports radioButton, because rvFolders is never
        // looked up.
        int id = com.ixvivia.R.id.radioButton;
        MaterialRadioButton radioButton = (MaterialRadioButton) ViewLookup.findChildViewById(id, view);
        if (radioButton != null) {
            id = com.ixvivia.R.id.rvFolders;
            RecyclerView rvFolders = (RecyclerView) ViewLookup.findChildViewById(id, view);
            if (rvFolders != null) {
                return new ActivityFolderSelectBinding((LinearLayout) view, radioButton, rvFolders);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
