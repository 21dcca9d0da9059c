/*
 * Wraps the inflated activity_add_video_playlist layout so a screen reaches its folder list, file
 * list, progress bar and add button through final fields. inflate builds the tree and hands the
 * found views to the public constructor, which only stores them.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * The views of activity_add_video_playlist: the folders, one folder's videos, the progress bar and
 * the add button.
 */
public final class ActivityAddVideoPlaylistBinding {
    public final LinearLayout root;
    public final RecyclerView rvFolders;
    public final RecyclerView rvPlaylistsFiles;
    public final ProgressBar progressBar;
    public final MaterialButton btnAddVideos;

    public ActivityAddVideoPlaylistBinding(LinearLayout root, RecyclerView rvFolders, RecyclerView rvPlaylistsFiles, ProgressBar progressBar, MaterialButton btnAddVideos) {
        this.root = root;
        this.rvFolders = rvFolders;
        this.rvPlaylistsFiles = rvPlaylistsFiles;
        this.progressBar = progressBar;
        this.btnAddVideos = btnAddVideos;
    }

    public static ActivityAddVideoPlaylistBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params here;
        // whoever attaches the view supplies them.
        View view = inflater.inflate(com.ixvivia.R.layout.activity_add_video_playlist, null, false);
        // findViewById results go into the constructor unchecked, so a missing id shows up only
        // when that field is used; the root cast throws ClassCastException if the layout root is
        // not a LinearLayout.
        return new ActivityAddVideoPlaylistBinding((LinearLayout) view,
                view.findViewById(com.ixvivia.R.id.rvFolders),
                view.findViewById(com.ixvivia.R.id.rvPlaylistsFiles),
                view.findViewById(com.ixvivia.R.id.progressBar),
                view.findViewById(com.ixvivia.R.id.btnAddVideos));
    }
}
