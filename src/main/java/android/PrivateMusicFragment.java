package android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the items from PrivateMusicController's channel in a three-column grid and reacts to
 * EventBus events while started.
 */
public final class PrivateMusicFragment extends Fragment {
    public ItemFolderGridBinding binding;
    public VideoListAdapter adapter;
    public GridLayoutManager layoutManager;
    public final AdFactory viewModel;
    public final ResultCallback15 permissionLauncher;
    public final ResultCallback15 mediaPickerLauncher;

    public PrivateMusicFragment() {
        // Store, extras and factory all derive from the same lazy value, so the view model is
        // resolved on first getValue.
        OwnerProducer ownerProducer = new OwnerProducer(this, 10);
        LambdaFactory lazy = LazyKt.lazy(new StoreOwnerProducer(ownerProducer, 8));
        ClassRef modelClass = ReflectionHolder.getOrCreateKotlinClass(PrivateMusicController.class);
        LazyValueProducer storeProducer = new LazyValueProducer(lazy, 14);
        LazyValueProducer extrasProducer = new LazyValueProducer(lazy, 15);
        FactoryProducer factoryProducer = new FactoryProducer(this, lazy, 7);
        this.viewModel = new AdFactory(modelClass, storeProducer, factoryProducer, extrasProducer);
        // Both launchers are registered in the constructor because AndroidX allows registration
        // only before the fragment is created.
        ResultCallback15 registerForActivityResult = registerForActivityResult(new ResultContract(5), new ActivityResultHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.permissionLauncher = registerForActivityResult;
        ResultCallback15 registerForActivityResult2 = registerForActivityResult(new ResultContract(4), new ActivityResultHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.mediaPickerLauncher = registerForActivityResult2;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the fragment manager attaches the returned view.
        View inflate = layoutInflater.inflate(com.ixvivia.R.layout.fragment_private_music, viewGroup, false);
        // i holds the id being checked, so the exception names the first missing view.
        // btnAddVideos is only checked for presence and is not kept.
        int i = com.ixvivia.R.id.btnAddVideos;
        if (((MaterialButton) InternalCanvas.findChildViewById(com.ixvivia.R.id.btnAddVideos, inflate)) != null) {
            i = com.ixvivia.R.id.llEmptyLayout;
            LinearLayout llEmptyLayout = (LinearLayout) InternalCanvas.findChildViewById(com.ixvivia.R.id.llEmptyLayout, inflate);
            if (llEmptyLayout != null) {
                i = com.ixvivia.R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) InternalCanvas.findChildViewById(com.ixvivia.R.id.progressBar, inflate);
                if (progressBar != null) {
                    i = com.ixvivia.R.id.rvVideo;
                    RecyclerView recyclerView = (RecyclerView) InternalCanvas.findChildViewById(com.ixvivia.R.id.rvVideo, inflate);
                    if (recyclerView != null) {
                        FrameLayout rootLayout = (FrameLayout) inflate;
                        this.binding = new ItemFolderGridBinding(rootLayout, llEmptyLayout, progressBar, recyclerView, 4);
                        // The result is discarded; the call throws if the fragment has no context.
                        requireContext();
                        // Three columns.
                        GridLayoutManager gridLayoutManager = this.layoutManager = new GridLayoutManager(3);
                        ItemFolderGridBinding itemFolderGridBinding = this.binding;
                        // binding is assigned just above, so this check cannot fail here; it keeps
                        // the uninitialized-property rule uniform.
                        if (itemFolderGridBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) itemFolderGridBinding.recyclerView).setLayoutManager(gridLayoutManager);
                        FragmentActivity activity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        Context context = requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        ItemClickHandler clickHandler = new ItemClickHandler(this, 3);
                        PrivateVideoObserver videoObserver = new PrivateVideoObserver(this, 0);
                        VideoListAdapter videoListAdapter = this.adapter = new VideoListAdapter(activity, context, true, clickHandler, false, videoObserver);
                        ItemFolderGridBinding itemFolderGridBinding2 = this.binding;
                        if (itemFolderGridBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) itemFolderGridBinding2.recyclerView).setAdapter(videoListAdapter);
                        LayoutHelper layoutHelper = LayoutHelper.INSTANCE;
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
                        LayoutHelper.attachScrollListener(gridLayoutManager2, videoListAdapter2);
                        ObservableValue channel = ((PrivateMusicController) this.viewModel.getValue()).channel;
                        // Observing with the view lifecycle owner stops updates once the view is
                        // destroyed, so the observer never touches a dead binding.
                        LifecycleProvider viewLifecycleOwner = getViewLifecycleOwner();
                        PrivateVideoObserver listObserver = new PrivateVideoObserver(this, 1);
                        channel.observe(viewLifecycleOwner, new Observer3(17, listObserver));
                        ItemFolderGridBinding itemFolderGridBinding3 = this.binding;
                        if (itemFolderGridBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout root = (FrameLayout) itemFolderGridBinding3.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached when any required child is missing; the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // This pairs with onStart, so events arrive only while the fragment is started.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery is needed because this touches the adapter and layout manager. Registration
     * happens after onCreateView, so both are normally set; otherwise an uninitialized-property
     * exception is thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void changeVideoTypeEvent(EmptyHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        LayoutHelper layoutHelper = LayoutHelper.INSTANCE;
        GridLayoutManager gridLayoutManager = this.layoutManager;
        if (gridLayoutManager != null) {
            VideoListAdapter videoListAdapter = this.adapter;
            if (videoListAdapter != null) {
                LayoutHelper.attachScrollListener(gridLayoutManager, videoListAdapter);
                VideoListAdapter videoListAdapter2 = this.adapter;
                if (videoListAdapter2 != null) {
                    // Every item is rebound so each one picks up the change.
                    videoListAdapter2.notifyItemRangeChanged(0, videoListAdapter2.getItemCount());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
    }

    /**
     * EventBus picks this overload by event type; it only asks the controller to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void changeVideoTypeEvent(EmptyMarker2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ((PrivateMusicController) this.viewModel.getValue()).refresh();
    }
}
