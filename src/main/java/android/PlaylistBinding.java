/*
 * Holds typed references to the children of an inflated row whose root is a ConstraintLayout, for
 * two row layouts: a playlist row and a track queue row. Each static factory looks up its required
 * children by resource id in a fixed order, stops at the first one it cannot find, and throws a
 * NullPointerException naming that id. The two constructors take the same six views in different
 * parameter orders and are told apart by their parameter types, so each factory fills the fields
 * differently.
 */
package android;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class PlaylistBinding {
    /**
     * rootView and queueRootView refer to the same root view in both factories.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView dragHandle;
    public final MaterialTextView durationView;
    public final ConstraintLayout queueRootView;
    public final AppCompatImageView imageView;
    public final MaterialTextView titleView;

    public PlaylistBinding(final ConstraintLayout rootView, final AppCompatImageView dragHandle, final MaterialTextView durationView, final ConstraintLayout queueRootView, final AppCompatImageView imageView, final MaterialTextView titleView) {
        this.rootView = rootView;
        this.dragHandle = dragHandle;
        this.durationView = durationView;
        this.queueRootView = queueRootView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    /**
     * Fields are filled by position, not by name: dragHandle gets the playlist_menu image,
     * durationView the playlist_title text, titleView the playlist_tracks text and imageView the
     * track_image view.
     */
    public static PlaylistBinding bindPlaylist(final View view) {
        // Because the cast comes before any lookup, a root that is not a ConstraintLayout fails
        // with ClassCastException even if every child exists.
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // Tracks the last looked-up id so the error names the view that is missing
        int missingId = com.ixvivia.R.id.playlist_menu;
        final AppCompatImageView imageView = (AppCompatImageView)ViewFinder.findChildViewById(com.ixvivia.R.id.playlist_menu, view);
        if (imageView != null) {
            missingId = com.ixvivia.R.id.playlist_title;
            final MaterialTextView materialTextView = (MaterialTextView)ViewFinder.findChildViewById(com.ixvivia.R.id.playlist_title, view);
            if (materialTextView != null) {
                missingId = com.ixvivia.R.id.playlist_tracks;
                final MaterialTextView materialTextView2 = (MaterialTextView)ViewFinder.findChildViewById(com.ixvivia.R.id.playlist_tracks, view);
                if (materialTextView2 != null) {
                    missingId = com.ixvivia.R.id.track_image;
                    final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.findChildViewById(com.ixvivia.R.id.track_image, view);
                    if (appCompatImageView != null) {
                        return new PlaylistBinding(constraintLayout, (ConstraintLayout)view, imageView, materialTextView, materialTextView2, appCompatImageView);
                    }
                }
            }
        }
        // missingId is set just before the lookup that returned null; for example, if
        // playlist_tracks is absent, the message names playlist_tracks and not the views found
        // earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    public static PlaylistBinding bindTrackQueue(final View view) {
        int missingId = com.ixvivia.R.id.track_queue_drag_handle;
        final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.findChildViewById(com.ixvivia.R.id.track_queue_drag_handle, view);
        if (appCompatImageView != null) {
            missingId = com.ixvivia.R.id.track_queue_duration;
            final MaterialTextView materialTextView = (MaterialTextView)ViewFinder.findChildViewById(com.ixvivia.R.id.track_queue_duration, view);
            if (materialTextView != null) {
                // Unlike in bindPlaylist, the cast comes after two lookups, so a missing drag
                // handle or duration view is reported before a wrong root type.
                final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                missingId = com.ixvivia.R.id.track_queue_image;
                final AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewFinder.findChildViewById(com.ixvivia.R.id.track_queue_image, view);
                if (appCompatImageView2 != null) {
                    missingId = com.ixvivia.R.id.track_queue_title;
                    final MaterialTextView materialTextView2 = (MaterialTextView)ViewFinder.findChildViewById(com.ixvivia.R.id.track_queue_title, view);
                    if (materialTextView2 != null) {
                        // The argument types select the first constructor, so each view lands in
                        // the field with the matching name.
                        return new PlaylistBinding(constraintLayout, appCompatImageView, materialTextView, constraintLayout, appCompatImageView2, materialTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    public PlaylistBinding(final ConstraintLayout rootView, final ConstraintLayout queueRootView, final AppCompatImageView dragHandle, final MaterialTextView durationView, final MaterialTextView titleView, final AppCompatImageView imageView) {
        this.rootView = rootView;
        this.queueRootView = queueRootView;
        this.dragHandle = dragHandle;
        this.durationView = durationView;
        this.titleView = titleView;
        this.imageView = imageView;
    }
}
