/*
 * Shows the folder list in a vertical RecyclerView, keeping one FolderAdapter and one
 * activity-scoped MusicFolderViewModel in fields across repeated setupFragment calls.
 * setupFragment attaches observers to the view model's message and folderFound LiveData, plus a
 * swipe handler that calls loadFolders and a scroll listener. Before attaching, it removes the
 * observers and scroll listener it attached last time, so repeated setup leaves one of each.
 * loadItems stores the adapter's folder list in folders, which refreshList and filter then read.
 * filter hands the adapter a filtered copy, so folders still holds every item for the next search.
 */
package com.lornerex.music.fragments;

import android.Folder;
import android.FolderAdapter;
import android.MusicFolderViewModel;
import android.Observer3;
import android.StringUtils;
import android.ToastUtils;
import android.ScrollCallback;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.CallbackHandler;
import android.ActionDispatcher2;
import android.TrackActionsKt;
import android.util.AttributeSet;
import android.view.View;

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

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.core.view.ViewKt;

public final class FoldersFragment extends MyViewPagerFragment {
    public static final int DEFAULT_ROW = 0;

    public SwipeRefreshLayout swipeFolderFragment;
    /**
     * After loadItems this is the same list instance as the adapter's folders, not a copy. Clearing one
     * therefore empties the other.
     */
    public ArrayList folders;
    /**
     * Looked up from the activity's ViewModelStore on the first setup and reused after that, so
     * the adapter and all observers share one instance.
     */
    public MusicFolderViewModel viewModel;
    /**
     * Built once, with an empty list, and attached to the RecyclerView only when it is first
     * created.
     */
    public FolderAdapter adapter;
    /**
     * This field and the two below hold what the previous setupFragment attached, so the next call
     * can detach them first.
     */
    private Observer3 messageObserver;
    private Observer3 folderFoundObserver;
    private ScrollCallback scrollCallback;

    public FoldersFragment(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Starts empty so refreshList and filter work before loadItems has run.
        this.folders = new ArrayList();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
    }

    public final SwipeRefreshLayout getSwipeFolderFragment() {
        return this.swipeFolderFragment;
    }

    public final void setSwipeFolderFragment(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeFolderFragment = swipeRefreshLayout;
    }

    /**
     * Each call looks the views up again and builds a fresh layout manager, observers and scroll
     * listener, but the view model and adapter are created only on the first call.
     */
    @Override
    public void setupFragment(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.swipeFolderFragment = (SwipeRefreshLayout) findViewById(R.id.swipeFolderFragment);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.folders_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        MaterialTextView placeholder = (MaterialTextView) findViewById(R.id.folders_placeholder);
        // Only the first call resolves the view model; later calls reuse the field.
        if (this.viewModel == null) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            // The activity must also be a FragmentActivity and a ViewModelStoreOwner, or the casts throw
            // ClassCastException.
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) activity;
            // Fetch the activity-scoped view model under its default key
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory() : DefaultViewModelProviderFactory.INSTANCE, viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
            KClass modelClass = Reflection.getOrCreateKotlinClass(MusicFolderViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the library's default-key prefix plus the qualified class name, the same
            // key ViewModelProvider.get(Class) builds. Any code that fetches MusicFolderViewModel
            // from this activity's store therefore gets this same instance.
            this.viewModel = (MusicFolderViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        }
        FolderAdapter folderAdapter = adapter;
        if (folderAdapter == null) {
            MusicFolderViewModel folderViewModel = this.viewModel;
            Intrinsics.checkNotNull(folderViewModel);
            folderAdapter = new FolderAdapter(activity, new ArrayList(), folderViewModel);
            this.adapter = folderAdapter;
            recyclerView.setAdapter(folderAdapter);
        }
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The layout animation is scheduled only when areAnimationsEnabled returns true for this
        // context.
        if (ToastUtils.areAnimationsEnabled(context)) {
            recyclerView.scheduleLayoutAnimation();
        }
        LiveData channel;
        MusicFolderViewModel folderViewModel = this.viewModel;
        // The observer from the last setup is removed first. Without that, each setupFragment call
        // would add another observer, and every message would run the callback once per call.
        if (folderViewModel != null && (channel = folderViewModel.message) != null) {
            if (messageObserver != null) {
                channel.removeObserver(messageObserver);
            }
            messageObserver = new Observer3(9, new CallbackHandler(4, recyclerView, this, placeholder));
            // With the activity as lifecycle owner, updates arrive only while the activity is at
            // least started, and the observer is dropped when the activity is destroyed.
            channel.observe((FragmentActivity) activity, messageObserver);
        }
        LiveData channel2;
        MusicFolderViewModel folderViewModel2 = this.viewModel;
        if (folderViewModel2 != null && (channel2 = folderViewModel2.folderFound) != null) {
            if (folderFoundObserver != null) {
                channel2.removeObserver(folderFoundObserver);
            }
            folderFoundObserver = new Observer3(9, new ActionDispatcher2(placeholder, 6, this));
            channel2.observe((FragmentActivity) activity, folderFoundObserver);
        }
        // Written as true on every setup. apply() changes the in-memory preferences at once and
        // writes them to disk in the background.
        SharedPreferences.Editor edit = TrackActionsKt.wrapAppContext(getContext()).preferences.edit();
        edit.putBoolean("were_track_folders_added", true).apply();
        SwipeRefreshLayout swipeRefreshLayout = this.swipeFolderFragment;
        if (swipeRefreshLayout != null) {
            // Setting a listener replaces the earlier one, so repeated setup keeps a single swipe
            // handler.
            swipeRefreshLayout.setOnRefreshListener(() -> refreshFromSwipe(this));
        }
        if (scrollCallback != null) {
            recyclerView.removeOnScrollListener(scrollCallback);
        }
        scrollCallback = new ScrollCallback(layoutManager, this, 0);
        recyclerView.addOnScrollListener(scrollCallback);
    }

