/*
 * Fragment that shows the private video list in a three-column grid. onCreateView binds the
 * layout, builds the grid manager and adapter, and observes the view model's videoList for as long
 * as the view lives. Between onStart and onStop it is registered on the default EventBus. A
 * video-type change then refreshes every item, and a file-deletion event reloads the videos. The
 * constructor registers two activity-result launchers, one for intent-sender requests and one for
 * plain intents.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

import com.google.android.material.button.MaterialButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateVideoFragment extends Fragment {
    /**
     * Set in onCreateView; every use re-checks it and throws an uninitialized-property error if it
     * is still null.
     */
    public PrivateListBinding binding;
    public VideoListAdapter adapter;
    public GridLayoutManager layoutManager;

    /**
     * Tied to this fragment's view model store, so later getValue calls return the same instance.
     */
    public final Lazy<PrivateVideoController> viewModel;

    public final ActivityResultLauncher<IntentSenderRequest> pickVideosLauncher;
    public final ActivityResultLauncher<Intent> pickFilesLauncher;

    public PrivateVideoFragment() {
        // The view model is created only when viewModel.getValue() is first called.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrivateVideoController.class), () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());

        // Result launchers must be registered before the fragment is created, so both are set up
        // in the constructor. Each gets its own handler, built with this fragment and a distinct
        // integer.
        ActivityResultHandler callback = new ActivityResultHandler(this, 0);
        ActivityResultLauncher<IntentSenderRequest> launcher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), callback);
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.pickVideosLauncher = launcher;

        ActivityResultHandler callback2 = new ActivityResultHandler(this, 1);
        ActivityResultLauncher<Intent> launcher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback2);
        Intrinsics.checkNotNullExpressionValue(launcher2, "registerForActivityResult(...)");
        this.pickFilesLauncher = launcher2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void changeVideoTypeEvent(EmptyHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events only arrive after onStart, which follows onCreateView, so layoutManager and
        // adapter are normally set by now; the checks throw otherwise.
        GridLayoutManager gridLayoutManager = layoutManager;
        if (gridLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        VideoListAdapter videoListAdapter = adapter;
        if (videoListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // attachScrollListener is called again with the grid and adapter, then every item from 0
        // to the item count is marked changed so each one rebinds.
        VideoUtils.INSTANCE.attachScrollListener(gridLayoutManager, videoListAdapter);
        videoListAdapter = adapter;
        if (videoListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        videoListAdapter.notifyItemRangeChanged(0, videoListAdapter.getItemCount());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.ixvivia.R.layout.fragment_private_video, container, false);
        // id always holds the view being looked up, so the error below names the first missing
        // one. Example: if the add button and empty layout exist but progressBar does not, the
        // message names progressBar.
        int id = com.ixvivia.R.id.btnAddVideos;
        // The add button is only checked for presence and is not kept in the binding.
        if ((MaterialButton) ViewFinder.findChildView(com.ixvivia.R.id.btnAddVideos, view) != null) {
            id = com.ixvivia.R.id.llEmptyLayout;
            LinearLayout emptyLayout = (LinearLayout) ViewFinder.findChildView(com.ixvivia.R.id.llEmptyLayout, view);
            if (emptyLayout != null) {
                id = com.ixvivia.R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(com.ixvivia.R.id.progressBar, view);
                if (progressBar != null) {
                    id = com.ixvivia.R.id.rvVideo;
                    RecyclerView rvVideo = (RecyclerView) ViewFinder.findChildView(com.ixvivia.R.id.rvVideo, view);
                    if (rvVideo != null) {
                        // The inflated root must be a FrameLayout, or this cast throws.
                        FrameLayout rootView = (FrameLayout) view;
                        PrivateListBinding crashAnalyticsBridge = new PrivateListBinding(rootView, emptyLayout, progressBar, rvVideo);
                        this.binding = crashAnalyticsBridge;
                        // Three columns per row.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
                        this.layoutManager = gridLayoutManager;
                        PrivateListBinding crashAnalyticsBridge2 = this.binding;
                        if (crashAnalyticsBridge2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = crashAnalyticsBridge2.rvVideo;
                        recyclerView.setLayoutManager(gridLayoutManager);
                        FragmentActivity activity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        Context context = requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

                        VideoActionHandler actionHandler = new VideoActionHandler(this, 4);
                        PlaylistUiObserver playlistObserver = new PlaylistUiObserver(this, 0);
                        VideoListAdapter adapter = new VideoListAdapter(activity, context, true, actionHandler, true, playlistObserver::invoke);
                        this.adapter = adapter;
                        PrivateListBinding crashAnalyticsBridge3 = this.binding;
                        if (crashAnalyticsBridge3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        crashAnalyticsBridge3.rvVideo.setAdapter(adapter);
                        GridLayoutManager grid = this.layoutManager;
                        if (grid == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                            throw null;
                        }
                        VideoListAdapter videoListAdapter = this.adapter;
                        if (videoListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        VideoUtils.INSTANCE.attachScrollListener(grid, videoListAdapter);
                        // getValue creates the view model on first use. Observing with the view
                        // lifecycle owner stops updates once the view is destroyed, so the
                        // observer never reaches a binding whose view is gone.
                        LiveData<Object> flow = this.viewModel.getValue().videoList;
                        LifecycleOwner owner = getViewLifecycleOwner();
                        PlaylistUiObserver handler = new PlaylistUiObserver(this, 1);
                        // Each emitted value goes to the second playlist observer through an
                        // Observer3 wrapper.
                        Observer3 wrapper = new Observer3(18, handler::invoke);
                        flow.observe(owner, wrapper);
                        PrivateListBinding crashAnalyticsBridge4 = this.binding;
                        if (crashAnalyticsBridge4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout frameLayout = crashAnalyticsBridge4.root;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                        return frameLayout;
                    }
                }
            }
        }
        // Reached when any lookup above returns null; the message carries the resource name of the
        // last id tried.
        String error = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(error);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus register throws if this subscriber is already registered, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unregistering here stops both event handlers from running while the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void reloadVideoFilesEvent(FileDeletedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A detached fragment skips the reload.
        if (!isDetached()) {
            this.viewModel.getValue().loadVideos();
        }
    }
}
