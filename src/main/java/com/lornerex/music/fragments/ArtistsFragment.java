/*
 * A pager page that lists artists in a RecyclerView and filters them by name, like the albums page
 * but without view caching or a refresh flag. setupFragment subscribes to the artists LiveData of
 * the shared library view model. loadItems snapshots the adapter's artist list into items, filter
 * narrows that snapshot into the adapter, and refreshList pushes the whole snapshot back each time
 * it is called. Views are looked up by id on every call.
 */
package com.lornerex.music.fragments;

import android.Artist;
import android.ArtistsAdapter;
import android.LibraryPostBlock;
import android.CallbackHandler;
import android.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import android.ItemInfo;
import android.LifecycleScopes;
import android.MusicLibraryViewModel;
import android.Observer3;
import android.StringUtils;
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

public final class ArtistsFragment extends MyViewPagerFragment {

    /**
     * Used only by getAdapter and setAdapter; the list methods here read the adapter attached to
     * the artists list view.
     */
    public ArtistsAdapter adapter;
    /**
     * Holds the adapter's own artist list, shared by reference after loadItems runs, or an empty
     * list.
     */
    public ArrayList items = new ArrayList();
    public ItemInfo emptyHolder;
    public static final int defaultIndex = 0;

    public ArtistsFragment(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void clearFolders(Activity activity) {
        // Runs the same background job as the albums page: LibraryPostBlock on the activity's
        // lifecycle scope with the default-key view model, which requires a FragmentActivity.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope((FragmentActivity) activity), null, null, new LibraryPostBlock(new androidx.lifecycle.ViewModelProvider((FragmentActivity) activity).get(MusicLibraryViewModel.class), activity, null), 3);
    }

    @Override
    public final void finishActionMode() {
        ArtistsAdapter adp;
        // The list view is cast and dereferenced directly, so the layout is expected to contain
        // it.
        RecyclerView.Adapter adt = ((RecyclerView) findViewById(R.id.artists_list)).getAdapter();
        if (adt instanceof ArtistsAdapter) {
            adp = (ArtistsAdapter) adt;
        } else {
            adp = null;
        }
        if (adp!=null){
            ActionMode actionMode = adp.actionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
        }
    }

    @Override
    public final void refreshList() {
        // There is no gate here, so every call resets the adapter to the full snapshot, passing
        // null as the filter text.
        RecyclerView.Adapter rvAdapter = ((RecyclerView) findViewById(R.id.artists_list)).getAdapter();
        ArtistsAdapter trkListAdapter;
        if (rvAdapter instanceof ArtistsAdapter) {
            trkListAdapter = (ArtistsAdapter) rvAdapter;
        } else {
            trkListAdapter = null;
        }
        if (trkListAdapter != null) {
            ArtistsAdapter.setItems(trkListAdapter, items, null, 6);
        }

        ViewKt.setVisible(findViewById(R.id.artists_placeholder), !items.isEmpty());
    }

    // Keeps the adapter's current list so filtering can be undone later.
    @Override
    public final void loadItems() {
        // Only this method checks the list view for null; it yields an empty snapshot when the
        // view or its adapter is missing.
        RecyclerView listView = (RecyclerView) findViewById(R.id.artists_list);
        RecyclerView.Adapter csr;
        if (listView != null) {
            csr = listView.getAdapter();
        } else {
            csr = null;
        }
        ArtistsAdapter ada;
        if (csr instanceof ArtistsAdapter) {
            ada = (ArtistsAdapter) csr;
        } else {
            ada = null;
        }
        ArrayList itemslist;
        if (ada==null || ada.artists==null){
            itemslist = new ArrayList();
        } else {
            itemslist = ada.artists;
        }
        items = itemslist;

    }

    @Override
    public final void filter(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Iterable source = items;
        Collection matches = new ArrayList();
        for (Object element : source) {
            // Elements must be Artist instances or the cast throws. Example: names Blue Lake,
            // Lakeside and Stone with the text Lake keep the first two.
            Artist artist = (Artist) element;
            boolean contains = StringUtils.contains(artist.name, text, true);
            if (contains) {
                matches.add(element);
            }
        }
        // Copies the matches into a new list before handing them to the adapter along with the
        // search text.
        ArrayList albums = (ArrayList) CollectionsKt.toMutableList((Collection) ((List) matches));
        RecyclerView.Adapter rvAdapter = ((RecyclerView) findViewById(R.id.artists_list)).getAdapter();
        ArtistsAdapter trkListAdapter;
        if (rvAdapter instanceof ArtistsAdapter) {
            trkListAdapter = (ArtistsAdapter) rvAdapter;
        } else {
            trkListAdapter = null;
        }
        if (trkListAdapter != null) {
            ArtistsAdapter.setItems(trkListAdapter, albums, text, 4);
        }
        ((MaterialTextView) findViewById(R.id.artists_placeholder)).setText(getContext().getString(R.string.no_items_found));
        // The placeholder shows the no-results message only when no artist matched.
        ViewKt.setVisible(findViewById(R.id.artists_placeholder), albums.isEmpty());
    }

    /**
     * Both views are found by id and cast without null checks, so the placeholder and the fast
     * scroller must exist in the layout.
     */
    @Override
    public final void applyTextColor(int textColor) {
        ((MaterialTextView) findViewById(R.id.artists_placeholder)).setTextColor(textColor);
        ((RecyclerViewFastScroller) findViewById(R.id.artists_fastscroller)).getPopupTextView().setTextColor(textColor);
    }

    @Override
    public final void initFragment(FragmentActivity appCompatActivity) {
    }

    public final ArtistsAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(ArtistsAdapter adap) {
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
        // Follows ViewModelProvider(owner): it uses the owner's default factory and extras when
        // they are available, otherwise the plain default factory with empty extras.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(MusicLibraryViewModel.class);
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the same default-key lookup as the albums page, so this page and clearFolders share
        // one view model instance within the activity.
        MusicLibraryViewModel musicLibraryViewModel = (MusicLibraryViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
        LiveData livedata = musicLibraryViewModel.artists;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
        CallbackHandler observer = new CallbackHandler(1, this, activity, musicLibraryViewModel);
        // Observes with the activity's lifecycle, so artist updates arrive only while it is
        // started and stop when it is destroyed.
        livedata.observe(lifecycleOwner, new Observer3(3,observer));
    }
}
