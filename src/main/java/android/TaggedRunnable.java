/*
 * Bundles several deferred UI and callback actions into one Runnable, picked by an integer kind
 * with up to three untyped arguments. run() casts receiver, firstArg and secondArg to the types
 * that kind's case expects, so a constructor call must match that case's kind and argument order,
 * or a ClassCastException follows. The cases do several jobs: pass selected tracks to
 * TrackActionsKt.queueTracks and prune them from a list adapter, load cover art with Glide,
 * deliver a retrofit2 response or failure to its callback, build the add-to-playlist sheet,
 * preload lockscreen artwork, and bind the playlists list. Kind 29, and any kind without its own
 * case, goes to the default branch that binds playlists.
 */
package android;

import kotlin.collections.CollectionsKt;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.music.LockscreenActivity;
import com.lornerex.music.fragments.PlaylistsFragment;
import com.lornerex.music.views.CurrentTrackBar;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textview.MaterialTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * All four fields are final and set only in a constructor, and what each object field holds means
 * something only together with kind.
 */
public final class TaggedRunnable implements Runnable {
    // selects which action run() performs
    public final int kind;
    /**
     * Meaning depends on kind. In the adapter cases receiver is the adapter, and firstArg and
     * secondArg are the tracks and positions lists, except that kind 26 swaps them. In kinds 8 and
     * 9 receiver is the retrofit2.Call and firstArg is its Callback.
     */
    public final Object receiver, firstArg, secondArg;

