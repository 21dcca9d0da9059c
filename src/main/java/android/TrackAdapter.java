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
 * Adapter with two modes: 0 lists media routes for the route picker, 1 lists tracks with multi-selection.
 * The untyped fields hold different objects depending on the mode.
 */
public final class TrackAdapter extends RecyclerView.Adapter {
    public final int mode;
    public final ArrayList items;
    public final Object hostOrInflater;
    public final Object defaultIconOrCallback;
    public Object tvIconOrAd;
    public Object speakerIconOrActionMode;
    public final Object groupIconOrModeCallback;
    public final Object stateOrSelection;

    /**
     * Track-list mode (1): hostOrInflater is the activity, defaultIconOrCallback the result
     * callback, groupIconOrModeCallback the action-mode callback, and stateOrSelection a set of
     * selected track hash codes. tvIconOrAd starts null, so no ad row shows until it is set.
     */
    public TrackAdapter(HostActivity activity, ArrayList tracks, ResultCallback15 callback) {
        super();
        this.mode = 1;
        this.hostOrInflater = activity;
        this.items = tracks;
        this.defaultIconOrCallback = callback;
        this.tvIconOrAd = null;
        this.groupIconOrModeCallback = new ProfileInstallerHolder(this);
        this.stateOrSelection = new LinkedHashSet();
    }

