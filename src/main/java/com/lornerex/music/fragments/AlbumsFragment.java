/*
 * A pager page that lists albums in a RecyclerView, filters them by title and keeps a placeholder
 * text in step with the list. setupFragment subscribes to the albums LiveData of the shared
 * library view model. loadItems snapshots the adapter's current list into items and sets
 * needsRefresh, filter narrows that snapshot into the adapter, and refreshList pushes the full
 * snapshot back. The list view and placeholder are looked up lazily through ensureViews and cached
 * in fields.
 */
package com.lornerex.music.fragments;

import android.CallbackHandler;
import android.CoroutineLauncher;
import android.LibraryPostBlock;
import kotlin.jvm.internal.Intrinsics;
import android.ItemInfo;
import android.LifecycleScopes;
import android.MusicLibraryViewModel;
import android.Observer3;
import android.SortPreferences;
import android.StringUtils;
import android.TrackListAdapter;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.ixvivia.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.core.view.ViewKt;

public final class AlbumsFragment extends MyViewPagerFragment {

    public RecyclerView recyclerView;
    /**
     * Used only by getAdapter and setAdapter; the list methods here read the adapter attached to
     * recyclerView instead.
     */
    public TrackListAdapter adapter;
    /**
     * The snapshot taken by loadItems and the source for filter and refreshList. It is the
     * adapter's own list object when one exists, not a copy.
     */
    public ArrayList items = new ArrayList();
    public boolean needsRefresh;
    public ItemInfo emptyHolder;
    public MaterialTextView placeholderView;
    public static final int defaultIndex = 0;

