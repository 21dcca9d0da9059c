/*
 * Shows the view model's video list in a three-column grid. onCreateView inflates the layout,
 * creates the layout manager and adapter, hooks up a scroll listener, and observes the video
 * LiveData for the life of the view. The fragment stays registered on EventBus from onStart until
 * onDestroy, and three main-thread handlers react to events. One re-attaches the scroll listener
 * and rebinds every item, one leaves selection mode, and one reloads the video list.
 * changeVideoTypeEvent throws if it runs before onCreateView has set layoutManager and adapter.
 */
package android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoGridFragment extends Fragment {
    public VideoListAdapter adapter;
    public GridLayoutManager layoutManager;
    public final ViewModelLazy<Coordinator> viewModelLazy;
    public FragmentVideoListBinding binding;
    public final ActivityResultLauncher<IntentSenderRequest> activityLauncher;


    public VideoGridFragment() {
        // Kotlin's viewModels(): the view model is this fragment's own.
        viewModelLazy = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(Coordinator.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        // Registering for activity results must happen while the fragment is being created, before
        // it starts, which is why the launcher is set up in the constructor.
        ActivityResultLauncher<IntentSenderRequest> launcher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new TaskDispatcher(this, 25));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.activityLauncher = launcher;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void changeVideoTypeEvent(EmptyHolder emptyHolder) {
        Intrinsics.checkNotNullParameter(emptyHolder, "event");

        VideoUtils videoUtils = VideoUtils.INSTANCE;
        GridLayoutManager gridLayoutManager = this.layoutManager;
        if (gridLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        VideoListAdapter videoListAdapter = this.adapter;
        if (videoListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        VideoUtils.attachScrollListener(gridLayoutManager, videoListAdapter);
        VideoListAdapter videoListAdapter2 = this.adapter;
        if (videoListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Rebinds every item. For example, with 30 items, positions 0 through 29 are marked as
        // changed.
        videoListAdapter2.notifyItemRangeChanged(0, videoListAdapter2.getItemCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void closeMultipleSelectionEvent(CloseSelectionEvent closeSelectionEvent) {
        Intrinsics.checkNotNullParameter(closeSelectionEvent, "event");

        VideoListAdapter videoListAdapter = this.adapter;
        // Before onCreateView has run, the adapter is null and the event is ignored.
        if (videoListAdapter != null) {
            if (videoListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            videoListAdapter.exitSelectionMode();
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        this.binding = FragmentVideoListBinding.inflate(layoutInflater, viewGroup);
        Context requireContext = this.requireContext();
        // A span count of 3 lays the items out three per row.
        this.layoutManager = new GridLayoutManager(requireContext, 3);

        FragmentVideoListBinding layoutBinding = this.binding;
        GridLayoutManager layoutManager = this.layoutManager;
        if (layoutBinding != null) {
            layoutBinding.rvVideo.setLayoutManager(layoutManager);

            FragmentActivity requireActivity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            Context requireContext2 = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            VideoActionHandler action = new VideoActionHandler(this, 5);
            VideoListObserver observer = new VideoListObserver(this, 0);
            VideoListAdapter adapter = new VideoListAdapter(requireActivity, requireContext2, true, action, false, observer);

            this.adapter = adapter;
            layoutBinding.rvVideo.setAdapter(adapter);
            // With nested scrolling turned off, the RecyclerView does not pass its scroll deltas
            // to a scrolling parent.
            layoutBinding.rvVideo.setNestedScrollingEnabled(false);

            VideoUtils videoUtils = VideoUtils.INSTANCE;
            GridLayoutManager gridLayoutManagerX = layoutManager;
            if (gridLayoutManagerX == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }

            VideoListAdapter videoAdapter = this.adapter;
            if (videoAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            VideoUtils.attachScrollListener(gridLayoutManagerX, videoAdapter);
            // The first getValue call creates the view model in this fragment's store; later calls
            // return the same instance.
            LiveData channel = this.viewModelLazy.getValue().getVideoFiles();
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            VideoListObserver observerX = new VideoListObserver(this, 1);
            // Observing with the view's lifecycle owner removes the observer when the view is
            // destroyed, so a recreated view does not add a second one.
            channel.observe(viewLifecycleOwner, observerX::invoke);


            final Object root = layoutBinding.root;
            // The root view is cast to FrameLayout; any other root type would throw
            // ClassCastException.
            FrameLayout root2 = (FrameLayout) root;
            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            return root2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering waits until onDestroy, so events still arrive while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onStart() {
        super.onStart();

        EventBus bus = EventBus.getDefault();
        // onStart runs every time the fragment becomes visible, and EventBus throws when an
        // already registered subscriber registers again, so registration is checked first.
        boolean hasRegisteredSelf = bus.isRegistered(this);
        if (!hasRegisteredSelf) EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void reloadVideoFilesEvent(FileDeletedEvent fileDeletedEvent) {
        Intrinsics.checkNotNullParameter(fileDeletedEvent, "event");

        // Skips the reload when the fragment is not attached to an activity.
        if (this.isAdded()) this.viewModelLazy.getValue().reload();
    }


}