    /**
     * The swipe listener calls this, and it forwards to the lambda body below.
     */
    public static void refreshFromSwipe(FoldersFragment foldersFragment) {
        setupFragment$lambda$2(foldersFragment);
    }

    /**
     * Stops the spinner right away, before loadFolders is called, so the spinner does not stay on
     * while the reload runs.
     */
    private static final void setupFragment$lambda$2(FoldersFragment foldersFragment) {
        Intrinsics.checkNotNullParameter(foldersFragment, "this$0");
        SwipeRefreshLayout swipeRefreshLayout = foldersFragment.swipeFolderFragment;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        MusicFolderViewModel folderViewModel = foldersFragment.viewModel;
        if (folderViewModel != null) {
            folderViewModel.loadFolders();
        }
    }

    /**
     * Empties the adapter's list in place, then calls loadFolders. If no adapter exists yet, only
     * the reload happens.
     */
    @Override
    public final void clearFolders(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ArrayList arrayList;
        FolderAdapter folderAdapter = adapter;
        if (folderAdapter != null && folderAdapter != null && (arrayList = folderAdapter.getFolders()) != null) {
            arrayList.clear();
        }
        MusicFolderViewModel folderViewModel = this.viewModel;
        if (folderViewModel != null) {
            folderViewModel.loadFolders();
        }
    }

    @Override
    public final void finishActionMode() {
    }

    /**
     * Gives the full folders list, with empty search text, to whichever FolderAdapter the
     * RecyclerView holds. The placeholder is then GONE when folders is not empty and visible when
     * it is; for example, 0 folders shows it and 3 hide it.
     */
    @Override
    public final void refreshList() {
        RecyclerView.Adapter adapter2 = ((RecyclerView) findViewById(R.id.folders_list)).getAdapter();
        FolderAdapter folderAdapter = adapter2 instanceof FolderAdapter ? (FolderAdapter) adapter2 : null;
        if (folderAdapter != null) {
            folderAdapter.updateItems(this.folders, "");
        }
        View findViewById = findViewById(R.id.folders_placeholder);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ViewKt.setGone(findViewById, !this.folders.isEmpty());
    }

    /**
     * Reads the list from the RecyclerView's current adapter, not from the adapter field. If there
     * is no RecyclerView, the adapter is not a FolderAdapter, or getFolders returns null, folders
     * becomes a new empty list tied to no adapter.
     */
    @Override
    public final void loadItems() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.folders_list);
        RecyclerView.Adapter adapter2 = recyclerView != null ? recyclerView.getAdapter() : null;
        FolderAdapter folderAdapter = adapter2 instanceof FolderAdapter ? (FolderAdapter) adapter2 : null;
        ArrayList arrayList = folderAdapter != null ? folderAdapter.getFolders() : null;
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        this.folders = arrayList;
    }

    /**
     * Every entry of folders must be a Folder, or the cast in the loop throws ClassCastException.
     */
    @Override
    public final void filter(String s) {
        Intrinsics.checkNotNullParameter(s, "text");
        ArrayList folders = this.folders;
        ArrayList arrayList = new ArrayList();
        // For folders named Music and Podcasts with s = "mu", only Music is kept.
        for (Object obj : folders) {
            // Case-insensitive match on the folder name
            if (StringUtils.contains(((Folder) obj).name, s, true)) {
                arrayList.add(obj);
            }
        }
        // toMutableList copies the matches into another new list, so the adapter never gets the
        // folders list itself.
        ArrayList arrayList2 = (ArrayList) CollectionsKt.toMutableList((Collection) arrayList);
        RecyclerView.Adapter adapter2 = ((RecyclerView) findViewById(R.id.folders_list)).getAdapter();
        FolderAdapter folderAdapter = adapter2 instanceof FolderAdapter ? (FolderAdapter) adapter2 : null;
        if (folderAdapter != null) {
            folderAdapter.updateItems(arrayList2, s);
        }
        MaterialTextView materialTextView = (MaterialTextView) findViewById(R.id.folders_placeholder);
        // The placeholder switches to the no-results text and is visible only when nothing
        // matched.
        materialTextView.setText(materialTextView.getContext().getString(R.string.no_items_found));
        ViewKt.setVisible(materialTextView, arrayList2.isEmpty());
    }

    @Override
    public final void initFragment(FragmentActivity fragmentActivity) {
    }

    /**
     * Both views must exist in the layout, since a null from findViewById would make these calls
     * throw.
     */
    @Override
    public final void applyTextColor(int i) {
        ((MaterialTextView) findViewById(R.id.folders_placeholder)).setTextColor(i);
        ((RecyclerViewFastScroller) findViewById(R.id.folders_fastscroller)).getPopupTextView().setTextColor(i);
    }
}
