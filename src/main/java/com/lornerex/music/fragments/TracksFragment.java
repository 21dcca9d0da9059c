/*
 * Shows the track list in a pager page. setupFragment finds the views, resolves a TracksViewModel
 * held in the activity's view model store, observes its tracks and trackEvents live data, and
 * wires the refresh, scroll and sort listeners. loadItems sets isReady and points tracks at the
 * adapter's items; refreshList does nothing until then, and afterwards resubmits tracks and
 * toggles the placeholder. filter reads tracks, submits a matched subset and leaves tracks
 * unchanged. View fields stay null until findViews runs, so each method checks them before use.
 */
package com.lornerex.music.fragments;

import android.ActionClickListener4;
import android.ActionDispatcher2;
import android.DispatchCallback;
import android.ItemInfo;
import android.Observer3;
import android.ScrollCallback;
import android.StringUtils;
import android.Track;
import android.TracksAdapter;
import android.TracksViewModel;
import android.UiUpdateCallback;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.ixvivia.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.core.view.ViewKt;

public final class TracksFragment extends MyViewPagerFragment {
    /**
     * Null until setAdapter is called; methods that need it skip that step while it is null.
     */
    public TracksAdapter adapter;
    /**
     * Starts empty; loadItems makes it refer to the adapter's own items list rather than a copy.
     */
    public ArrayList<Track> tracks = new ArrayList<>();
    /**
     * Resolved once in setupFragment and reused by later calls.
     */
    public TracksViewModel viewModel;
    /**
     * False until loadItems runs; refreshList submits nothing while it is false.
     */
    public boolean isReady;
    public static final int DEFAULT_POSITION = 0;
    public ItemInfo helper;

    /**
     * These view references are filled by findViews and are null before it runs.
     */
    public RecyclerView tracksList;
    public MaterialTextView placeholderText;
    public SwipeRefreshLayout swipeRefresh;
    public MaterialTextView shuffleText;
    public RecyclerViewFastScroller fastScroller;
    public AppCompatImageView sortIcon;

    /**
     * Both arguments are checked and the constructor fails at once if either is null.
     */
    public TracksFragment(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
    }

    public final TracksAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(@org.jetbrains.annotations.Nullable TracksAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupFragment(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        findViews();
        // Skipped on later calls, so setting up again keeps the same view model instance.
        if (this.viewModel == null) {
            // Resolves the view model from the activity's store under the default key
            ViewModelStoreOwner owner = (ViewModelStoreOwner) (FragmentActivity) activity;
            ViewModelStore viewModelStore = owner.getViewModelStore();
            boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
            ViewModelProvider.Factory factory;
            // Owners that offer defaults supply both the factory and the creation extras; others
            // fall back to the plain default factory and empty extras.
            if (hasDefaults) {
                factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            } else {
                factory = DefaultViewModelProviderFactory.INSTANCE;
            }
            CreationExtras extras;
            if (hasDefaults) {
                extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            } else {
                extras = CreationExtras.Empty.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
            ViewModelProvider resolver = new ViewModelProvider(viewModelStore, factory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(TracksViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            // Kotlin gives no qualified name for local or anonymous classes, so no key could be
            // built.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The same key ViewModelProvider uses for a plain get of this class, so any other code
            // fetching TracksViewModel from this activity receives this instance.
            this.viewModel = (TracksViewModel) resolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        }
        TracksViewModel javaClass = this.viewModel;
        if (javaClass != null) {
            LiveData channel = javaClass.tracks;
            if (channel != null) {
                // Observed with the activity as lifecycle owner, so the observer lives as long as
                // the activity.
                channel.observe(((androidx.fragment.app.FragmentActivity) activity), new Observer3(22, new UiUpdateCallback(this, 1)));
            }
        }
        // Vertical and not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = this.tracksList;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(manager);
        }
        TracksViewModel javaClass1 = this.viewModel;
        if (javaClass1 != null) {
            LiveData channel = javaClass1.trackEvents;
            if (channel != null) {
                // The activity is handed to the event handler along with this fragment.
                channel.observe(((androidx.fragment.app.FragmentActivity) activity), new Observer3(22, new ActionDispatcher2(this, 13, activity)));
            }
        }
        SwipeRefreshLayout refreshLayout = this.swipeRefresh;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new DispatchCallback(this, 6, activity));
        }
        RecyclerView recyclerView11 = this.tracksList;
        if (recyclerView11 != null) {
            recyclerView11.addOnScrollListener(new ScrollCallback(manager, this, 2));
        }
        AppCompatImageView icon = this.sortIcon;
        if (icon != null) {
            icon.setOnClickListener(new ActionClickListener4(this, 8, activity));
        }
    }

    /**
     * Looks up only fields that are still null, so repeated calls are cheap and keep the
     * references found earlier.
     */
    public final void findViews() {
        if (this.tracksList == null) {
            this.tracksList = findViewById(R.id.tracks_list);
        }
        if (this.placeholderText == null) {
            this.placeholderText = findViewById(R.id.tracks_placeholder);
        }
        if (this.swipeRefresh == null) {
            this.swipeRefresh = findViewById(R.id.swipeTrackFragment);
        }
        if (this.shuffleText == null) {
            this.shuffleText = findViewById(R.id.tvShuffle);
        }
        if (this.fastScroller == null) {
            this.fastScroller = findViewById(R.id.tracks_fastscroller);
        }
        if (this.sortIcon == null) {
            this.sortIcon = findViewById(R.id.ivSort);
        }
    }

    @Override
    public final void refreshList() {
        // Before loadItems has run there is nothing to show.
        if (!this.isReady) {
            this.isReady = false;
        } else {
            TracksAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                // Submits the whole tracks list with no search text.
                TracksAdapter.submitList(adapter2, this.tracks, null, false, 6);
            }
            findViews();
            MaterialTextView textView = this.placeholderText;
            if (textView != null) {
                // Placeholder is hidden when there are tracks and shown when the list is empty.
                ViewKt.setGone(textView, !this.tracks.isEmpty());
            }
        }
    }

