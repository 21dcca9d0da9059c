/*
 * Looks up each view of the inflated activity_tracks layout once, in the constructor, and keeps it
 * in a final field; inflate builds the view tree and hands its root to the constructor.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * activity_tracks' binding (TracksActivity): the album header and the track list. Its callers name
 * the list both tracksList and recyclerView, and the shuffle control both albumShuffle and
 * shuffleButton: each pair is one view.
 */
public final class TracksBinding {
    public final LinearLayout root;
    public final AppCompatImageView backButton;
    public final LinearLayout albumHeader;
    public final AppCompatImageView albumCover;
    public final MaterialTextView albumName;
    public final MaterialTextView artistName;
    public final MaterialTextView albumInfo;
    public final MaterialTextView albumShuffle;
    public final MaterialTextView shuffleButton;
    public final MaterialTextView tvLoading;
    public final MaterialTextView tracksPlaceholder;
    public final MaterialTextView tracksPlaceholder2;
    public final RecyclerView tracksList;
    public final RecyclerView recyclerView;

    public TracksBinding(View root) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.root = (LinearLayout) root;
        // findViewById returns null for an id the layout lacks, so a missing view shows up later
        // as a null field, not as an error here.
        this.backButton = root.findViewById(com.ixvivia.R.id.ivBack);
        this.albumHeader = root.findViewById(com.ixvivia.R.id.albumHeader);
        this.albumCover = root.findViewById(com.ixvivia.R.id.albumCover);
        this.albumName = root.findViewById(com.ixvivia.R.id.albumName);
        this.artistName = root.findViewById(com.ixvivia.R.id.artistName);
        this.albumInfo = root.findViewById(com.ixvivia.R.id.albumInfo);
        this.albumShuffle = root.findViewById(com.ixvivia.R.id.albumShuffle);
        // The same view object as albumShuffle, so a listener or text set through either name
        // changes one control.
        this.shuffleButton = this.albumShuffle;
        this.tvLoading = root.findViewById(com.ixvivia.R.id.tvLoading);
        this.tracksPlaceholder = root.findViewById(com.ixvivia.R.id.tracks_placeholder);
        this.tracksPlaceholder2 = root.findViewById(com.ixvivia.R.id.tracks_placeholder2);
        this.tracksList = root.findViewById(com.ixvivia.R.id.tracksList);
        // The same RecyclerView as tracksList; setting an adapter through one name sets it for
        // both.
        this.recyclerView = this.tracksList;
    }

    public static TracksBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching: the caller must set the returned root as its content view
        // itself.
        return new TracksBinding(inflater.inflate(com.ixvivia.R.layout.activity_tracks, null, false));
    }
}
