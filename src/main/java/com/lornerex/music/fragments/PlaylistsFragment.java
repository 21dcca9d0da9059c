/*
 * Shows the playlists list, looking its views up lazily through initViews and caching them in
 * fields. setupFragment gets the activity-scoped MusicLibraryViewModel, calls its refresh, sets a
 * vertical layout, dispatches a DispatchTask2 for this fragment, observes the playlists LiveData,
 * and wires swipe refresh and scrolling. loadItems takes the adapter's items as playlists, and
 * refreshList and filter show all or part of that list through PlaylistsAdapter.updateItems. The
 * static loadPlaylists reads every playlist from the DAO and recounts its tracks against the file
 * system.
 */
package com.lornerex.music.fragments;

import android.MusicLibraryViewModel;
import android.CompatHelper;
import android.Observer3;
import android.Playlist;
import android.PlaylistsAdapter;
import android.StringUtils;
import android.Track;
import android.TrackActionsKt;
import android.ToastUtils;
import android.ScrollCallback;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.ItemInfo;
import android.ActionDispatcher2;
import android.DefaultFlags;
import android.DispatchTask2;
import android.util.AttributeSet;
import android.view.ActionMode;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.ixvivia.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.core.view.ViewKt;

public final class PlaylistsFragment extends MyViewPagerFragment {
    public static final int DEFAULT_ROW = 0;
    /**
     * These view fields stay null until initViews finds them. The methods below call initViews
     * before using them and skip any view that is still null.
     */
    public RecyclerView playlistsList;
    public MaterialTextView placeholder;
    public MaterialTextView placeholderSecondary;
    public RecyclerViewFastScroller fastScroller;
    /**
     * Set by the loadNativeAdInternal callback when it delivers a non-null item. While it stays
     * null, every setupFragment makes that request again.
     */
    public ItemInfo itemInfo;
    /**
     * After loadItems this is the adapter's own items list, not a copy. It starts empty so
     * refreshList and filter work before that.
     */
    public ArrayList playlists;
    public PlaylistsAdapter adapter;
    public SwipeRefreshLayout swipePlaylistsFragment;
    public MusicLibraryViewModel viewModel;

    public PlaylistsFragment(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.playlists = new ArrayList();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
    }

    public final PlaylistsAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(PlaylistsAdapter playlistsAdapter) {
        adapter = playlistsAdapter;
    }

    public final SwipeRefreshLayout getSwipePlaylistsFragment() {
        return swipePlaylistsFragment;
    }

    public final void setSwipePlaylistsFragment(SwipeRefreshLayout swipeRefreshLayout) {
        swipePlaylistsFragment = swipeRefreshLayout;
    }

    /**
     * Each lookup runs only while its field is null. A view missing from the layout leaves its
     * field null, and the next call searches for it again.
     */
    public final void initViews() {
        if (playlistsList == null) {
            playlistsList = (RecyclerView) findViewById(R.id.playlists_list);
        }
        if (placeholder == null) {
            placeholder = (MaterialTextView) findViewById(R.id.playlists_placeholder);
        }
        if (placeholderSecondary == null) {
            placeholderSecondary = (MaterialTextView) findViewById(R.id.playlists_placeholder_2);
        }
        if (swipePlaylistsFragment == null) {
            swipePlaylistsFragment = (SwipeRefreshLayout) findViewById(R.id.swipePlaylistsFragment);
        }
        if (fastScroller == null) {
            fastScroller = (RecyclerViewFastScroller) findViewById(R.id.playlists_fastscroller);
        }
    }