    @Override
    public final void loadItems() {
        // If the adapter or its items are null, tracks falls back to a new empty list.
        this.isReady = true;
        ArrayList<Track> tracks2 = new ArrayList<>();
        TracksAdapter adapter2 = this.adapter;
        this.tracks = (((adapter2 == null || (tracks2 = adapter2.items) == null)) ? new ArrayList() : tracks2);
    }

    @Override
    public final void filter(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ArrayList<Track> tracks = new ArrayList<>();
        Iterator<Track> iterator = this.tracks.iterator();

        while (iterator.hasNext()) {
            Track track = iterator.next();
            // Keeps a track when StringUtils.contains accepts its title for the search text.
            if (StringUtils.contains(track.title, text, true)) {
                tracks.add(track);
            }
        }
        // Kotlin's toMutableList returns a new ArrayList, so the cast holds and the adapter gets a
        // list separate from the matches built above.
        ArrayList<Track> queue = (ArrayList<Track>) CollectionsKt.toMutableList((Collection) tracks);
        TracksAdapter adapter = this.adapter;
        if (adapter != null) {
            // Unlike refreshList, this passes the search text along with the list.
            TracksAdapter.submitList(adapter, queue, text, false, 4);
        }
        findViews();
        TextView textLabel = this.placeholderText;
        if (textLabel != null) {
            // The text is set on every call, but the view is shown only when nothing matched.
            textLabel.setText(getContext().getString(R.string.no_items_found));
        }
        MaterialTextView textView = this.placeholderText;
        if (textView != null) {
            ViewKt.setVisible(textView, queue.isEmpty());
        }
    }

    @Override
    public final void finishActionMode() {
        TracksAdapter adapter = this.adapter;
        if (adapter != null) {
            ActionMode actionMode = adapter.actionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
        }
    }

    @Override
    public final void clearFolders(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        TracksAdapter tracksAdapter = this.adapter;
        if (tracksAdapter != null && tracksAdapter.selectedIds.size() > 0) {
            TracksAdapter tracksAdapter2 = this.adapter;
            if (tracksAdapter2 != null) {
                ActionMode actionMode = tracksAdapter2.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
            }
        }
        TracksViewModel viewModelNow = this.viewModel;
        if (viewModelNow != null) {
            viewModelNow.loadTracks(activity);
        }
    }

    @Override
    public final void applyTextColor(int textColor) {
        findViews();
        MaterialTextView textView = this.placeholderText;
        if (textView != null) {
            textView.setTextColor(textColor);
        }
        RecyclerViewFastScroller fastScroll = this.fastScroller;
        if (fastScroll != null) {
            // Also recolours the fast scroller's popup text.
            fastScroll.getPopupTextView().setTextColor(textColor);
        }
    }

    @Override
    public final void initFragment(FragmentActivity activity) {
        Adapter<?> adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }
}
