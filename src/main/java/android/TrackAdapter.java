/*
 * Drives a RecyclerView of track rows for a host activity and shows a native ad in place of row 3
 * when one is set. Selection is a set of track hash codes: toggleSelection adds or removes a code
 * and manages the support action mode. onBindViewHolder reads the set to mark rows, and
 * getSelectedTracks turns it back into tracks for actions such as confirmDelete. Each bind wires
 * the card's click and long click and the more button to new listeners that capture the adapter
 * and position.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.music.services.MusicService;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Lists tracks with multi-selection (mode 1). The untyped fields hold the objects their names give
 * after "Or" for this mode.
 */
public final class TrackAdapter extends RecyclerView.Adapter {
    /**
     * Always 1 from the shown constructor, and every switch below has only a default branch.
     */
    public final int mode;
    public final ArrayList items;
    public final Object hostOrInflater;
    public final Object defaultIconOrCallback;
    /**
     * The ad shown at row 3. It is null from the constructor, which keeps every row a track.
     */
    public Object tvIconOrAd;
    /**
     * The running action mode, or null before the first selection starts one.
     */
    public Object speakerIconOrActionMode;
    public final Object groupIconOrModeCallback;
    /**
     * Holds Integer hash codes, not tracks, so two tracks with equal hashCode share one selection
     * state.
     */
    public final Object stateOrSelection;

    public TrackAdapter(HostActivity activity, ArrayList tracks, ResultCallback15 callback) {
        super();
        this.mode = 1;
        this.hostOrInflater = activity;
        this.items = tracks;
        this.defaultIconOrCallback = callback;
        this.tvIconOrAd = null;
        this.groupIconOrModeCallback = new TrackActionModeCallback(this);
        this.stateOrSelection = new LinkedHashSet();
    }

