/*
 * Sends many unrelated click actions through one View.OnClickListener class. The constructor
 * stores a target object and an integer kind. onClick switches on kind, casts the target to the
 * type that case expects, and acts on it. A kind that does not match its target's type fails with
 * ClassCastException only when the view is clicked, not when the listener is built. A kind with no
 * case here returns without doing anything.
 */
package android;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import com.lornerex.videoplayer.homeVideo.VideoHistoryActivity;
import com.lornerex.videoplayer.videoPlayer.player.IjkVideoView;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which action a click performs on the target.
    public final int kind;
    /**
     * The object the selected action works on. Its runtime type must match the cast in the case
     * for kind.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Message message = null;
        switch (kind) {
            // Kinds 0, 3, 6-12, 15-17, 19, 20 and the default (AppCompat, Material,
            // MediaRouter, ExoPlayer/Media3 track selection and ads internals) are left out.
            case 1:
                ((ActionMode) this.target).finish();
                return;
            case 2:
                // The history strip's "view all" (VideoFragment): the whole history.
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                fragment.startActivity(new android.content.Intent(fragment.requireContext(), com.lornerex.videoplayer.homeVideo.VideoHistoryActivity.class));
                return;
            // LoadingDialog.showLoadingDialog attaches this kind to its OK button, so that button
            // closes the dialog.
            case 4:
                ((LoadingDialog) this.target).dismiss();
                return;
            case 5:
                // Flips the row's checkbox. setChecked notifies any checked-change listener when
                // the state actually changes.
                CompoundButton compoundButton = ((SelectableViewHolder) this.target).checkBox;
                compoundButton.setChecked(!compoundButton.isChecked());
                return;
            case 13:
                int id = view.getId();
                // Only the close icon and the parent layout dismiss the dialog. Clicks from other
                // views that share this listener are ignored.
                if (id == com.ixvivia.R.id.ivClose || id == com.ixvivia.R.id.llParent)
                    ((Dialog) this.target).dismiss();
                return;
            case 14:
                // Collapses the toolbar's expanded action view, if any.
                ((Toolbar) this.target).collapseActionView();
                return;
            case 18:
                // Each option row carries its TrackOption as its view tag. The tag gives the track
                // type and the option index.
                TrackOption trackTag = (TrackOption) view.getTag();
                TrackSelectorAdapter trackSelectorAdapter = (TrackSelectorAdapter) this.target;
                TrackSection groupState = (TrackSection) trackSelectorAdapter.trackMap.get(trackTag.trackType);
                // Clicking the option that is already selected does nothing, so the list is not
                // refreshed and the player is not called again.
                if (groupState.selectedIndex != trackTag.index) {
                    int newIndex = trackTag.index;
                    groupState.selectedIndex = newIndex;
                    // The list is redrawn before the player is told about the change.
                    trackSelectorAdapter.notifyDataSetChanged();
                    IjkVideoView ijkVideoView = trackSelectorAdapter.videoView;
                    if (ijkVideoView != null) {
                        // A non-negative index selects that track directly. A negative index
                        // instead deselects whatever track of this type the player reports as
                        // selected.
                        if (newIndex >= 0)
                            ijkVideoView.selectTrack(newIndex);
                        else {
                            int selectedTrack = ijkVideoView.getSelectedTrack(trackTag.trackType);
                            IjkMediaPlayer ijkMediaPlayer = ijkVideoView.mediaPlayer;
                            if (ijkMediaPlayer != null) {
                                // Any exception from the player during deselection is caught, and
                                // the list keeps showing the new choice.
                                try {
                                    ijkMediaPlayer.deselectTrack(selectedTrack);
                                } catch (Exception unused) {
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
