/*
 * Routes one three-argument callback to one of six routines, and kind picks the routine and the
 * type the owner is cast to. Four routines bind a list row: they look up child views by ID, fill
 * them from the item, attach click listeners and return Unit. One starts the pager screen for a
 * reels video, and one updates a playlist screen once its video list has loaded. If the owner does
 * not match the kind, the cast fails. A row binder that cannot find a required child view throws
 * NullPointerException naming that view's resource.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestBuilder;
import com.lornerex.hotVideo.models.ReelsCategory;
import com.lornerex.hotVideo.models.ReelsVideo;
import com.lornerex.hotVideo.ui.pager.PagerActivity;
import com.lornerex.music.SetImageThemeActivity;
import com.lornerex.music.services.MusicService;
import com.lornerex.videoplayer.homeVideo.PlaylistActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemBinderDispatcher implements Callback5 {
    /**
     * The screen the chosen routine acts on. Its runtime type must fit kind: for example, kind 1
     * needs a HotFragment and kind 3 a PlaylistActivity. Otherwise the cast in bind throws
     * ClassCastException.
     */
    public final Object owner;

    /**
     * Values 0 to 4 select specific routines, and any other value falls through to
     * bindPlaylistItem.
     */
    public final int kind;

    public ItemBinderDispatcher(Object owner, int n) {
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final Object bind(Object param1, Object param2, Object param3) {
        // Kind 1 unboxes param3 as an Integer, and kind 3 unboxes param2 as a Long and param3 as
        // an Integer. A null in those positions throws NullPointerException on unboxing, and
        // another boxed type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return this.bindHistoryItem((VideoFragment) this.owner, param1, param2, param3);
            }
            case 1: {
                return this.openReels((HotFragment) this.owner, (ReelsCategory) param1, (ReelsVideo) param2, ((Integer) param3).intValue());
            }
            case 2: {
                return this.bindQueueItem((PlayingFragment) this.owner, param1, param2, param3);
            }
            case 3: {
                return this.onPlaylistLoaded((PlaylistActivity) this.owner, (List) param1, ((Long) param2).longValue(), ((Integer) param3).intValue());
            }
            case 4: {
                return this.bindThemeItem((SetImageThemeActivity) this.owner, param1, param2, param3);
            }
            default: {
                return this.bindPlaylistItem((VideoPlaylistFragment) this.owner, param1, param2, param3);
            }
        }
    }

    /**
     * Binds a history video card. It loads the thumbnail, writes the formatted duration, shows the
     * view-all icon only on the final row, and wires the icon and the card to separate click
     * listeners.
     */
    private Object bindHistoryItem(VideoFragment videoFragment, Object holder, Object item, Object position) {
        // Holds the ID of the view being looked up at each step, so the exception at the end names
        // the child that was missing.
        int id = R.id.ivFileImage;
        Intrinsics.checkNotNullParameter(videoFragment, "this$0");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(position, "position");
        View view = (View) holder;
        MaterialCardView materialCardView = (MaterialCardView) view;
        ImageFilterView ivFileImage = (ImageFilterView) ViewFinder.findChildViewById(R.id.ivFileImage, view);
        if (ivFileImage != null) {
            id = R.id.ivViewAll;
            ImageFilterView ivViewAll = (ImageFilterView) ViewFinder.findChildViewById(R.id.ivViewAll, view);
            if (ivViewAll != null) {
                id = R.id.tvDuration;
                MaterialTextView tvDuration = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvDuration, view);
                if (tvDuration != null) {
                    VideoEntity videoEntity = (VideoEntity) item;
                    // Glide loads the video file path into the thumbnail, and the placeholder
                    // drawable shows until that load completes.
                    com.bumptech.glide.Glide.with(videoFragment.requireContext()).load(videoEntity.filePath)
                            .placeholder(R.drawable.thumbnail).into(ivFileImage);
                    VideoUtils utils = VideoUtils.INSTANCE;
                    tvDuration.setText(VideoUtils.INSTANCE.formatDuration(videoEntity.duration));
                    // The last index comes from the fragment's history RecyclerView adapter, so
                    // this binder must run only while that adapter is set.
                    LayoutAdapter homeAdapter = (LayoutAdapter) videoFragment.binding.rvHistoryVideo.getAdapter();
                    if (homeAdapter == null) {
                        // Reached only when no adapter is attached; the call throws
                        // UninitializedPropertyAccessException, so the throw after it is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                        throw null;
                    }
                    // "View all" is shown only on the last item.
                    int visibility = View.VISIBLE;
                    // The boxed position is compared with equals against size minus one. With 5
                    // items, position 4 keeps the icon visible and position 2 hides it. A position
                    // passed as any type other than Integer never matches, so the icon would stay
                    // hidden.
                    if (!position.equals(Integer.valueOf(homeAdapter.getCurrentList().size() - 1))) {
                        visibility = View.GONE;
                    }
                    ivViewAll.setVisibility(visibility);
                    ivViewAll.setOnClickListener(new ClickDispatcher(videoFragment, 2));
                    materialCardView.setOnClickListener(new ActionClickListener5(videoFragment, 13, videoEntity));
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached when any lookup returned null. For example, if tvDuration is missing, id is
        // still R.id.tvDuration and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds one queue row for a track. It hides the drag handle, writes a single-line title and
     * the formatted duration, and colors both texts according to whether the track is playing. It
     * then loads rounded cover art and sets the row's click listener.
     */
    private Object bindQueueItem(PlayingFragment playingFragment, Object holder, Object item, Object position) {
        Intrinsics.checkNotNullParameter(playingFragment, "this$0");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(position, "<unused var>");
        // The title and duration views are gathered here so the loop below gives both the same
        // color.
        MaterialTextView[] textViews = new MaterialTextView[2];
        QueueItemBinding playlistBinding = QueueItemBinding.bind((View) holder);
        Track track = (Track) item;
        View dragHandle = playlistBinding.dragHandle;
        Intrinsics.checkNotNullExpressionValue(dragHandle, "trackQueueDragHandle");
        dragHandle.setVisibility(View.GONE);
        String title = track.title;
        MaterialTextView titleView = playlistBinding.titleText;
        textViews[0] = titleView;
        titleView.setText(title);
        titleView.setSingleLine(true);
        String duration = TimeFormatter.format(track.duration, false);
        (textViews[1] = playlistBinding.durationText).setText(duration);
        // The currently playing track is highlighted with the theme color.
        for (int n = 0; n < 2; n++) {
            TextView textView = textViews[n];
            int color;
            // Compares the row's track with the service's static current track using Track.equals.
            // A match gets the theme's colorPrimary resolved from the host activity. Any other
            // track gets -16777216, which is 0xFF000000, opaque black. The color is set on every
            // bind, so reused rows lose an old highlight.
            if (track.equals(MusicService.currentTrack)) {
                int counter = MediaHelper.adCounter;
                color = TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, playingFragment.getHostActivity());
            } else {
                color = -16777216;
            }
            textView.setTextColor(color);
        }
        // Cover art goes through Glide using rounded-image options built from the fragment's
        // activity; requireActivity throws if the fragment is not attached.
        RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(playingFragment.requireContext()).load(track.coverArt);
        int counter = MediaHelper.adCounter;
        FragmentActivity activity = playingFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        request.apply(MediaHelper.createRoundedImageOptions(activity, 0, 3)).into(playlistBinding.coverImage);
        // The whole row content shares one listener holding the fragment and this track.
        FavoriteClickListener listener = new FavoriteClickListener(playingFragment, track, 1);
        playlistBinding.content.setOnClickListener(listener);
        return Unit.INSTANCE;
    }

    /**
     * Runs after the playlist's videos load. It always hides the progress bar, then switches
     * between the empty layout and the data layout. When videos exist it submits them to the
     * adapter and sets the toolbar title to the given count and the subtitle to the total size.
     * The sort and grid menu items are shown only when the list is not empty.
     */
    private Object onPlaylistLoaded(PlaylistActivity playlistActivity, List list, long totalSize, int count) {
        int stable = PlaylistActivity.stable;
        Intrinsics.checkNotNullParameter(playlistActivity, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        ActivityPlaylistBinding binding = playlistActivity.binding;
        // Binding is read afresh and null-checked before each use. If it is unset, the call throws
        // UninitializedPropertyAccessException naming "binding", and the throw after it is never
        // reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(View.GONE);
        // An empty list shows the empty layout and hides the data layout and both menu items;
        // nothing is submitted to the adapter in this case.
        if (list.isEmpty()) {
            binding = playlistActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View llData = binding.llData;
            Intrinsics.checkNotNullExpressionValue(llData, "llData");
            llData.setVisibility(View.GONE);
            binding = playlistActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View llEmptyLayout = binding.llEmptyLayout;
            Intrinsics.checkNotNullExpressionValue(llEmptyLayout, "llEmptyLayout");
            llEmptyLayout.setVisibility(View.VISIBLE);
            binding = playlistActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Menu menu = binding.toolbar.getMenu();
            // In this branch the menu and each item are null-checked, so a missing sort or grid
            // item is skipped.
            if (menu != null) {
                MenuItem sortItem = menu.findItem(R.id.menuSort);
                if (sortItem != null) {
                    sortItem.setVisible(false);
                }
                MenuItem gridItem = menu.findItem(R.id.menuGrid);
                if (gridItem != null) {
                    gridItem.setVisible(false);
                }
            }
        } else {
            VideoListAdapter adapter = playlistActivity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // toMutableList copies the list, so the adapter holds a new list, not the caller's
            // instance.
            adapter.submitList(CollectionsKt.toMutableList((Iterable) list));
            binding = playlistActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View llData = binding.llData;
            Intrinsics.checkNotNullExpressionValue(llData, "llData");
            llData.setVisibility(View.VISIBLE);
            binding = playlistActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View llEmptyLayout = binding.llEmptyLayout;
            Intrinsics.checkNotNullExpressionValue(llEmptyLayout, "llEmptyLayout");
            llEmptyLayout.setVisibility(View.GONE);
            binding = playlistActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The count comes from the caller, not from the list size. A count of 12, for example,
            // gives the keep_playing string followed by " (12)".
            String title = playlistActivity.getString(R.string.keep_playing) + " (" + count + ")";
            binding.toolbar.setTitle(title);
            binding = playlistActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VideoUtils utils = VideoUtils.INSTANCE;
            // The byte total from the caller is formatted and prefixed with "Total ".
            String total = "Total " + VideoUtils.INSTANCE.formatFileSize(totalSize);
            binding.toolbar.setSubtitle(total);
            binding = playlistActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Menu menu = binding.toolbar.getMenu();
            if (menu != null) {
                // Here findItem results are used without a check, so the toolbar menu must contain
                // both IDs or a NullPointerException is thrown.
                menu.findItem(R.id.menuSort).setVisible(true);
                menu.findItem(R.id.menuGrid).setVisible(true);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds a playlist card. It needs four child views, picks the thumbnail from the first file or
     * else an icon or a grey background, decides whether the menu button shows, writes the name
     * and file count, and sets separate listeners on the card and the menu button.
     */
    private Object bindPlaylistItem(VideoPlaylistFragment videoPlaylistFragment, Object holder, Object item, Object position) {
        int id = R.id.ivFileImage;
        Intrinsics.checkNotNullParameter(videoPlaylistFragment, "this$0");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(position, "<unused var>");
        View view = (View) holder;
        ImageFilterView ivFileImage = (ImageFilterView) ViewFinder.findChildViewById(R.id.ivFileImage, view);
        if (ivFileImage != null) {
            id = R.id.ivFiles;
            MaterialTextView ivFiles = (MaterialTextView) ViewFinder.findChildViewById(R.id.ivFiles, view);
            if (ivFiles != null) {
                id = R.id.ivMenu;
                AppCompatImageView ivMenu = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivMenu, view);
                if (ivMenu != null) {
                    id = R.id.tvFavName;
                    MaterialTextView tvFavName = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvFavName, view);
                    if (tvFavName != null) {
                        MaterialCardView materialCardView = (MaterialCardView) view;
                        AlbumGroup albumGroup = (AlbumGroup) item;
                        List files = albumGroup.files;
                        // Computed first so that CollectionsKt.first below only runs on a
                        // non-empty list and cannot throw NoSuchElementException.
                        boolean hasFiles = !((Collection) files).isEmpty();
                        String name = albumGroup.name;
                        // Each bind starts with the menu button visible, so a reused card does not
                        // keep it hidden. Only the two cases below hide it.
                        ivMenu.setVisibility(View.VISIBLE);
                        if (hasFiles) {
                            com.bumptech.glide.Glide.with(videoPlaylistFragment.requireContext())
                                    .load(((MediaFileInfo) CollectionsKt.first(files)).path)
                                    .placeholder(R.drawable.thumbnail).into(ivFileImage);
                        } else if (Intrinsics.areEqual(name, "Favourite Videos")) {
                            ivFileImage.setImageResource(R.drawable.new_playlist_icon);
                            ivMenu.setVisibility(View.GONE);
                        } else {
                            // Resource 0 clears any earlier image, so the grey background set next
                            // is what shows.
                            ivFileImage.setImageResource(0);
                            int counter = MediaHelper.adCounter;
                            Context context = videoPlaylistFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            ivFileImage.setBackgroundColor(ColorResolver.getColor(context, R.color.grey));
                        }
                        // An id of 99 hides the menu button whatever the file count or name.
                        if (albumGroup.id == 99) {
                            ivMenu.setVisibility(View.GONE);
                        }
                        tvFavName.setText(name);
                        // The count is built by plain concatenation: 3 files gives "3 Files" and 1
                        // gives "1 Files".
                        ivFiles.setText(files.size() + " Files");
                        // Mode 0 on the card and mode 1 on the menu button give the two targets
                        // separate behavior for the same playlist.
                        materialCardView.setOnClickListener(new PlaylistClickListener(videoPlaylistFragment, albumGroup, 0));
                        ivMenu.setOnClickListener(new PlaylistClickListener(videoPlaylistFragment, albumGroup, 1));
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Starts the pager activity from the fragment's activity, passing the category and the tapped
     * video as parcelables under the keys "ReelsCategory" and "ReelsVideo". The receiving screen
     * must read those exact keys. requireActivity throws if the fragment is not attached.
     */
    private Object openReels(HotFragment hotFragment, ReelsCategory reelsCategory, ReelsVideo reelsVideo, int n) {
        Intrinsics.checkNotNullParameter(hotFragment, "this$0");
        Intrinsics.checkNotNullParameter(reelsCategory, "item");
        Intrinsics.checkNotNullParameter(reelsVideo, "reelsVideo");
        Activity activity = hotFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        Intent intent = new Intent(activity, PagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ReelsCategory", reelsCategory);
        bundle.putParcelable("ReelsVideo", reelsVideo);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * Binds one theme tile. The background image is always set on the tile layout. The white
     * marker is shown, and the image is set on fl2, only when this tile's themeId equals the
     * activity's selectedThemeId. A card click goes to a listener that holds the activity and this
     * theme.
     */
    private Object bindThemeItem(SetImageThemeActivity setImageThemeActivity, Object holder, Object item, Object position) {
        int stable = SetImageThemeActivity.stable;
        Intrinsics.checkNotNullParameter(setImageThemeActivity, "this$0");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(position, "<unused var>");
        View view = (View) holder;
        int id = R.id.clWhite;
        MaterialCardView clWhite = (MaterialCardView) ViewFinder.findChildViewById(R.id.clWhite, view);
        if (clWhite != null) {
            MaterialCardView materialCardView = (MaterialCardView) view;
            id = R.id.fl2;
            AppCompatImageView appCompatImageView = (ImageFilterView) ViewFinder.findChildViewById(R.id.fl2, view);
            if (appCompatImageView != null) {
                id = R.id.themeLay;
                FrameLayout themeLay = (FrameLayout) ViewFinder.findChildViewById(R.id.themeLay, view);
                if (themeLay != null) {
                    ThemeItem themeItem = (ThemeItem) item;
                    materialCardView.setOnClickListener(new ActionClickListener4(setImageThemeActivity, 3, themeItem));
                    int selectedThemeId = setImageThemeActivity.selectedThemeId;
                    int themeId = themeItem.themeId;
                    int imageRes = themeItem.imageRes;
                    // For example, with selectedThemeId 5, the tile whose themeId is 5 shows the
                    // marker and every other tile hides it. The marker's visibility is set on
                    // every bind, so it follows changes to the selection when tiles rebind.
                    if (selectedThemeId == themeId) {
                        clWhite.setVisibility(View.VISIBLE);
                        appCompatImageView.setBackgroundResource(imageRes);
                    } else {
                        clWhite.setVisibility(View.GONE);
                    }
                    themeLay.setBackgroundResource(imageRes);
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached when any of the three lookups returned null, with id naming the one that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
