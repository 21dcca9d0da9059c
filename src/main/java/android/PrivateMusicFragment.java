/*
 * Shows the private media list as a three-column grid and keeps it in step with a view model and
 * with EventBus events. onCreateView binds the layout, builds the grid layout manager and the
 * VideoListAdapter, attaches a scroll listener and observes the view model's musicState with the
 * view's lifecycle. Between onStart and onStop the fragment is registered on the default EventBus.
 * One event type re-attaches the scroll listener and rebinds every row, and the other asks the
 * view model to refresh. Two result launchers are registered at construction, and each hands its
 * result to an ActivityResultHandler tagged 0 or 1.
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

public final class PrivateMusicFragment extends Fragment {
    /**
     * binding, adapter and layoutManager stay null until onCreateView sets them; later reads check
     * for null and throw if a read comes before that.
     */
    public PrivateListBinding binding;
    public VideoListAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Resolved on first getValue from this fragment's ViewModelStore and default factory, so the
     * same controller survives configuration changes for this fragment.
     */
    public final Lazy<PrivateMusicController> viewModel;
    public final ActivityResultLauncher<IntentSenderRequest> permissionLauncher;
    public final ActivityResultLauncher<Intent> mediaPickerLauncher;

    public PrivateMusicFragment() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrivateMusicController.class), () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        // Both launchers are registered in the constructor because AndroidX requires registration
        // before the fragment is created; registering later throws.
        ActivityResultLauncher<IntentSenderRequest> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.permissionLauncher = registerForActivityResult;
        ActivityResultLauncher<Intent> registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.mediaPickerLauncher = registerForActivityResult2;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(com.ixvivia.R.layout.fragment_private_music, viewGroup, false);
        // i holds the id currently being looked up, so the exception at the end names the first
        // missing child.
        int i = com.ixvivia.R.id.btnAddVideos;
        // The add-videos button is only checked for presence and is not kept in the binding.
        if (((MaterialButton) ViewFinder.findChildViewById(com.ixvivia.R.id.btnAddVideos, inflate)) != null) {
            i = com.ixvivia.R.id.llEmptyLayout;
            LinearLayout llEmptyLayout = (LinearLayout) ViewFinder.findChildViewById(com.ixvivia.R.id.llEmptyLayout, inflate);
            if (llEmptyLayout != null) {
                i = com.ixvivia.R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(com.ixvivia.R.id.progressBar, inflate);
                if (progressBar != null) {
                    i = com.ixvivia.R.id.rvVideo;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(com.ixvivia.R.id.rvVideo, inflate);
                    if (recyclerView != null) {
                        // The root is cast to FrameLayout, so the layout's top element must be
                        // one, or this throws ClassCastException.
                        FrameLayout rootLayout = (FrameLayout) inflate;
                        this.binding = new PrivateListBinding(rootLayout, llEmptyLayout, progressBar, recyclerView);
                        requireContext();
                        // Three items per row; the layout manager is kept in a field because the
                        // EmptyHolder handler reuses it.
                        GridLayoutManager gridLayoutManager = this.layoutManager = new GridLayoutManager(requireContext(), 3);
                        PrivateListBinding itemFolderGridBinding = this.binding;
                        if (itemFolderGridBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        itemFolderGridBinding.rvVideo.setLayoutManager(gridLayoutManager);
                        FragmentActivity activity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        Context context = requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        VideoActionHandler clickHandler = new VideoActionHandler(this, 3);
                        PrivateVideoObserver videoObserver = new PrivateVideoObserver(this, 0);
                        VideoListAdapter videoListAdapter = this.adapter = new VideoListAdapter(activity, context, true, clickHandler, false, videoObserver);
                        PrivateListBinding itemFolderGridBinding2 = this.binding;
                        if (itemFolderGridBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        itemFolderGridBinding2.rvVideo.setAdapter(videoListAdapter);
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
                        // The scroll listener pairs this layout manager with this adapter; the
                        // EmptyHolder handler attaches it again.
                        VideoUtils.INSTANCE.attachScrollListener(gridLayoutManager2, videoListAdapter2);
                        LiveData<Object> channel = this.viewModel.getValue().musicState;
                        // Observing with the view lifecycle owner removes the observer when the
                        // view is destroyed, so a recreated view does not collect duplicate
                        // observers.
                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                        PrivateVideoObserver listObserver = new PrivateVideoObserver(this, 1);
                        channel.observe(viewLifecycleOwner, new Observer3(17, listObserver));
                        PrivateListBinding itemFolderGridBinding3 = this.binding;
                        if (itemFolderGridBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout root = itemFolderGridBinding3.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached when any of the four children is missing; getResourceName turns the id in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The isRegistered guard avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Because the fragment unregisters here, events reach it only while it is started.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, and EventBus picks between the two changeVideoTypeEvent methods by
     * parameter type. This one re-attaches the scroll listener and marks items 0 to getItemCount()
     * as changed, so every visible row is rebound. It throws if the layout manager or adapter has
     * not been set yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void changeVideoTypeEvent(EmptyHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        GridLayoutManager gridLayoutManager = this.layoutManager;
        if (gridLayoutManager != null) {
            VideoListAdapter videoListAdapter = this.adapter;
            if (videoListAdapter != null) {
                VideoUtils.INSTANCE.attachScrollListener(gridLayoutManager, videoListAdapter);
                VideoListAdapter videoListAdapter2 = this.adapter;
                if (videoListAdapter2 != null) {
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
     * For EmptyMarker2 events it only calls refresh on the view model and changes no views itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void changeVideoTypeEvent(EmptyMarker2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.viewModel.getValue().refresh();
    }
}