    /**
     * Walks items in list order and keeps each track whose hash code is selected. The set's own
     * order is ignored, and tracks with the same hash are all returned.
     */
    public static final ArrayList getSelectedTracks(TrackAdapter adapter) {
        ArrayList selected = new ArrayList();
        for (Object item : adapter.items) {
            if (((LinkedHashSet)adapter.stateOrSelection).contains(((Track)item).hashCode())) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * Shows a yes/no dialog that cannot be cancelled. Only the yes button passes the list on, to
     * the delete listener. The list is cast to ArrayList when the listener is built, so any other
     * List type throws before the dialog appears.
     */
    public void confirmDelete(List list) {
        HostActivity activity = (HostActivity)this.hostOrInflater;
        DialogBuilder builder = new DialogBuilder(activity, 0);
        builder.setTitle(activity.getString(com.ixvivia.R.string.delete));
        builder.setMessage(com.ixvivia.R.string.trackDeleteMessage);
        String yes = activity.getString(com.ixvivia.R.string.yes);
        ActionDialogClickListener deleteListener = new ActionDialogClickListener((ArrayList)list, 3, this);
        builder.setPositiveButton(yes, deleteListener);
        builder.setNegativeButton(activity.getString(com.ixvivia.R.string.no), new DismissClickListener(3));
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        // getWindow may return null, in which case the dialog keeps its default background.
        if(window != null) {
            window.setBackgroundDrawableResource(com.ixvivia.R.drawable.dialog_rounded_bg);
        }
        dialog.setCancelable(false);
        dialog.show();
    }

    public void toggleSelection(HostActivity activity, int position) {
        androidx.appcompat.view.ActionMode actionMode = (androidx.appcompat.view.ActionMode)this.speakerIconOrActionMode;
        LinkedHashSet selected = (LinkedHashSet)this.stateOrSelection;
        // With no action mode running, stale selections are cleared before a new mode starts with
        // the adapter's callback.
        if(actionMode == null) {
            selected.clear();
            this.speakerIconOrActionMode = activity.startSupportActionMode(((androidx.appcompat.view.ActionMode.Callback)this.groupIconOrModeCallback));
        }
        ArrayList list = this.items;
        // getOrNull returns null for an out-of-range position. contains(null) is then false and
        // nothing is added, so the set stays the same.
        Track track = (Track)kotlin.collections.CollectionsKt.getOrNull(list, position);
        if(selected.contains(track == null ? null : Integer.valueOf(track.hashCode()))) {
            Track current = (Track)kotlin.collections.CollectionsKt.getOrNull(list, position);
            kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(selected).remove(current == null ? null : Integer.valueOf(current.hashCode()));
        }
        else {
            Track current = (Track)kotlin.collections.CollectionsKt.getOrNull(list, position);
            if(current != null) {
                selected.add(current.hashCode());
            }
        }
        // Only the touched row is redrawn here; the title and menu are refreshed below.
        this.notifyItemChanged(position);
        int count = selected.size();
        // Deselecting the last track ends the action mode.
        if(count == 0) {
            selected.clear();
            androidx.appcompat.view.ActionMode finishedMode = (androidx.appcompat.view.ActionMode)this.speakerIconOrActionMode;
            if(finishedMode != null) {
                finishedMode.finish();
            }
        }
        else {
            androidx.appcompat.view.ActionMode titledMode = (androidx.appcompat.view.ActionMode)this.speakerIconOrActionMode;
            if(titledMode != null) {
                // The title shows selected over total; for example, 2 of 10 tracks gives "2 / 10".
                // invalidate then refreshes the mode's menu for the new count.
                titledMode.setTitle(count + " / " + list.size());
            }
            androidx.appcompat.view.ActionMode refreshedMode = (androidx.appcompat.view.ActionMode)this.speakerIconOrActionMode;
            if(refreshedMode != null) {
                refreshedMode.invalidate();
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Every item is counted. The ad takes over the row at index 3 instead of adding a row.
        switch(this.mode) {
            default: {
                return this.items.size();
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch(this.mode) {
            default: {
                // Type 1 marks the ad row: only position 3, and only while an ad is set. It
                // matches the two holder kinds made in onCreateViewHolder.
                if(position == 3 && ((ItemInfo)this.tvIconOrAd) != null) {
                    return 1;
                }
                return 0;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ArrayList list = this.items;
        switch(this.mode) {
            default: {
                Track track = (Track)kotlin.collections.CollectionsKt.getOrNull(list, position);
                // Nothing is bound when the position has no track or the activity is finishing.
                if(track != null) {
                    HostActivity activity = (HostActivity)this.hostOrInflater;
                    if(!activity.isFinishing()) {
                        if(position != 3 || ((ItemInfo)this.tvIconOrAd) == null) {
                            TrackItemBinding binding = ((TrackItemHolder)viewHolder).binding;
                            View card = (MaterialCardView)binding.card;
                            LinkedHashSet selected = (LinkedHashSet)this.stateOrSelection;
                            // Selection shows twice: in the card's selected state here and in the
                            // root background below.
                            card.setSelected(selected.contains(track.hashCode()));
                            String title = track.title;
                            MaterialTextView titleText = (MaterialTextView)binding.titleText;
                            titleText.setText(title);
                            String duration = TimeFormatter.formatDuration(track.duration, false);
                            MaterialTextView durationText = (MaterialTextView)binding.durationText;
                            durationText.setText(duration);
                            DefaultFlags.dispatch(new TrackTask(7, track, this, viewHolder));
                            Track current = MusicService.currentTrack;
                            LottieAnimationView playing = (LottieAnimationView)binding.playingAnimation;
                            // The row whose id matches the service's current track gets
                            // primary-coloured text. Its animation shows only while playback is
                            // running.
                            if(current != null && track.id == current.id) {
                                if(PlaybackState.isPlaying()) {
                                    playing.setVisibility(View.VISIBLE);
                                    TrackActionsKt.setAnimationColor(playing, TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorPrimary, activity));
                                }
                                else {
                                    playing.setVisibility(View.GONE);
                                }
                                MaterialTextView[] views = {titleText, durationText};
                                for(int index = 0; index < 2; index++) {
                                    TextView view = views[index];
                                    view.setTextColor(MediaHelper.getPrimaryColor(activity));
                                }
                            }
                            else {
                                // Every other row hides the animation and resets both texts to the
                                // onSurface colour, since recycled views may still carry the
                                // highlight.
                                playing.setVisibility(View.GONE);
                                MaterialTextView[] views = {titleText, durationText};
                                for(int index = 0; index < 2; index++) {
                                    views[index].setTextColor(TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorOnSurface, activity));
                                }
                            }
                            // Cover art loads through Glide into the artwork view, using options
                            // from MediaHelper.
                            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).load(track.coverArt);
                            request.apply(MediaHelper.createRoundedImageOptions(activity, 0, 3)).into((AppCompatImageView)binding.artwork);
                            // The listeners capture this position at bind time. Kinds 0 and 1 tell
                            // a card tap from a tap on the more button, and the long click uses
                            // kind 2.
                            TrackClickListener clickListener = new TrackClickListener(this, position, track, 0);
                            View cardView = (MaterialCardView)binding.card;
                            cardView.setOnClickListener(clickListener);
                            cardView.setOnLongClickListener(new TrackLongClickListener(this, position, 2));
                            TrackClickListener moreListener = new TrackClickListener(this, position, track, 1);
                            ((AppCompatImageView)binding.moreButton).setOnClickListener(moreListener);
                            View rootView = (MaterialCardView)binding.root;
                            Track positioned = (Track)kotlin.collections.CollectionsKt.getOrNull(list, position);
                            Integer hash;
                            if(positioned != null) {
                                hash = positioned.hashCode();
                            }
                            else {
                                hash = null;
                            }
                            // Selected rows take the itemSelected theme colour. Others reset to 0,
                            // which is fully transparent, so a recycled view drops an old
                            // highlight.
                            if(selected.contains(hash)) {
                                rootView.setBackgroundColor(TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.itemSelected, activity));
                            }
                            else {
                                rootView.setBackgroundColor(0);
                            }
                            return;
                        }
                        // Ad row: getItemViewType returned 1 here, so the holder is a
                        // FrameItemHolder.
                        FrameLayout adRoot = ((FrameItemHolder)viewHolder).binding.root;
                        ItemInfo ad = (ItemInfo)this.tvIconOrAd;
                        CompatHelper.loadNativeAdView(adRoot, ad, "ArtistActivity_Native");
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // The inflater is taken from the parent's context.
        switch(this.mode) {
            default: {
                // Any view type other than 0 gets the ad layout.
                if(viewType == 0) {
                    TrackItemBinding trackBinding = TrackItemBinding.inflate(LayoutInflater.from(group.getContext()), group);
                    return new TrackItemHolder(trackBinding);
                }
                NativeAdBinding adBinding = NativeAdBinding.inflate(LayoutInflater.from(group.getContext()), group);
                return new FrameItemHolder(adBinding);
            }
        }
    }
}