    public AlbumsFragment(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void clearFolders(Activity activity) {
        // Runs LibraryPostBlock on the activity's lifecycle scope with the activity-scoped view
        // model, the same instance setupFragment obtains because both use the default key. The
        // activity must be a FragmentActivity or the cast throws.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope((FragmentActivity) activity), null, null, new LibraryPostBlock(new androidx.lifecycle.ViewModelProvider((FragmentActivity) activity).get(MusicLibraryViewModel.class), activity, null), 3);
    }

    @Override
    public final void finishActionMode() {
        // Makes sure recyclerView has been looked up before its adapter is read; if there is no
        // such view, nothing happens.
        ensureViews();
        RecyclerView.Adapter adt;
        if (recyclerView != null) {
            adt = recyclerView.getAdapter();
        } else {
            adt = null;
        }
        TrackListAdapter adp;
        if (adt instanceof TrackListAdapter) {
            adp = (TrackListAdapter) adt;
        } else {
            adp = null;
        }
        if (adp != null) {
            ActionMode actionMode = adp.actionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
        }
    }

    @Override
    public final void refreshList() {
        // Returns without touching the list unless loadItems has set the flag first.
        if (!needsRefresh) {
            needsRefresh = false;
            return;
        }
        ensureViews();
        RecyclerView.Adapter rvAdapter;
        if (recyclerView != null) {
            rvAdapter = recyclerView.getAdapter();
        } else {
            rvAdapter = null;
        }
        TrackListAdapter trkListAdapter;
        if (rvAdapter instanceof TrackListAdapter) {
            trkListAdapter = (TrackListAdapter) rvAdapter;
        } else {
            trkListAdapter = null;
        }
        if (trkListAdapter != null) {
            // Restores the whole snapshot, passing null where filter passes the search text.
            TrackListAdapter.setItems(trkListAdapter, items, null, 6);
        }
        if (placeholderView != null) {
            ViewKt.setVisible(placeholderView, !items.isEmpty());
        }

    }

    // Keeps the adapter's current list so filtering can be undone later.
    @Override
    public final void loadItems() {
        needsRefresh = true;
        ensureViews();
        RecyclerView.Adapter csr;
        if (recyclerView != null) {
            csr = recyclerView.getAdapter();
        } else {
            csr = null;
        }
        TrackListAdapter ada;
        if (csr instanceof TrackListAdapter) {
            ada = (TrackListAdapter) csr;
        } else {
            ada = null;
        }
        ArrayList itemslist;
        // Falls back to a new empty list when there is no TrackListAdapter or it holds no items,
        // so filter and refreshList never iterate null.
        if (ada==null || ada.items==null){
            itemslist = new ArrayList();
        } else {
            itemslist = ada.items;
        }
        items = itemslist;
    }

    @Override
    public final void filter(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Iterable source = items;
        Collection matches = new ArrayList();
        for (Object element : source) {
            // Each element must be a SortPreferences or the cast throws. Example: titles Abbey
            // Road, Road Trip and Blue with the text Road keep the first two, which go to the
            // adapter and hide the placeholder.
            SortPreferences album = (SortPreferences) element;
            boolean contains = StringUtils.contains(album.title, text, true);
            if (contains) {
                matches.add(element);
            }
        }
        // Copies the matches into a new list, so the snapshot itself is not handed to the adapter
        // while filtering.
        ArrayList albums = (ArrayList) CollectionsKt.toMutableList((Collection) ((List) matches));
        ensureViews();
        RecyclerView.Adapter rvAdapter;
        if (recyclerView != null) {
            rvAdapter = recyclerView.getAdapter();
        } else {
            rvAdapter = null;
        }
        TrackListAdapter trkListAdapter;
        if (rvAdapter instanceof TrackListAdapter) {
            trkListAdapter = (TrackListAdapter) rvAdapter;
        } else {
            trkListAdapter = null;
        }
        if (trkListAdapter != null) {
            TrackListAdapter.setItems(trkListAdapter, albums, text, 4);
        }
        if (placeholderView != null) {
            // Switches the placeholder to the no-results message, which is shown only when nothing
            // matched.
            placeholderView.setText(getContext().getString(R.string.no_items_found));
        }
        if (placeholderView != null) {
            ViewKt.setVisible(placeholderView, albums.isEmpty());
        }
    }

    @Override
    public final void applyTextColor(int textColor) {
        // Unlike the placeholder, the fast scroller is found on every call and used without a null
        // check.
        ensureViews();
        if (placeholderView != null) {
            placeholderView.setTextColor(textColor);
        }
        ((RecyclerViewFastScroller) findViewById(R.id.albums_fastscroller)).getPopupTextView().setTextColor(textColor);
    }

    @Override
    public final void initFragment(FragmentActivity appCompatActivity) {
    }

    public final TrackListAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Caches each view once it is found; a view that is still missing stays null and is searched
     * for again on the next call.
     */
    public final void ensureViews(){
        if (placeholderView==null){
            placeholderView = findViewById(R.id.albums_placeholder);
        }
        if (recyclerView==null){
            recyclerView = findViewById(R.id.albums_list);
        }
    }

    public final void setAdapter(TrackListAdapter adap) {
        this.adapter = adap;
    }

    @Override
    public void setupFragment(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentActivity appCompatActivity = (FragmentActivity) activity;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) activity;
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory factory;
        if (hasDefaults) {
            factory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
        } else {
            factory = DefaultViewModelProviderFactory.INSTANCE;
        }
        CreationExtras extras;
        if (hasDefaults) {
            extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        // Builds the provider the same way the default ViewModelProvider(owner) does: the owner's
        // default factory and creation extras when it offers them, otherwise the plain default
        // factory with empty extras.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(MusicLibraryViewModel.class);
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The default key prefix plus the class name means any other default lookup of this view
        // model in the same activity returns this same instance.
        MusicLibraryViewModel musicLibraryViewModel = (MusicLibraryViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
        LiveData livedata = musicLibraryViewModel.albums;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
        CallbackHandler observer = new CallbackHandler(0, this, activity, musicLibraryViewModel);
        // Observes with the activity as lifecycle owner, so updates arrive only while it is at
        // least started and the observer is dropped when it is destroyed.
        livedata.observe(lifecycleOwner, new Observer3(1,observer));


    }
}
