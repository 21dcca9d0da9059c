/*
 * RecyclerView adapter for a play queue of Track items, with multi-selection and drag reordering.
 * Selection is kept as a set of track hashCodes. toggleSelection starts an action mode on the
 * first pick, updates its title, and finishes it once nothing is selected. onBindViewHolder
 * colours the playing track, loads cover art, draws the selection background, and wires click,
 * long-click and drag-handle touches. getSelectedItems maps the stored ids back to tracks, and
 * onChange supplies the fast-scroller popup text.
 */
package android;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.music.QueueActivity;
import com.lornerex.music.services.MusicService;
import com.google.android.material.textview.MaterialTextView;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QueueAdapter extends RecyclerView.Adapter implements RecyclerViewFastScroller.OnPopupTextUpdate
{
    public final QueueActivity queueActivity;
    public final HostActivity activity;
    public ArrayList items;
    public final QueueActionModeCallback actionCallback;
    /**
     * Holds Integer hashCodes, not positions, so tracks with equal hashCodes are selected
     * together. Entries stay in insertion order.
     */
    public final LinkedHashSet selectedIds;
    public final ItemTouchHelper dragHandle;
    public androidx.appcompat.view.ActionMode actionMode;

    public QueueAdapter(QueueActivity queueActivity, HostActivity activity, ArrayList items, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(items, "items");
        this.queueActivity = queueActivity;
        this.activity = activity;
        this.items = items;
        this.actionCallback = new QueueActionModeCallback(this);
        this.selectedIds = new LinkedHashSet<>();
        // Attached once at construction and kept so a touch on the drag handle can start a drag of
        // that holder.
        ItemTouchHelper touchEvent = new ItemTouchHelper(new TouchCallback(this));
        touchEvent.attachToRecyclerView(recyclerView);
        this.dragHandle = touchEvent;
    }

    /**
     * Walks items in list order, not selection order, and keeps each track whose hashCode is in
     * selectedIds. It returns a new list.
     */
    public final List getSelectedItems() {
        Iterable source = this.items;
        Collection selected = new ArrayList<>();

        for (Object element : source) {
            Track track = (Track) element;
            if (this.selectedIds.contains(track.hashCode())) {
                selected.add(element);
            }
        }
        return kotlin.collections.CollectionsKt.toList(selected);
    }

    public final void toggleSelection(HostActivity activity, int position) {
        // The first toggle with no action mode clears any old ids before the mode starts.
        if (actionMode == null) {
            selectedIds.clear();
            actionMode = activity.startSupportActionMode(actionCallback);
        }
        // getOrNull gives null for an out-of-range position. Then contains(null) is false and
        // nothing is added, so only the redraw and title update run.
        Track track = (Track)kotlin.collections.CollectionsKt.getOrNull(items, position);
        Integer noId = null;
        if (kotlin.collections.CollectionsKt.contains(selectedIds, track != null ? Integer.valueOf(track.hashCode()) : null)) {
            Track selectedTrack = (Track)kotlin.collections.CollectionsKt.getOrNull(items, position);
            Integer selectedId = selectedTrack != null ? Integer.valueOf(selectedTrack.hashCode()) : noId;
            kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(selectedIds).remove(selectedId);
        } else {
            Track mediaItem = (Track)kotlin.collections.CollectionsKt.getOrNull(items, position);
            if (mediaItem != null) {
                selectedIds.add(mediaItem.hashCode());
            }
        }
        // Redraws the row so its selection background matches the new state.
        notifyItemChanged(position);
        int selectedCount = selectedIds.size();
        // Removing the last id drops the count to 0 and finishes the mode. For example, toggling
        // the only selected row twice.
        if (selectedCount == 0) {
            selectedIds.clear();
            androidx.appcompat.view.ActionMode mode = actionMode;
            if (mode != null) {
                mode.finish();
            }
        } else {
            androidx.appcompat.view.ActionMode mode = actionMode;
            if (mode != null) {
                // For example, 3 selected out of 20 items shows "3 / 20".
                mode.setTitle(selectedCount + " / " + items.size());
            }
            mode = actionMode;
            if (mode != null) {
                // Invalidate so the callback can refresh the menu for the new count.
                mode.invalidate();
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        QueueViewHolder holder2 = (QueueViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");

        Track track = (Track) kotlin.collections.CollectionsKt.getOrNull(this.items, i);
        // A position past the end leaves the holder unbound.
        if (track == null) {
            return;
        }

        HostActivity activity = this.activity;
        // While the host activity is finishing, binding is skipped and the holder keeps its old
        // content.
        if (activity.isFinishing()) {
            return;
        }

        QueueItemBinding viewHolderBinding = holder2.binding;
        viewHolderBinding.titleText.setText(track.title);
        viewHolderBinding.durationText.setText(TimeFormatter.format(track.duration, false));

        for (TextView itemTextView : new MaterialTextView[]{viewHolderBinding.titleText, viewHolderBinding.durationText}) {
            int color;
            // The playing track is found with equals against MusicService.currentTrack. Both text
            // views use the primary colour for it and colorOnSurface for the others.
            if (track.equals(MusicService.currentTrack)) {
                int mode = MediaHelper.adCounter;
                color = MediaHelper.getPrimaryColor(activity);
            } else {
                color = TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorOnSurface, activity);
            }
            itemTextView.setTextColor(color);
        }

        // Starts the drag on ACTION_DOWN and returns false, so the touch event is not consumed.
        viewHolderBinding.dragHandle.setOnTouchListener((v, event) -> { if (event.getActionMasked() == MotionEvent.ACTION_DOWN) { dragHandle.startDrag(holder2); } return false; });

        String trackCoverArt = track.coverArt;
        AppCompatImageView coverArtImageView = viewHolderBinding.coverImage;
        // coverArt is assumed non-null. An empty string loads the headset icon, which is also the
        // error fallback; otherwise the path loads with rounded options built from queueActivity.
        if (trackCoverArt.length() == 0) {
            int mode = MediaHelper.adCounter;
            int resId = MediaHelper.getHeadsetIcon(activity);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(resId)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).error(resId)).into(coverArtImageView);
        } else {
            com.bumptech.glide.RequestBuilder itemImageRequestBuilder = com.bumptech.glide.Glide.with(activity).load(trackCoverArt);
            int mode = MediaHelper.adCounter;
            itemImageRequestBuilder.apply(MediaHelper.createRoundedImageOptions(queueActivity, 0, 3)).into(coverArtImageView);
        }

        View content = viewHolderBinding.content;
        // While any row is selected, a tap toggles selection. Otherwise it sends a PLAY_TRACK
        // intent carrying the track's media store id. The lambda keeps the position i from bind
        // time.
        content.setOnClickListener(v -> { if (!selectedIds.isEmpty()) { toggleSelection(activity, i); } else { activity.startService(new android.content.Intent(activity, MusicService.class).setAction("com.lornerex.videoplayer.action.PLAY_TRACK").putExtra("track_id", track.mediaStoreId)); } });
        content.setOnLongClickListener(new TrackLongClickListener(this, i, 3));

        View rootView = viewHolderBinding.root;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");

        LinkedHashSet selected = this.selectedIds;
        Track selectedTrack = (Track) kotlin.collections.CollectionsKt.getOrNull(this.items, i);
        // Selection is recomputed from the track now at position i, not from the track captured
        // above.
        boolean isItemSelected = kotlin.collections.CollectionsKt.contains(selected, selectedTrack != null ? Integer.valueOf(selectedTrack.hashCode()) : null);

        // 0 is a transparent colour, so unselected rows show no tint.
        int backgroundColor = isItemSelected
                ? TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.itemSelected, activity)
                : 0;
        rootView.setBackgroundColor(backgroundColor);
    }

    @Override
    public final CharSequence onChange(int i) {
        Track itemSong = (Track) kotlin.collections.CollectionsKt.getOrNull(this.items, i);
        if (itemSong != null) {
            String itemTitle = itemSong.getSortKey();
            if (itemTitle != null) {
                return itemTitle;
            }
        }
        return "";
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself.
        View rootView = inflater.inflate(com.ixvivia.R.layout.item_track_queue, parent, false);
        QueueItemBinding binding = QueueItemBinding.bind(rootView);
        return new QueueViewHolder(binding);
    }
}
