/*
 * Fragment that shows a playlist list in a RecyclerView with a progress bar, driven by two lazily
 * resolved view models. onCreateView inflates the layout, builds the binding and the adapter, and
 * starts observing video files. Playlists are observed through observePlaylists, which the
 * main-thread event handler calls again after each FileDeletedEvent. EventBus registration happens
 * in onStart and lasts until onDestroy. The binding and adapter fields are set only in
 * onCreateView and act as Kotlin lateinit properties: reading them earlier throws
 * UninitializedPropertyAccessException.
 */
package android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlaylistFragment extends Fragment {
    public FragmentVideoPlaylistBinding binding;
    public LayoutAdapter adapter;
    public final ViewModelLazy<PlaylistsViewModel> playlistsViewModel;
    public final ViewModelLazy<VideoFilesViewModel> filesViewModel;

    public VideoPlaylistFragment() {
        // Each view model is resolved lazily on the first getValue() (Kotlin's viewModels()); both
        // belong to this fragment.
        this.playlistsViewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(PlaylistsViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.filesViewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(VideoFilesViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    /**
     * Shows the progress bar and then adds an observer on the playlists LiveData. Each call adds a
     * new observer, and each observer lives until the view lifecycle ends.
     */
    public final void observePlaylists(LayoutAdapter layoutAdapter) {
        FragmentVideoPlaylistBinding binding = this.binding;
        // The binding exists only after onCreateView, so calling this earlier throws instead of
        // returning.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ProgressBar progressBar = binding.primaryView;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(View.VISIBLE);
        LiveData channel = playlistsViewModel.getValue().getData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();


        // Tying the observer to the view lifecycle owner means it gets updates only while the view
        // is at least started, and LiveData removes it when the view is destroyed.
        channel.observe(viewLifecycleOwner, new Observer3(29, new ActionDispatcher2(this, 16, layoutAdapter)::invoke));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The last argument is false, so the view is not attached to the container here; the
        // fragment manager attaches the returned root.
        View inflate = layoutInflater.inflate(com.ixvivia.R.layout.fragment_video_playlist, viewGroup, false);
        // resId always holds the ID last looked up, so if a lookup fails, the exception below
        // names the view that was missing.
        int resId = com.ixvivia.R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(resId, inflate);
        if (progressBar != null) {
            resId = com.ixvivia.R.id.rvPlaylists;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(resId, inflate);
            if (recyclerView != null) {
                // The binding must be assigned before the reads below, which go back through the
                // field.
                binding = new FragmentVideoPlaylistBinding((FrameLayout) inflate, progressBar, recyclerView);

                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                ItemBinderDispatcher itemBinderDispatcher = new ItemBinderDispatcher(this, 5);
                adapter = new LayoutAdapter(com.ixvivia.R.layout.item_video_playlist, itemBinderDispatcher);

                FragmentVideoPlaylistBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ProgressBar progressBar2 = binding.primaryView;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                // The progress bar is made visible before files data arrives; nothing in this
                // method hides it again.
                progressBar2.setVisibility(View.VISIBLE);
                LiveData channel = filesViewModel.getValue().getData();

                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

                final UiUpdateCallback updateCallback = new UiUpdateCallback(this, 7);
                Observer3 observer = new Observer3(29, updateCallback);
                // As in observePlaylists, the view lifecycle owner limits delivery to while the
                // view exists.
                channel.observe(lifecycleOwner, observer);

                FragmentVideoPlaylistBinding binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                LayoutAdapter adapter = this.adapter;
                // The adapter was just assigned above, so only a null adapter would reach the
                // uninitialized-property throw.
                if (adapter != null) {
                    binding1.secondaryView.setAdapter(adapter);

                    FragmentVideoPlaylistBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    FrameLayout root = binding2.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }

        // Reached when either child view is absent from the inflated layout; the message carries
        // the full resource name of the ID that failed.
        String resourceName = inflate.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The unregister happens in onDestroy rather than onStop, so the fragment keeps receiving
        // events while stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus eventHub = EventBus.getDefault();
        // onStart runs again after every stop, while registration lasts until onDestroy, and
        // EventBus throws when the same subscriber registers twice.
        if(!eventHub.isRegistered(this)) {
            eventHub = EventBus.getDefault();
            eventHub.register(this);
        }
    }

    /**
     * Delivered on the main thread. Ignored until onCreateView has created the adapter and while
     * the view does not exist; otherwise, playlists are observed again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void reloadVideoFilesEvent(FileDeletedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if(adapter != null && getView() != null) {
            LayoutAdapter currentAdapter = adapter;
            if(currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            observePlaylists(currentAdapter);
        }

    }
}
