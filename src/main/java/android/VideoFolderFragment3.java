package android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.videoplayer.homeFolder.FolderViewActivity;

import org.greenrobot.eventbus.ThreadMode;

public final class VideoFolderFragment3 extends Fragment {

    public LayoutBinding binding;
    public final AdFactory viewModel;
    public VideoListAdapter adapter;
    public String folderPath;
    public GridLayoutManager layoutManager;
    public final ResultCallback15 activityLauncher;

    public VideoFolderFragment3() {
        LambdaFactoryA lambdaFactoryA = new LambdaFactoryA(this, 3);
        LazyValue lazyOwner = LazyHelper.lazy(new PreferencesFileSupplier(lambdaFactoryA, 3));
        KotlinClassRef orCreateKotlinClass = ReflectionHolder.getOrCreateKotlinClass(FolderViewModel.class);
        LambdaFactoryC lambdaFactoryC2 = new LambdaFactoryC(lazyOwner, 6);
        LambdaFactoryC lambdaFactoryC = new LambdaFactoryC(lazyOwner, 7);
        LambdaFactoryD lambdaFactoryD = new LambdaFactoryD(this, lazyOwner, 3);
        this.viewModel = new AdFactory(orCreateKotlinClass, lambdaFactoryC2, lambdaFactoryD, lambdaFactoryC);
        this.folderPath = "";
        this.folderPath = (String) FolderViewActivity.folderPath.get();
        ResultCallback15 registerForActivityResult = registerForActivityResult(new ResultContract(5), new SwitchingCallback(this, 14));
        KotlinChecks.checkExpression(registerForActivityResult, "registerForActivityResult(...)");
        this.activityLauncher = registerForActivityResult;
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    public final void changeVideoTypeEvent(EmptyHolder emptyHolder) {
        KotlinChecks.checkParameter(emptyHolder, "event");
        VideoUtils videoUtils = VideoUtils.INSTANCE;
        GridLayoutManager gridLayoutManager = this.layoutManager;
        if (gridLayoutManager == null) {
            KotlinChecks.throwUninitialized("layoutManager");
            throw null;
        }
        VideoListAdapter videoListAdapter = this.adapter;
        if (videoListAdapter == null) {
            KotlinChecks.throwUninitialized("adapter");
            throw null;
        }
        VideoUtils.attachScrollListener(gridLayoutManager, videoListAdapter);
        VideoListAdapter videoListAdapter2 = this.adapter;
        if (videoListAdapter2 != null) {
            videoListAdapter2.notifyItemRangeChanged(0, videoListAdapter2.getItemCount());
        } else {
            KotlinChecks.throwUninitialized("adapter");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinChecks.checkParameter(layoutInflater, "inflater");
        this.binding = LayoutBinding.inflateVideo(layoutInflater, viewGroup);
        AdFactory adFactory = this.viewModel;
        ((FolderViewModel) adFactory.getValue()).loadVideos(this.folderPath);
        requireContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(3);
        this.layoutManager = gridLayoutManager;
        LayoutBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) layoutBinding.recyclerView).setLayoutManager(gridLayoutManager);
        FragmentActivity requireActivity = requireActivity();
        KotlinChecks.checkExpression(requireActivity, "requireActivity(...)");
        FragmentActivity requireActivity2 = requireActivity();
        KotlinChecks.checkExpression(requireActivity2, "requireActivity(...)");
        VideoListAdapter videoListAdapter = new VideoListAdapter(requireActivity, requireActivity2, true, new VideoActionHandler(this, 1), false, new ViewStateObserver(this, 0));
        this.adapter = videoListAdapter;
        LayoutBinding layoutBinding2 = this.binding;
        if (layoutBinding2 == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) layoutBinding2.recyclerView).setAdapter(videoListAdapter);
        VideoUtils videoUtils = VideoUtils.INSTANCE;
        GridLayoutManager gridLayoutManager2 = this.layoutManager;
        if (gridLayoutManager2 == null) {
            KotlinChecks.throwUninitialized("layoutManager");
            throw null;
        }
        VideoListAdapter videoListAdapter2 = this.adapter;
        if (videoListAdapter2 == null) {
            KotlinChecks.throwUninitialized("adapter");
            throw null;
        }
        VideoUtils.attachScrollListener(gridLayoutManager2, videoListAdapter2);
        ((FolderViewModel) adFactory.getValue()).videos.observe(getViewLifecycleOwner(), new Observer3(8, new ViewStateObserver(this, 1)));
        LayoutBinding layoutBinding3 = this.binding;
        if (layoutBinding3 == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        FrameLayout frameLayout = (FrameLayout) layoutBinding3.root;
        KotlinChecks.checkExpression(frameLayout, "getRoot(...)");
        return frameLayout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    public final void reloadVideoFilesEvent(FileDeletedEvent fileDeletedEvent) {
        KotlinChecks.checkParameter(fileDeletedEvent, "event");
        ((FolderViewModel) this.viewModel.getValue()).loadVideos(this.folderPath);
    }
}
