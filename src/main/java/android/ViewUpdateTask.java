/*
 * A Runnable whose int type picks which UI job run performs; the four Object fields carry that
 * job's inputs, and casts in each case fix what every slot must hold. Type 0 fills an albums list
 * and type 1 an artists list. Both request a native ad once there are more than three items and
 * none is cached, then set up the RecyclerView, placeholder and adapter. When an ad is present
 * they insert an ad row at index 3, and they attach swipe-to-refresh and a single scroll listener.
 * Type 6 loads a track's cover art into a view holder with Glide; every other type returns at
 * once.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornerex.music.fragments.AlbumsFragment;
import com.lornerex.music.fragments.ArtistsFragment;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;
import androidx.core.view.ViewKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdateTask implements Runnable {
    /**
     * Selects the branch in run; the slots are read according to it.
     */
    public final int type;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object first;

    // The type 3 constructor went with kind 3.
    public ViewUpdateTask(Object second, Object third, Object first, Object fourth, int i) {
        // This constructor takes its slots in the order second, third, first, fourth; the other
        // constructor takes second, third, fourth, first.
        this.type = i;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Stays null unless the list has more than three items and the fragment already holds a
        // loaded ad.
        ItemInfo nativeAd = null;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        int i = this.type;

        switch (i) {
            case 0: {
                ArrayList albums = (ArrayList) second;
                Intrinsics.checkNotNullParameter(albums, "$albums");
                AlbumsFragment fragment = (AlbumsFragment) third;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = (Activity) first;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                MusicLibraryViewModel musicLibraryViewModel = (MusicLibraryViewModel) fourth;
                Intrinsics.checkNotNullParameter(musicLibraryViewModel, "$getAllAlbumViewModel");
                // The ad is requested only when there are more than three albums and none is
                // cached yet, so a second run after the ad arrives does not request it again.
                if (albums.size() > 3 && fragment.emptyHolder == null) {
                    CompatHelper.loadNativeAdInternal(activity, (HostActivity) activity, "AlbumsFragment_Native", null, false, new NativeAdCallback(fragment, 1));
                }
                // Runs before recyclerView and placeholderView are read below; every later access
                // to them is still null-checked.
                fragment.ensureViews();
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                if (fragment.recyclerView != null) {
                    fragment.recyclerView.setLayoutManager(layoutManager);
                }
                TextView textView = fragment.placeholderView;
                if (textView != null) {
                    // The text is set on every run, but the next step shows the placeholder only
                    // when the album list is empty.
                    textView.setText(fragment.getContext().getString(com.ixvivia.R.string.no_items_found));
                }
                MaterialTextView placeholder = fragment.placeholderView;
                if (placeholder != null) {
                    ViewKt.setVisible(placeholder, albums.isEmpty());
                }
                // When no adapter is attached yet, the fragment's current adapter (possibly null)
                // is attached first, along with the pre-draw listener.
                if (fragment.recyclerView != null && fragment.recyclerView.getAdapter() == null) {
                    if (fragment.recyclerView != null) {
                        fragment.recyclerView.setAdapter(fragment.adapter);
                    }
                    if (fragment.recyclerView != null) {
                        TrackActionsKt.attachPreDrawListener(fragment.recyclerView);
                    }
                }
                TrackListAdapter trackListAdapter = fragment.adapter;
                if (trackListAdapter == null) {
                    if (albums.size() > 3) {
                        ItemInfo loadedAd = fragment.emptyHolder;
                        if (loadedAd != null) {
                            nativeAd = loadedAd;
                        }
                    }
                    if (nativeAd != null) {
                        int adCounter = MediaHelper.adCounter;
                        // Inserts into the caller's list, so the list passed in is changed. Five
                        // albums become six, with the ad row fourth. The title "ad" is the marker
                        // the update branch checks later.
                        albums.add(3, new SortPreferences(950560602132056L, "ad", "ad", "ad", 0, 0));
                    }
                    // The new adapter is stored on the fragment, so later runs take the update
                    // branch.
                    TrackListAdapter newAdapter = new TrackListAdapter(activity, albums, musicLibraryViewModel, nativeAd);
                    if (fragment.recyclerView != null) {
                        fragment.recyclerView.setAdapter(newAdapter);
                    }
                    if (fragment.recyclerView != null) {
                        TrackActionsKt.attachPreDrawListener(fragment.recyclerView);
                    }
                    fragment.adapter = newAdapter;
                    Context context = fragment.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The layout animation runs only when animations are enabled for the
                    // fragment's context.
                    if (ToastUtils.areAnimationsEnabled(context)) {
                        ViewGroup animatedList = fragment.recyclerView;
                        if (animatedList != null) {
                            animatedList.scheduleLayoutAnimation();
                        }
                    }
                } else {
                    ArrayList currentItems = trackListAdapter.items;
                    // Change detection compares the hashCode of the adapter's sorted items with
                    // that of the sorted new list; when they are equal, no update happens. A null
                    // item list counts as hash 0.
                    List sortedCurrent = currentItems != null ? CollectionsKt.sortedWith(currentItems, new ListComparator(5)) : null;
                    if ((sortedCurrent != null ? sortedCurrent.hashCode() : 0) != CollectionsKt.sortedWith(albums, new ListComparator(6)).hashCode()) {
                        if (albums.size() > 3) {
                            TrackListAdapter current = fragment.adapter;
                            // The ad row is re-added only when the adapter holds an ad and index 3
                            // is not already the ad row, which avoids duplicates. Index 3 exists
                            // because the size is above 3.
                            if ((current != null ? current.nativeAd : null) != null && !Intrinsics.areEqual(((SortPreferences) albums.get(3)).title, "ad")) {
                                int adCounter = MediaHelper.adCounter;
                                albums.add(3, new SortPreferences(950560602132056L, "ad", "ad", "ad", 0, 0));
                            }
                        }
                        TrackListAdapter current = fragment.adapter;
                        if (current != null) {
                            TrackListAdapter.updateList(current, albums, null, 6);
                        }
                    }
                }
                // checkNotNullExpressionValue throws NullPointerException if the layout has no
                // swipe view with this id.
                View swipeView = fragment.findViewById(com.ixvivia.R.id.swipeAlbumFragment);
                Intrinsics.checkNotNullExpressionValue(swipeView, "findViewById(...)");
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) swipeView;
                // A new refresh listener replaces the previous one on every run.
                swipeRefreshLayout.setOnRefreshListener(new DispatchAction(0, fragment, activity, swipeRefreshLayout));
                if (fragment.recyclerView != null) {
                    // The listener of an earlier run goes, so one stays; the fast scroller's own stays.
                    fragment.recyclerView.removeOnScrollListener((RecyclerView.OnScrollListener) fragment.recyclerView.getTag(com.ixvivia.R.id.albums_list));
                    // On the first run the tag is null, and RecyclerView's removeOnScrollListener
                    // just does nothing with it.
                    ScrollRefreshListener scrollListener = new ScrollRefreshListener(layoutManager, swipeRefreshLayout, 0);
                    // The view tag under the albums_list id is the only record of this listener,
                    // so it is set before the listener is added.
                    fragment.recyclerView.setTag(com.ixvivia.R.id.albums_list, scrollListener);
                    fragment.recyclerView.addOnScrollListener(scrollListener);
                }
                return;
            }
            case 1: {
                ArrayList artists = (ArrayList) second;
                Intrinsics.checkNotNullParameter(artists, "$artists");
                ArtistsFragment fragment = (ArtistsFragment) third;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = (Activity) first;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                MusicLibraryViewModel musicLibraryViewModel = (MusicLibraryViewModel) fourth;
                Intrinsics.checkNotNullParameter(musicLibraryViewModel, "$getAllAlbumViewModel");
                // Same ad rule as the albums case, except the activity is cast to
                // androidx.fragment.app.FragmentActivity instead.
                if (artists.size() > 3 && fragment.emptyHolder == null) {
                    CompatHelper.loadNativeAdInternal(activity, (androidx.fragment.app.FragmentActivity) activity, "ArtistsFragment_Native", null, false, new NativeAdCallback(fragment, 3));
                }
                // Views are looked up by id on every run; unlike the albums case, recyclerView is
                // not null-checked, so a missing list view throws.
                MaterialTextView placeholder = (MaterialTextView) fragment.findViewById(com.ixvivia.R.id.artists_placeholder);
                RecyclerView recyclerView = (RecyclerView) fragment.findViewById(com.ixvivia.R.id.artists_list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                // An empty list shows the placeholder with its text; otherwise the placeholder is
                // hidden with GONE, which also frees its layout space.
                if (artists.isEmpty()) {
                    placeholder.setText(fragment.getContext().getString(com.ixvivia.R.string.no_items_found));
                    ViewKt.setVisible(placeholder, artists.isEmpty());
                } else {
                    Intrinsics.checkNotNull(placeholder);
                    placeholder.setVisibility(View.GONE);
                }
                // The fragment's current adapter (possibly null) is attached first when the list
                // has none.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(fragment.adapter);
                    TrackActionsKt.attachPreDrawListener(recyclerView);
                }
                ArtistsAdapter artistsAdapter = fragment.adapter;
                if (artistsAdapter == null) {
                    if (artists.size() > 3) {
                        ItemInfo loadedAd = fragment.emptyHolder;
                        if (loadedAd != null) {
                            nativeAd = loadedAd;
                        }
                    }
                    if (nativeAd != null) {
                        int adCounter = MediaHelper.adCounter;
                        // An Artist named "ad" with -9 in both counts is the marker row the update
                        // branch checks for.
                        artists.add(3, new Artist(950560602132056L, "ad", -9, -9));
                    }
                    // The adapter receives fragment.emptyHolder directly rather than the local
                    // nativeAd, which is null when there are three or fewer artists.
                    ArtistsAdapter newAdapter = new ArtistsAdapter(activity, artists, musicLibraryViewModel, fragment.emptyHolder);
                    recyclerView.setAdapter(newAdapter);
                    TrackActionsKt.attachPreDrawListener(recyclerView);
                    fragment.adapter = newAdapter;
                    Context context = fragment.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    if (ToastUtils.areAnimationsEnabled(context)) {
                        recyclerView.scheduleLayoutAnimation();
                    }
                } else {
                    ArrayList currentArtists = artistsAdapter.artists;
                    // Same sorted-hash comparison as the albums case, with its own pair of
                    // comparators.
                    List sortedCurrent = currentArtists != null ? CollectionsKt.sortedWith(currentArtists, new ListComparator(9)) : null;
                    if ((sortedCurrent != null ? sortedCurrent.hashCode() : 0) != CollectionsKt.sortedWith(artists, new ListComparator(10)).hashCode()) {
                        if (artists.size() > 3) {
                            ArtistsAdapter current = fragment.adapter;
                            if ((current != null ? current.getNativeAd() : null) != null && !Intrinsics.areEqual(((Artist) artists.get(3)).name, "ad")) {
                                int adCounter = MediaHelper.adCounter;
                                artists.add(3, new Artist(950560602132056L, "ad", -9, -9));
                            }
                        }
                        ArtistsAdapter current = fragment.adapter;
                        if (current != null) {
                            // The refreshed list is passed with an empty string as the second
                            // argument.
                            current.updateItems(artists, "");
                        }
                    }
                }
                View swipeView = fragment.findViewById(com.ixvivia.R.id.swipeArtistsFragment);
                Intrinsics.checkNotNullExpressionValue(swipeView, "findViewById(...)");
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) swipeView;
                // The refresh action receives the list, the placeholder, the activity and the
                // layout itself.
                swipeRefreshLayout.setOnRefreshListener(new DeferredTaskAction(fragment, recyclerView, placeholder, activity, swipeRefreshLayout));
                // Removes the listener stored by the previous run before a new one is added, so
                // only one of these listeners stays attached.
                recyclerView.removeOnScrollListener((RecyclerView.OnScrollListener) recyclerView.getTag(com.ixvivia.R.id.artists_list));
                ScrollRefreshListener scrollListener = new ScrollRefreshListener(layoutManager, swipeRefreshLayout, 1);
                recyclerView.setTag(com.ixvivia.R.id.artists_list, scrollListener);
                recyclerView.addOnScrollListener(scrollListener);
                return;
            }
            // Kind 2 copied datatransport's send lambda; nothing built makes it, so it was dropped.
            // Kind 3 (a status card in ContainerBinding, which stands nowhere) is dropped: nothing constructs kind 3.
            // Cases 4 to 12 and default only unpack the fields and forward them. The casts show
            // which objects the creating call must pass in each slot.
            // Kinds 4, 5 called AppLovin's private members; nothing built makes them, so they were
            // dropped.
            case 6: {
                ArtworkViewHolder vh = (ArtworkViewHolder) second;
                Intrinsics.checkNotNullParameter(vh, "$vh");
                Track track = (Track) third;
                Intrinsics.checkNotNullParameter(track, "$track");
                RequestOptions options = (RequestOptions) first;
                Intrinsics.checkNotNullParameter(options, "$options");
                ArtworkAdapter artworkAdapter = (ArtworkAdapter) fourth;
                Intrinsics.checkNotNullParameter(artworkAdapter, "this$0");
                // Glide ties the request to the ImageView's lifecycle. It loads coverArt, applies
                // the given options, and shows the adapter's placeholder until loading finishes.
                // into also cancels any earlier request on the same view, so recycled holders do
                // not show stale art.
                ImageView ivIcon = vh.imageView;
                ((RequestBuilder) Glide.with(ivIcon).load(track.coverArt).apply(options).placeholder(artworkAdapter.placeholder)).into(ivIcon);
                return;
            }
            // Kinds 7 and 8 called AppLovin's d5.c and mediation.g.b, which AppLovin 13.1.0 does not
            // have; only the AppLovin constructor below makes them and nothing calls it, so they
            // were dropped.
            // Kinds 9, 10, 11, 12 called AppLovin's private members; nothing built makes them, so
            // they were dropped.
            // The default kind called AppLovin's private v.a; nothing built makes it, so it only
            // returns.
            default: {
                // Any type without a case, including the ones the other constructor may pass, does
                // nothing.
                return;
            }
        }
    }

    /**
     * Stores the same five fields, but the slot order is second, third, fourth, first, and first
     * must be an Activity.
     */
    public ViewUpdateTask(com.applovin.impl.mediation.g second, Object third, Object fourth, Activity first, int i) {
        this.type = i;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }
}
