/*
 * Fragment that shows the videos of one folder in a three-column grid. It reads the folder path
 * when it is constructed and asks the shared view model to load it when the view is created, and
 * again on each file-deleted event. The view model's video data is observed for the view's
 * lifetime. It registers with the default EventBus on start and unregisters on destroy, and on a
 * video-type event it reattaches the scroll listener and rebinds every item.
 */
package android;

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
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.videoplayer.homeFolder.FolderViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFolderFragment3 extends Fragment {

    public FragmentVideoListBinding binding;
    public final ViewModelLazy<FolderViewModel> viewModel;
    public VideoListAdapter adapter;
    public String folderPath;
    public GridLayoutManager layoutManager;
    public final ActivityResultLauncher<IntentSenderRequest> activityLauncher;

    public VideoFolderFragment3() {
        // The view model is resolved lazily through this fragment's store, default factory and
        // creation extras; getValue creates it on first use.
        this.viewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(FolderViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.folderPath = "";
        // The empty default is overwritten at once with the path held by the folder activity, so
        // the path is fixed when the fragment is built.
        this.folderPath = FolderViewActivity.folderPath.get();
        // Activity result launchers have to be registered during the fragment's initialization,
        // which is why this happens in the constructor; results go to SwitchingCallback.
        ActivityResultLauncher<IntentSenderRequest> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new SwitchingCallback(this, 14));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.activityLauncher = registerForActivityResult;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void changeVideoTypeEvent(EmptyHolder emptyHolder) {
        Intrinsics.checkNotNullParameter(emptyHolder, "event");
        VideoUtils videoUtils = VideoUtils.INSTANCE;
        GridLayoutManager gridLayoutManager = this.layoutManager;
        // Events only arrive after onStart registers the fragment, which comes after onCreateView,
        // so these fields are normally set; if not, these checks throw.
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
        if (videoListAdapter2 != null) {
            // Rebinds every item from 0 to count-1 without changing the data set.
            videoListAdapter2.notifyItemRangeChanged(0, videoListAdapter2.getItemCount());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = FragmentVideoListBinding.inflate(layoutInflater, viewGroup);
        ViewModelLazy<FolderViewModel> adFactory = this.viewModel;
        // Loading starts before the list is wired up; results arrive through the observer
        // registered below.
        adFactory.getValue().loadVideos(this.folderPath);
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        this.layoutManager = gridLayoutManager;
        FragmentVideoListBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutBinding.rvVideo.setLayoutManager(gridLayoutManager);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentActivity requireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
        VideoListAdapter videoListAdapter = new VideoListAdapter(requireActivity, requireActivity2, true, new VideoActionHandler(this, 1), false, new ViewStateObserver(this, 0)::invoke);
        this.adapter = videoListAdapter;
        FragmentVideoListBinding layoutBinding2 = this.binding;
        if (layoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutBinding2.rvVideo.setAdapter(videoListAdapter);
        VideoUtils videoUtils = VideoUtils.INSTANCE;
        GridLayoutManager gridLayoutManager2 = this.layoutManager;
        if (gridLayoutManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        VideoListAdapter videoListAdapter2 = this.adapter;
        if (videoListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The scroll listener ties the grid manager to the adapter; the video-type event repeats
        // this step.
        VideoUtils.attachScrollListener(gridLayoutManager2, videoListAdapter2);
        // Observing with the view's lifecycle owner detaches the observer when the view is
        // destroyed, so a recreated view does not pile up observers.
        adFactory.getValue().getVideos().observe(getViewLifecycleOwner(), new Observer3(8, new ViewStateObserver(this, 1)::invoke));
        FragmentVideoListBinding layoutBinding3 = this.binding;
        if (layoutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = layoutBinding3.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onStop keeps events arriving while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering an already registered subscriber makes EventBus throw, so the check guards
        // against repeated onStart calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void reloadVideoFilesEvent(FileDeletedEvent fileDeletedEvent) {
        Intrinsics.checkNotNullParameter(fileDeletedEvent, "event");
        // Reloads the same folder after a deletion; new results reach the list through the
        // existing observer.
        this.viewModel.getValue().loadVideos(this.folderPath);
    }
}