    /**
     * Returns the selected tracks in list order, not in the order they were picked. Any item whose
     * hash code is in the set is included, so tracks with equal hash codes are selected or cleared
     * together.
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
     * The list is cast to ArrayList for the delete listener, so callers must pass an ArrayList or
     * this throws ClassCastException.
     */
    public void confirmDelete(List list) {
        HostActivity activity = (HostActivity)this.hostOrInflater;
        DialogBuilder builder = new DialogBuilder(activity, 0);
        builder.setTitle(activity.getString(com.ixvivia.R.string.delete));
        builder.setMessage(com.ixvivia.R.string.trackDeleteMessage);
        String yes = activity.getString(com.ixvivia.R.string.yes);
        ActionDialogClickListener deleteListener = new ActionDialogClickListener((ArrayList)list, 3, this);
        AlertDialogParams params = builder.params;
        params.positiveButtonText = yes;
        params.positiveButtonListener = deleteListener;
        builder.setNegativeButton(activity.getString(com.ixvivia.R.string.no), new DismissClickListener(3));
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if(window != null) {
            window.setBackgroundDrawableResource(com.ixvivia.R.drawable.dialog_rounded_bg);
        }
        // Not cancelable: the dialog closes only through the yes or no button.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Rebuilds the route list. Index 0 is always the title header and routes follow in picker
     * order. The whole list is replaced, so a full data-set change is signalled.
     */
    public void refreshRoutes() {
        ArrayList list = this.items;
        list.clear();
        PickerState picker = (PickerState)this.stateOrSelection;
        list.add(new TaggedValue(picker.context.getString(com.ixvivia.R.string.mr_chooser_title)));
        for(Object route: picker.routes) {
            MediaRoute mediaRoute = (MediaRoute)route;
            list.add(new TaggedValue(mediaRoute));
        }
        this.notifyDataSetChanged();
    }

    /**
     * The first toggle with no action mode running clears any leftover selection and starts the
     * mode. The handle is kept in speakerIconOrActionMode.
     */
    public void toggleSelection(HostActivity activity, int position) {
        ActionModeHandle actionMode = (ActionModeHandle)this.speakerIconOrActionMode;
        LinkedHashSet selected = (LinkedHashSet)this.stateOrSelection;
        if(actionMode == null) {
            selected.clear();
            this.speakerIconOrActionMode = activity.startSupportActionMode(((ProfileInstallerHolder)this.groupIconOrModeCallback));
        }
        ArrayList list = this.items;
        Track track = (Track)CollectionUtils.getOrNull(position, list);
        if(CollectionUtils.containsValue(selected, track == null ? null : Integer.valueOf(track.hashCode()))) {
            Track current = (Track)CollectionUtils.getOrNull(position, list);
            MutableCasts.asMutableCollection(selected).remove(current == null ? null : Integer.valueOf(current.hashCode()));
        }
        else {
            Track current = (Track)CollectionUtils.getOrNull(position, list);
            // A position with no track adds nothing.
            if(current != null) {
                selected.add(current.hashCode());
            }
        }
        this.notifyItemChanged(position);
        int count = selected.size();
        // When the last selection is removed, the action mode is finished.
        if(count == 0) {
            selected.clear();
            ActionModeHandle finishedMode = (ActionModeHandle)this.speakerIconOrActionMode;
            if(finishedMode != null) {
                finishedMode.finish();
            }
        }
        else {
            ActionModeHandle titledMode = (ActionModeHandle)this.speakerIconOrActionMode;
            if(titledMode != null) {
                // Title shows selected over total rows, e.g. 2 picked out of 10 items reads "2 /
                // 10".
                titledMode.setTitle(count + " / " + list.size());
            }
            ActionModeHandle refreshedMode = (ActionModeHandle)this.speakerIconOrActionMode;
            if(refreshedMode != null) {
                refreshedMode.invalidate();
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Both modes count every item. In track mode the ad takes over the row at index 3 instead
        // of adding a row.
        switch(this.mode) {
            case 0: {
                return this.items.size();
            }
            default: {
                return this.items.size();
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch(this.mode) {
            case 0: {
                return ((TaggedValue)this.items.get(position)).kind;
            }
            default: {
                // Index 3 becomes the ad view type only while an ad is set. onCreateViewHolder and
                // onBindViewHolder use the same test, so the three must change together.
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
            case 0: {
                int viewType = this.getItemViewType(position);
                TaggedValue entry = (TaggedValue)list.get(position);
                // View type 1 is the header and 2 is a route, matching the kinds added in
                // refreshRoutes. Any other type is only logged here, while onCreateViewHolder
                // throws for it.
                if(viewType != 1) {
                    if(viewType != 2) {
                        Log.w("RecyclerAdapter", "Cannot bind item to ViewHolder because of wrong view type");
                    }
                    else {
                        RouteHolder routeHolder = (RouteHolder)viewHolder;
                        MediaRoute route = (MediaRoute)entry.value;
                        View root = routeHolder.root;
                        root.setVisibility(0);
                        // INVISIBLE rather than GONE, so the indicator keeps its space and route
                        // rows stay aligned.
                        routeHolder.indicator.setVisibility(4);
                        root.setOnClickListener(new DialogCancelListener(routeHolder, 1, route));
                        String name = route.name;
                        routeHolder.titleView.setText(name);
                        TrackAdapter owner = routeHolder.owner;
                        Uri iconUri = route.iconUri;
                        Drawable icon = null;
                        // A route's own icon URI wins. If it is missing, fails to open, or does
                        // not decode to a drawable, the theme fallback below is used.
                        if(iconUri != null) {
                            try {
                                InputStream iconStream = ((PickerState)owner.stateOrSelection).context.getContentResolver().openInputStream(iconUri);
                                icon = Drawable.createFromStream(iconStream, null);
                            }
                            catch(IOException exception) {
                                Log.w("RecyclerAdapter", "Failed to load " + iconUri, exception);
                            }
                        }
                        // In route mode the icon fields hold the theme drawables resolved in the
                        // constructor. Device type 1 uses tvIconOrAd, type 2 uses
                        // speakerIconOrActionMode, and all other types use the group or default
                        // icon depending on isGroup().
                        if(icon == null) {
                            switch(route.deviceType) {
                                case 1: {
                                    icon = (Drawable)owner.tvIconOrAd;
                                    break;
                                }
                                case 2: {
                                    icon = (Drawable)owner.speakerIconOrActionMode;
                                    break;
                                }
                                default: {
                                    icon = route.isGroup() ? ((Drawable)owner.groupIconOrModeCallback) : ((Drawable)owner.defaultIconOrCallback);
                                }
                            }
                        }
                        routeHolder.iconView.setImageDrawable(icon);
                    }
                }
                else {
                    HeaderHolder headerHolder = (HeaderHolder)viewHolder;
                    headerHolder.headerText.setText(entry.value.toString());
                }
                return;
            }
            default: {
                Track track = (Track)CollectionUtils.getOrNull(position, list);
                if(track != null) {
                    HostActivity activity = (HostActivity)this.hostOrInflater;
                    // Nothing is bound once the activity is finishing, so the recycled row keeps
                    // whatever it showed before.
                    if(!activity.isFinishing()) {
                        if(position != 3 || ((ItemInfo)this.tvIconOrAd) == null) {
                            TrackItemBinding binding = ((TrackItemHolder)viewHolder).binding;
                            View card = (MaterialCardView)binding.card;
                            LinkedHashSet selected = (LinkedHashSet)this.stateOrSelection;
                            // Selection shows in two places, the card's selected state and the
                            // root background below. Both are set on every bind because holders
                            // are reused.
                            card.setSelected(selected.contains(track.hashCode()));
                            String title = track.title;
                            MaterialTextView titleText = (MaterialTextView)binding.titleText;
                            titleText.setText(title);
                            String duration = TimeFormat.formatDuration(track.duration, false);
                            MaterialTextView durationText = (MaterialTextView)binding.durationText;
                            durationText.setText(duration);
                            UserPreferences.post(new TrackTask(7, track, this, viewHolder));
                            Track current = MusicService.currentTrack;
                            LottieAnimationView playing = (LottieAnimationView)binding.playingAnimation;
                            // The playing track is matched by id, not by object identity. The
                            // accent text colour applies even while paused; only the animation
                            // depends on isPlaying.
                            if(current != null && track.id == current.id) {
                                if(PlaybackState.isPlaying()) {
                                    playing.setVisibility(0);
                                    ThemeColors.tintAnimation(playing, ThemeColors.resolveColor(com.ixvivia.R.attr.colorPrimary, activity));
                                }
                                else {
                                    playing.setVisibility(8);
                                }
                                MaterialTextView[] views = {titleText, durationText};
                                for(int index = 0; index < 2; index++) {
                                    TextView view = views[index];
                                    view.setTextColor(ThemeUtils.getAccentColor(activity));
                                }
                            }
                            else {
                                playing.setVisibility(8);
                                MaterialTextView[] views = {titleText, durationText};
                                for(int index = 0; index < 2; index++) {
                                    views[index].setTextColor(ThemeColors.resolveColor(com.ixvivia.R.attr.colorOnSurface, activity));
                                }
                            }
                            ImageRequest request = com.bumptech.glide.a.c(activity).h(activity).d(track.albumArt);
                            request.apply(ThemeUtils.artworkOptions(activity, 0, 3)).into((AppCompatImageView)binding.artwork);
                            TrackClickListener clickListener = new TrackClickListener(this, position, track, 0);
                            View cardView = (MaterialCardView)binding.card;
                            cardView.setOnClickListener(clickListener);
                            cardView.setOnLongClickListener(new TrackLongClickListener(this, position, 2));
                            TrackClickListener moreListener = new TrackClickListener(this, position, track, 1);
                            ((AppCompatImageView)binding.moreButton).setOnClickListener(moreListener);
                            View rootView = (MaterialCardView)binding.root;
                            Track positioned = (Track)CollectionUtils.getOrNull(position, list);
                            Integer hash;
                            if(positioned != null) {
                                hash = positioned.hashCode();
                            }
                            else {
                                hash = null;
                            }
                            if(CollectionUtils.containsValue(selected, hash)) {
                                rootView.setBackgroundColor(ThemeColors.resolveColor(com.ixvivia.R.attr.itemSelected, activity));
                            }
                            else {
                                // 0 is a transparent background. It is set explicitly so a
                                // recycled row does not keep the selected colour.
                                rootView.setBackgroundColor(0);
                            }
                            return;
                        }
                        // Only reached for the ad slot at index 3, and only when that index also
                        // holds a track.
                        FrameLayout adRoot = (FrameLayout)((FrameItemHolder)viewHolder).binding.root;
                        ItemInfo ad = (ItemInfo)this.tvIconOrAd;
                        CompatHelper.loadNativeAdView(adRoot, ad, "ArtistActivity_Native");
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Route mode inflates with the stored LayoutInflater. Track mode takes the inflater from
        // the parent's context.
        switch(this.mode) {
            case 0: {
                LayoutInflater inflater = (LayoutInflater)this.hostOrInflater;
                switch(viewType) {
                    case 1: {
                        View view = inflater.inflate(com.ixvivia.R.layout.mr_picker_header_item, group, false);
                        HeaderHolder headerHolder = new HeaderHolder(view);
                        headerHolder.headerText = (TextView)view.findViewById(com.ixvivia.R.id.mr_picker_header_name);
                        return headerHolder;
                    }
                    case 2: {
                        View view = inflater.inflate(com.ixvivia.R.layout.mr_picker_route_item, group, false);
                        return new RouteHolder(this, view);
                    }
                    default: {
                        throw new IllegalStateException();
                    }
                }
            }
            default: {
                // View type 0 is a track row; any other type gets the native ad layout.
                if(viewType == 0) {
                    TrackItemBinding trackBinding = TrackItemBinding.inflate(LayoutInflater.from(group.getContext()), group);
                    return new TrackItemHolder(trackBinding);
                }
                NativeAdBinding adBinding = NativeAdBinding.inflate(LayoutInflater.from(group.getContext()), group);
                return new FrameItemHolder(adBinding);
            }
        }
    }

    /**
     * Route-picker mode (0). The icon fields hold drawables resolved once from the picker
     * context's theme.
     */
    public TrackAdapter(PickerState picker) {
        super();
        this.mode = 0;
        this.stateOrSelection = picker;
        this.items = new ArrayList();
        this.hostOrInflater = LayoutInflater.from(picker.context);
        Context context = picker.context;
        this.defaultIconOrCallback = ThemeResources.getDrawableAttr(com.ixvivia.R.attr.mediaRouteDefaultIconDrawable, context);
        this.tvIconOrAd = ThemeResources.getDrawableAttr(com.ixvivia.R.attr.mediaRouteTvIconDrawable, context);
        this.speakerIconOrActionMode = ThemeResources.getDrawableAttr(com.ixvivia.R.attr.mediaRouteSpeakerIconDrawable, context);
        this.groupIconOrModeCallback = ThemeResources.getDrawableAttr(com.ixvivia.R.attr.mediaRouteSpeakerGroupIconDrawable, context);
        // Must run last, because refreshRoutes reads items and stateOrSelection, which are
        // assigned above.
        this.refreshRoutes();
    }
}