    @Override
    public void setupFragment(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A non-null item is stored and then followed by the same DispatchTask2 that setup
        // dispatches further down; a null item leaves itemInfo null.
        if (itemInfo == null) {
            // Runs only while itemInfo is null.
            CompatHelper.loadNativeAdInternal(activity, (FragmentActivity) activity, "PlaylistsFragment_Native", null, false, (item, card) -> { if (item != null) { itemInfo = item; DefaultFlags.dispatch(new DispatchTask2(this, 15, activity)); } });
        }
        // Only the first setup resolves the view model; later calls reuse the field.
        if (viewModel == null) {
            // Fetch the activity-scoped view model under its default key
            if (activity instanceof ComponentActivity) {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) activity;
                ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory() : DefaultViewModelProviderFactory.INSTANCE, viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                KClass modelClass = Reflection.getOrCreateKotlinClass(MusicLibraryViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the library's default-key prefix plus the qualified class name. This
                // matches ViewModelProvider.get(Class), so other code fetching
                // MusicLibraryViewModel from this activity gets this instance.
                this.viewModel = (MusicLibraryViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            } else {
                // An activity that is not a ComponentActivity must be a FragmentActivity, or this cast throws.
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                ViewModelProvider viewModelProvider = new ViewModelProvider(fragmentActivity.getViewModelStore(), fragmentActivity.getDefaultViewModelProviderFactory(), fragmentActivity.getDefaultViewModelCreationExtras());
                KClass modelClass = Reflection.getOrCreateKotlinClass(MusicLibraryViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                this.viewModel = (MusicLibraryViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            }
        }
        MusicLibraryViewModel musicLibraryViewModel = this.viewModel;
        if (musicLibraryViewModel != null) {
            // refresh runs on every setup, even when the view model already existed.
            musicLibraryViewModel.refresh(activity);
        }
        // initViews must run here, because playlistsList and swipePlaylistsFragment are read
        // below.
        initViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = playlistsList;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        // Dispatched on every setup, with the same arguments the item callback and the swipe
        // handler use.
        DefaultFlags.dispatch(new DispatchTask2(this, 15, activity));
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The layout animation is scheduled only when areAnimationsEnabled returns true and the
        // list view was found.
        if (ToastUtils.areAnimationsEnabled(context) && playlistsList != null) {
            RecyclerView recyclerView2 = playlistsList;
            recyclerView2.scheduleLayoutAnimation();
        }
        LiveData channel;
        MusicLibraryViewModel musicLibraryViewModel2 = this.viewModel;
        if (musicLibraryViewModel2 != null && (channel = musicLibraryViewModel2.playlists) != null) {
            // With the activity as lifecycle owner, updates arrive only while it is at least
            // started. The cast requires the activity to be a ComponentActivity.
            channel.observe((ComponentActivity) activity, new Observer3(16, new ActionDispatcher2(this, 9, activity)));
        }
        SwipeRefreshLayout swipeRefreshLayout = swipePlaylistsFragment;
        if (swipeRefreshLayout != null) {
            // Stops the spinner at once, then dispatches the same DispatchTask2 as setup, without
            // calling the view model.
            swipeRefreshLayout.setOnRefreshListener(() -> { swipeRefreshLayout.setRefreshing(false); DefaultFlags.dispatch(new DispatchTask2(this, 15, activity)); });
        }
        RecyclerView recyclerView3 = playlistsList;
        if (recyclerView3 != null) {
            recyclerView3.addOnScrollListener(new ScrollCallback(layoutManager, this, 1));
        }
    }

    /**
     * Ends the adapter's action mode only when at least one id is selected, then refreshes the
     * view model. With no adapter the count is 0, so only the refresh runs.
     */
    @Override
    public final void clearFolders(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PlaylistsAdapter playlistsAdapter = adapter;
        Integer selectedCount = playlistsAdapter != null ? Integer.valueOf(playlistsAdapter.selectedIds.size()) : Integer.valueOf(0);
        Intrinsics.checkNotNull(selectedCount);
        if (selectedCount.intValue() > 0) {
            ActionMode actionMode;
            PlaylistsAdapter playlistsAdapter2 = adapter;
            if (playlistsAdapter2 != null && (actionMode = playlistsAdapter2.actionMode) != null) {
                actionMode.finish();
            }
        }
        MusicLibraryViewModel musicLibraryViewModel = this.viewModel;
        if (musicLibraryViewModel != null) {
            musicLibraryViewModel.refresh(activity);
        }
    }

    /**
     * Ends the adapter's action mode whenever one is active, whatever the selection.
     */
    @Override
    public final void finishActionMode() {
        ActionMode actionMode;
        PlaylistsAdapter playlistsAdapter = adapter;
        if (playlistsAdapter != null && (actionMode = playlistsAdapter.actionMode) != null) {
            actionMode.finish();
        }
    }

    /**
     * Gives the adapter all playlists with empty search text. Both placeholders are GONE when
     * there is at least one playlist and visible when there are none.
     */
    @Override
    public final void refreshList() {
        PlaylistsAdapter playlistsAdapter = adapter;
        if (playlistsAdapter != null) {
            PlaylistsAdapter.updateItems(playlistsAdapter, this.playlists, "", false);
        }
        initViews();
        MaterialTextView materialTextView = this.placeholder;
        if (materialTextView != null) {
            ViewKt.setGone(materialTextView, !this.playlists.isEmpty());
        }
        MaterialTextView materialTextView2 = this.placeholderSecondary;
        if (materialTextView2 != null) {
            ViewKt.setGone(materialTextView2, !this.playlists.isEmpty());
        }
    }

    /**
     * Reads items from the adapter field. With no adapter, or null items, playlists becomes a new
     * empty list tied to no adapter.
     */
    @Override
    public final void loadItems() {
        PlaylistsAdapter playlistsAdapter = adapter;
        ArrayList arrayList = playlistsAdapter != null ? playlistsAdapter.items : null;
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        this.playlists = arrayList;
    }

    /**
     * Every entry of playlists must be a Playlist, or the cast in the loop throws
     * ClassCastException.
     */
    @Override
    public final void filter(String s) {
        Intrinsics.checkNotNullParameter(s, "text");
        ArrayList playlists = this.playlists;
        ArrayList arrayList = new ArrayList();
        // For playlists titled Road Trip and Workout with s = "TRIP", only Road Trip is kept.
        for (Object obj : playlists) {
            // Case-insensitive match on the playlist name
            if (StringUtils.contains(((Playlist) obj).title, s, true)) {
                arrayList.add(obj);
            }
        }
        // toMutableList copies the matches into a new list, so playlists keeps the full set for
        // the next search.
        ArrayList arrayList2 = (ArrayList) CollectionsKt.toMutableList((Collection) arrayList);
        PlaylistsAdapter playlistsAdapter = adapter;
        if (playlistsAdapter != null) {
            PlaylistsAdapter.updateItems(playlistsAdapter, arrayList2, s, false);
        }
        initViews();
        // Only the primary placeholder gets the no-results text and becomes visible when nothing
        // matched; the secondary one is left unchanged.
        MaterialTextView materialTextView = placeholder;
        if (materialTextView != null) {
            materialTextView.setText(getContext().getString(R.string.no_items_found));
        }
        MaterialTextView materialTextView2 = placeholder;
        if (materialTextView2 != null) {
            ViewKt.setVisible(materialTextView2, arrayList2.isEmpty());
        }
    }

    /**
     * Runs the whole setupFragment again, including the view model refresh and the dispatch.
     */
    @Override
    public final void initFragment(FragmentActivity fragmentActivity) {
        setupFragment(fragmentActivity);
    }

    @Override
    public final void applyTextColor(int i) {
        initViews();
        MaterialTextView materialTextView = placeholder;
        if (materialTextView != null) {
            materialTextView.setTextColor(i);
        }
        MaterialTextView materialTextView2 = placeholderSecondary;
        if (materialTextView2 != null) {
            materialTextView2.setTextColor(i);
        }
        RecyclerViewFastScroller recyclerViewFastScroller = fastScroller;
        if (recyclerViewFastScroller != null) {
            recyclerViewFastScroller.getPopupTextView().setTextColor(i);
        }
    }

    /**
     * Sets each playlist's trackCount to the number of its tracks whose file exists on disk, overwriting
     * any earlier value. For example, 5 tracks with 2 files deleted gives trackCount = 3, and an empty
     * playlist gives 0. The returned list is the same one it changed in place. It makes one
     * File.exists() check per track, which is blocking disk I/O.
     */
    public static ArrayList loadPlaylists(Context context) {
        // Playlists come from the playlist DAO, but each playlist's tracks are fetched through
        // getGenreDao(...).getTracks, keyed by the playlist id.
        ArrayList allPlaylists = TrackActionsKt.getPlaylistDao(context).getAll();
        for (Playlist playlist : (ArrayList<Playlist>) allPlaylists) {
            // Only tracks whose files still exist are counted
            int i = 0;
            for (Track track : TrackActionsKt.getGenreDao(context).getTracks(playlist.id)) {
                if (new File(track.path).exists()) {
                    i++;
                }
            }
            playlist.trackCount = i;
        }
        return allPlaylists;
    }
}