    /**
     * General constructor. Nothing here checks that the arguments fit kind, so the caller must
     * pass them in the order the matching case of run() casts them.
     */
    public TaggedRunnable(int kind, Object receiver, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Dispatches on kind, and each case returns on its own. Each Intrinsics.checkNotNullParameter
     * call throws a NullPointerException naming that parameter as soon as the argument it checks
     * is null.
     */
    @Override
    public final void run() {
        // Stays null unless the default branch finds both more than three playlists and a non-null
        // fragment itemInfo; it then decides whether an extra entry is inserted, and it is passed
        // on to PlaylistsAdapter.
        ItemInfo itemInfo = null;
        switch (kind) {
            case 0:
                // Kind 0 hands the tracks to TrackActionsKt.queueTracks with a
                // ConstantSupplier2(0). It then removes the given positions from the adapter and
                // shows a toast built from the successfully and deleted strings.
                TrackListAdapter tracksAdapter = (TrackListAdapter) this.receiver;
                Intrinsics.checkNotNullParameter(tracksAdapter, "this$0");
                ArrayList tracks = (ArrayList) this.firstArg;
                Intrinsics.checkNotNullParameter(tracks, "$tracks");
                ArrayList positions = (ArrayList) this.secondArg;
                Intrinsics.checkNotNullParameter(positions, "$positions");
                ConstantSupplier2 supplier = new ConstantSupplier2(0);
                Activity tracksActivity = tracksAdapter.activity;
                TrackActionsKt.queueTracks(tracksActivity, tracks, supplier);
                // Reversing in place also changes the caller's list. Positions are expected in
                // ascending order, so after reversing, removal goes from the highest index down.
                // For positions [1, 3] the list becomes [3, 1], and removing index 3 before index
                // 1 keeps index 1 on the right item; removing 1 first would shift the old item 3
                // to index 2.
                CollectionsKt.reverse(positions);
                Iterator it = positions.iterator();
                while (it.hasNext()) {
                    // Every removal is announced before the backing list changes.
                    tracksAdapter.notifyItemRemoved(((Number) it.next()).intValue());
                }
                Iterator it2 = positions.iterator();
                while (it2.hasNext()) {
                    int intValue = ((Number) it2.next()).intValue();
                    // A position at or past the current list size is skipped rather than throwing,
                    // e.g. position 5 in a 5-item list.
                    if (tracksAdapter.items.size() > intValue) {
                        tracksAdapter.items.remove(intValue);
                    }
                }
                // The deleted string is formatted into the successfully string as its argument.
                String string =
                        tracksActivity
                                .getString(
                                        com.ixvivia.R.string.successfully,
                                        tracksActivity
                                                .getString(com.ixvivia.R.string.deleted));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtils.show(tracksActivity, string, Toast.LENGTH_SHORT);
                return;
            // Kind 1 called AppLovinAdServiceImpl's private d(...); nothing built makes it, so it
            // was dropped.
            // Kind 2 called AppLovinAdServiceImpl's b(...), which AppLovin 13.1.0 does not have;
            // nothing built makes it, so it was dropped.
            case 3:
                // Kind 3 repeats kind 0 for ArtistsAdapter, pruning its artists list in the same
                // descending order with the same size check.
                ArtistsAdapter selectableAdapter = (ArtistsAdapter) this.receiver;
                Intrinsics.checkNotNullParameter(selectableAdapter, "this$0");
                ArrayList selectableTracks = (ArrayList) this.firstArg;
                Intrinsics.checkNotNullParameter(selectableTracks, "$tracks");
                ArrayList selectablePositions = (ArrayList) this.secondArg;
                Intrinsics.checkNotNullParameter(selectablePositions, "$positions");
                ConstantSupplier2 supplier2 = new ConstantSupplier2(0);
                Activity selectableActivity = selectableAdapter.activity;
                TrackActionsKt.queueTracks(selectableActivity, selectableTracks, supplier2);
                CollectionsKt.reverse(selectablePositions);
                Iterator it3 = selectablePositions.iterator();
                while (it3.hasNext()) {
                    selectableAdapter.notifyItemRemoved(((Number) it3.next()).intValue());
                }
                Iterator it4 = selectablePositions.iterator();
                while (it4.hasNext()) {
                    int intValue2 = ((Number) it4.next()).intValue();
                    if (selectableAdapter.artists.size() > intValue2) {
                        selectableAdapter.artists.remove(intValue2);
                    }
                }
                String string2 =
                        selectableActivity
                                .getString(
                                        com.ixvivia.R.string.successfully,
                                        selectableActivity
                                                .getString(com.ixvivia.R.string.deleted));
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ToastUtils.show(selectableActivity, string2, Toast.LENGTH_SHORT);
                return;
            // Kinds 4 to 6 copied media3 analytics dispatch and Firebase A/B testing internals;
            // nothing built makes them, so they were dropped.
            case 7:
                int mode = CurrentTrackBar.DEFAULT_MODE;
                CurrentTrackBar currentTrackBar = (CurrentTrackBar) this.receiver;
                Intrinsics.checkNotNullParameter(currentTrackBar, "this$0");
                Activity activity = (Activity) this.secondArg;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Kind 7 loads the track's coverArt into the bar's current_track_image view, using
                // rounded-image options that MediaHelper builds for the given activity.
                Glide.with(currentTrackBar)
                        .load(((Track) this.firstArg).coverArt)
                        .apply(MediaHelper.createRoundedImageOptions(activity, 0, 3))
                        .into((ImageView) currentTrackBar.findViewById(com.ixvivia.R.id.current_track_image));
                return;
            case 8:
                // Kind 8 delivers a retrofit2 response to its callback on whatever thread runs
                // this runnable.
                retrofit2.Call httpCall = (retrofit2.Call) this.receiver;
                boolean canceled = httpCall.isCanceled();
                retrofit2.Callback httpCallback = (retrofit2.Callback) this.firstArg;
                // A call canceled after its response arrived goes to onFailure with an IOException
                // instead, so the callback gets no response for a canceled call here.
                if (canceled) {
                    httpCallback.onFailure(httpCall, new IOException("Canceled"));
                    return;
                } else {
                    httpCallback.onResponse(httpCall, (retrofit2.Response) this.secondArg);
                    return;
                }
            case 9:
                // Kind 9 passes the Throwable in secondArg to the callback's onFailure unchanged,
                // with no cancel check.
                retrofit2.Call httpCall2 = (retrofit2.Call) this.receiver;
                ((retrofit2.Callback) this.firstArg).onFailure(httpCall2, (Throwable) this.secondArg);
                return;
            // Kinds 10 to 15 copied fragment transition, media3, EmojiCompat and FCM internals;
            // nothing built makes them, so they were dropped.
            case 16:
                // Kind 16 builds the add-to-playlist bottom sheet for the tracks in firstArg, and
                // every row listener gets the ValueProvider from secondArg.
                Activity hostActivity = (Activity) this.receiver;
                Intrinsics.checkNotNullParameter(hostActivity, "$this_addTracksToPlaylist");
                List tracksToAdd = (List) this.firstArg;
                Intrinsics.checkNotNullParameter(tracksToAdd, "$tracks");
                ValueProvider callback = (ValueProvider) this.secondArg;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                TrackMenuSheet dialog = new TrackMenuSheet(hostActivity);
                View view = hostActivity.getLayoutInflater()
                        .inflate(com.ixvivia.R.layout.bsd_add_to_playlist, null, false);
                LinearLayout layout = (LinearLayout) view;
                // id of the first required child that is missing, for the error message
                int missingId = com.ixvivia.R.id.itemFavouritePlaylist;
                // Children are checked in order: favourite row, new-playlist row, rvPlaylists,
                // then trackMoreTitle. missingId is updated before each later check, so on failure
                // it names the first child absent, e.g. itemNewPlaylist when only that row is
                // missing.
                View favouriteView = ViewFinder.findChildViewById(com.ixvivia.R.id.itemFavouritePlaylist, view);
                if (favouriteView != null) {
                    PlaylistBinding favouriteItem = PlaylistBinding.bindPlaylist(favouriteView);
                    View newPlaylistView = ViewFinder.findChildViewById(com.ixvivia.R.id.itemNewPlaylist, view);
                    if (newPlaylistView != null) {
                        PlaylistBinding newPlaylistItem = PlaylistBinding.bindPlaylist(newPlaylistView);
                        missingId = com.ixvivia.R.id.rvPlaylists;
                        RecyclerView playlistsView =
                                (RecyclerView) ViewFinder.findChildViewById(com.ixvivia.R.id.rvPlaylists, view);
                        if (playlistsView != null) {
                            missingId = com.ixvivia.R.id.trackMoreTitle;
                            // The title view only has to exist; it is not kept in the binding.
                            if ((MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.trackMoreTitle, view) != null) {
                                AddToPlaylistBinding sheetBinding =
                                        new AddToPlaylistBinding(layout, favouriteItem, newPlaylistItem, playlistsView);
                                // The sheet is shown before its rows are filled, so the texts,
                                // icons and listeners below are set on an already visible dialog.
                                dialog.setContentView(layout);
                                dialog.show();
                                String newPlaylistTitle = hostActivity.getString(com.ixvivia.R.string.create_new_playlist);
                                // In each row binding, durationView is the view that gets the
                                // row's title text here.
                                newPlaylistItem.durationView.setText(newPlaylistTitle);
                                RequestBuilder plusRequest = Glide.with(hostActivity)
                                        .load(Integer.valueOf(com.ixvivia.R.drawable.ic_plus_vector));
                                AppCompatImageView newPlaylistImage = newPlaylistItem.imageView;
                                plusRequest.into(newPlaylistImage);
                                newPlaylistImage.setColorFilter(
                                        TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorOnSurface, hostActivity));
                                // setPadding takes raw pixels, so these paddings do not scale with
                                // screen density.
                                newPlaylistImage.setPadding(18, 18, 18, 18);
                                View newPlaylistMenu = newPlaylistItem.dragHandle;
                                Intrinsics.checkNotNullExpressionValue(newPlaylistMenu, "playlistMenu");
                                // The new-playlist row hides both its dragHandle and its
                                // titleView; the favourite row below hides only its dragHandle, so
                                // its titleView stays visible.
                                newPlaylistMenu.setVisibility(View.GONE);
                                View newPlaylistTracks = newPlaylistItem.titleView;
                                Intrinsics.checkNotNullExpressionValue(newPlaylistTracks, "playlistTracks");
                                newPlaylistTracks.setVisibility(View.GONE);
                                View newPlaylistRoot = newPlaylistItem.rootView;
                                newPlaylistRoot.setPadding(16, 4, 16, 4);
                                newPlaylistRoot.setOnClickListener(
                                        new TrackClickListener2(hostActivity, tracksToAdd, dialog, callback));
                                String favoritesTitle = hostActivity.getString(com.ixvivia.R.string.favorites);
                                favouriteItem.durationView.setText(favoritesTitle);
                                RequestBuilder favouriteRequest = Glide.with(hostActivity)
                                        .load(Integer.valueOf(com.ixvivia.R.drawable.fav_fill));
                                AppCompatImageView favouriteImage = favouriteItem.imageView;
                                favouriteRequest.into(favouriteImage);
                                favouriteImage.setColorFilter(
                                        TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorPrimary, hostActivity));
                                favouriteImage.setPadding(18, 18, 18, 18);
                                View favouriteMenu = favouriteItem.dragHandle;
                                Intrinsics.checkNotNullExpressionValue(favouriteMenu, "playlistMenu");
                                favouriteMenu.setVisibility(View.GONE);
                                // DefaultFlags.dispatch gets a DispatchTask2 with code 2 and the
                                // sheet binding here, and a second one with code 3 and the picker
                                // adapter once that adapter is attached.
                                DefaultFlags.dispatch(new DispatchTask2(hostActivity, 2, sheetBinding));
                                // Same listener class as the new-playlist row, but its arguments
                                // come in a different order: tracks, callback, dialog, activity.
                                TrackClickListener2 favouriteListener =
                                        new TrackClickListener2(tracksToAdd, callback, dialog, hostActivity);
                                View favouriteRoot = favouriteItem.rootView;
                                favouriteRoot.setOnClickListener(favouriteListener);
                                favouriteRoot.setPadding(16, 4, 16, 4);
                                // Each item_playlist row of the list uses a PlaylistSelectListener
                                // holding the same activity, tracks, dialog and callback.
                                LayoutAdapter pickerAdapter = new LayoutAdapter(
                                        com.ixvivia.R.layout.item_playlist,
                                        new PlaylistSelectListener(hostActivity, tracksToAdd, dialog, callback));
                                playlistsView.setAdapter(pickerAdapter);
                                DefaultFlags.dispatch(new DispatchTask2(hostActivity, 3, pickerAdapter));
                                return;
                            }
                        }
                    } else {
                        missingId = com.ixvivia.R.id.itemNewPlaylist;
                    }
                }
                // Reached whenever a required child is missing; the exception text carries the
                // full resource name of missingId.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 17:
                // Kind 17 loads the track's coverArt for LockscreenActivity, and
                // LockscreenArtworkListener receives the outcome of that load.
                Context context = (Context) this.receiver;
                Track lockscreenTrack = (Track) this.firstArg;
                LockscreenActivity lockscreenActivity = (LockscreenActivity) this.secondArg;
                try {
                    RequestBuilder artworkRequest = Glide.with(context).load(lockscreenTrack.coverArt)
                            .listener(new LockscreenArtworkListener(lockscreenActivity, context));
                    artworkRequest.getClass();
                    // Integer.MIN_VALUE for width and height is Glide's Target.SIZE_ORIGINAL, so
                    // the image is fetched at its own size. get() then blocks until the load ends;
                    // Glide rejects this blocking get on the main thread, and the catch below
                    // would swallow that error, so this kind has to run on a background thread.
                    FutureTarget future = artworkRequest.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    future.get();
                } catch (Exception e) {
                    // artwork loading failures are ignored
                }
                return;
            // Kinds 18 to 25 copied AppLovin MaxAdView and media3 queue/listener internals; nothing
            // built makes them, so they were dropped.
            case 26:
                // Kind 26 works like kind 0 on a TrackAdapter, but firstArg holds the positions
                // and secondArg the tracks, and hostOrInflater must be a HostActivity or the cast
                // throws.
                final TrackAdapter trackAdapter = (TrackAdapter) this.receiver;
                Intrinsics.checkNotNullParameter(trackAdapter, "this$0");
                final List selectedTracks = (List) this.secondArg;
                Intrinsics.checkNotNullParameter(selectedTracks, "$selectedTracks");
                final ArrayList selectedPositions = (ArrayList) this.firstArg;
                Intrinsics.checkNotNullParameter(selectedPositions, "$positions");
                ConstantSupplier2 supplier3 = new ConstantSupplier2(0);
                HostActivity host = (HostActivity) trackAdapter.hostOrInflater;
                TrackActionsKt.queueTracks(host, selectedTracks, supplier3);
                CollectionsKt.reverse(selectedPositions);
                Iterator it5 = selectedPositions.iterator();
                while (it5.hasNext()) {
                    trackAdapter.notifyItemRemoved(((Number) it5.next()).intValue());
                }
                Iterator it6 = selectedPositions.iterator();
                while (it6.hasNext()) {
                    // Unlike kinds 0 and 3 there is no size check, so every position must be a
                    // valid index or remove throws IndexOutOfBoundsException.
                    trackAdapter.items.remove(((Number) it6.next()).intValue());
                }
                // Removing the last track finishes the host activity, and the toast below is still
                // requested afterwards.
                if (trackAdapter.items.size() == 0) {
                    host.finish();
                }
                String string3 =
                        host
                                .getString(
                                        com.ixvivia.R.string.successfully,
                                        host
                                                .getString(com.ixvivia.R.string.deleted));
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                ToastUtils.show(host, string3, Toast.LENGTH_SHORT);
                return;
            // Kind 27 (PlaylistPickerDialog, which stands nowhere) is dropped: nothing constructs kind 27.
            // Kind 28 copied media3's SurfaceSyncGroup helper; nothing built makes it, so it was
            // dropped.
            default:
                // Reached by kind 29 and by any kind without its own case. It builds a
                // PlaylistsAdapter for the fragment and stores it in the fragment's adapter field.
                int defaultRow = PlaylistsFragment.DEFAULT_ROW;
                ArrayList playlists = (ArrayList) this.firstArg;
                Intrinsics.checkNotNullParameter(playlists, "$playlists");
                PlaylistsFragment playlistsFragment = (PlaylistsFragment) this.receiver;
                Intrinsics.checkNotNullParameter(playlistsFragment, "this$0");
                Activity playlistsActivity = (Activity) this.secondArg;
                Intrinsics.checkNotNullParameter(playlistsActivity, "$activity");
                // with more than three playlists, a placeholder entry goes in at position 3
                if (playlists.size() > 3) {
                    ItemInfo fragmentItemInfo = playlistsFragment.itemInfo;
                    if (fragmentItemInfo != null) {
                        itemInfo = fragmentItemInfo;
                    }
                }
                // The extra entry goes into the caller's list in place. With five playlists the
                // adapter gets six items, with the MediaHelper.createAdConfig() result at index 3.
                // With three or fewer playlists, or a null fragment itemInfo, nothing is added and
                // the adapter gets a null itemInfo.
                if (itemInfo != null) {
                    int defaultIndex = MediaHelper.adCounter;
                    playlists.add(3, MediaHelper.createAdConfig());
                }
                PlaylistsAdapter playlistsAdapter =
                        new PlaylistsAdapter(
                                playlistsActivity,
                                playlists,
                                itemInfo);
                // playlistsList is null-checked at each use; if there is no list view, the adapter
                // is still created and stored on the fragment.
                RecyclerView recyclerView = playlistsFragment.playlistsList;
                if (recyclerView != null) {
                    recyclerView.setAdapter(playlistsAdapter);
                }
                RecyclerView recyclerView2 = playlistsFragment.playlistsList;
                if (recyclerView2 != null) {
                    TrackActionsKt.attachPreDrawListener(recyclerView2);
                }
                playlistsFragment.adapter = playlistsAdapter;
                return;
        }
    }

    /**
     * Builds kind 26 with the tracks in secondArg and the positions in firstArg, the reverse of
     * kinds 0 and 3, to match the casts in case 26.
     */
    public TaggedRunnable(TrackAdapter adapter, ArrayList selectedTracks, ArrayList positions) {
        this.kind = 26;
        this.receiver = adapter;
        this.secondArg = selectedTracks;
        this.firstArg = positions;
    }

    /**
     * Builds kind 29, which run() handles in its default branch because there is no case 29.
     */
    public TaggedRunnable(ArrayList playlists, PlaylistsFragment fragment, Activity activity) {
        this.kind = 29;
        this.firstArg = playlists;
        this.receiver = fragment;
        this.secondArg = activity;
    }
}
