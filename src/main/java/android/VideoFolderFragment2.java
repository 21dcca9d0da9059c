/*
 * Shows a fragment with a RecyclerView of folder rows in a three-column grid, plus an empty-state
 * layout and a progress bar. onCreateView inflates the views, attaches the grid manager and
 * adapter, picks the span lookup from the saved video type and observes the view model's search
 * state. The fragment registers with the default EventBus on start and unregisters on destroy.
 * While it is registered, a type-change event re-applies the span lookup and rebinds all rows, and
 * a file-deleted event reloads the videos.
 */
package android;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("")
public final class VideoFolderFragment2 extends Fragment {
    /**
     * binding, adapter and layoutManager stay null until onCreateView; methods that read them
     * before then throw an uninitialized-property exception.
     */
    public FragmentFolderBinding binding;
    public IconRowAdapter adapter;
    public GridLayoutManager layoutManager;


    public VideoFolderFragment2() {
        // Lazily resolves the view model.
        viewModelLazy = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(VideoLibraryViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    /**
     * The view model is created on the first getValue call and scoped to this fragment's
     * ViewModelStore.
     */
    public final ViewModelLazy<VideoLibraryViewModel> viewModelLazy;


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the inflated FrameLayout is returned as the view and the
        // fragment machinery attaches it.
        View inflate = layoutInflater.inflate(R.layout.fragment_folder, container, false);
        // i holds the id being looked up, so the final exception names the first missing view; if
        // only the progress bar is absent, it names that id.
        int i = R.id.llEmptyLayout;
        LinearLayout llEmptyLayout = (LinearLayout) ViewFinder.findById(R.id.llEmptyLayout, inflate);
        if (llEmptyLayout != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findById(R.id.progressBar, inflate);
            if (progressBar != null) {
                i = R.id.rvVideo;
                RecyclerView rvVideo = (RecyclerView) ViewFinder.findById(R.id.rvVideo, inflate);
                if (rvVideo != null) {
                    this.binding = new FragmentFolderBinding((FrameLayout) inflate, llEmptyLayout, progressBar, rvVideo);
                    this.layoutManager = new GridLayoutManager(requireContext(), 3);
                    FragmentFolderBinding videoBinding = this.binding;
                    if (videoBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videoBinding.rvVideo.setLayoutManager(this.layoutManager);
                    IconRowAdapter adapter = new IconRowAdapter(this);
                    this.adapter = adapter;
                    FragmentFolderBinding videoBinding2 = this.binding;
                    if (videoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videoBinding2.rvVideo.setAdapter(adapter);
                    // Needs layoutManager assigned above; called any earlier, it would throw.
                    applyLayoutMode();

                    // The observer is bound to the view lifecycle owner rather than the fragment,
                    // so it follows the view's lifetime.
                    this.viewModelLazy.getValue().searchState.observe(getViewLifecycleOwner(), new Observer3(6, new UiActionHandler(this, 6)));
                    FragmentFolderBinding videoBinding3 = this.binding;
                    if (videoBinding3 != null) {
                        return videoBinding3.root;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i));
    }


    /**
     * Reads videoType, which defaults to videoList. Only videoGrid selects FolderSpanLookup(0);
     * any other value selects FolderSpanLookup(1). Missing preferences or an unset layoutManager
     * throw, and every throwable is rethrown unchanged.
     */
    public final void applyLayoutMode() {
        try {
            SharedPreferences sharedPreferences = AppPreferences.sharedPrefs;
            if (sharedPreferences == null) {
                throw new Exception("prefs not initialize");
            }
            if ("videoGrid".equals(sharedPreferences.getString("videoType", "videoList"))) {
                GridLayoutManager gridLayoutManager = this.layoutManager;
                if (gridLayoutManager != null) {
                    gridLayoutManager.setSpanSizeLookup(new FolderSpanLookup(0));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
            }
            GridLayoutManager gridLayoutManager2 = this.layoutManager;
            if (gridLayoutManager2 != null) {
                gridLayoutManager2.setSpanSizeLookup(new FolderSpanLookup(1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void changeVideoTypeEvent(EmptyHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        applyLayoutMode();
        IconRowAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // All rows are marked changed so they rebind in the new layout mode.
        adapter.notifyItemRangeChanged(0, ((List) adapter.items).size());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void reloadVideoFilesEvent(FileDeletedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.viewModelLazy.getValue().loadVideos();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy rather than on stop keeps events arriving while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts, and EventBus rejects a second registration
        // of the same subscriber, so registration is skipped when already present.
        if (EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Maps four known folder names to an icon pair: folder_ drawables when isInstalled is true and
     * list_ ones otherwise, so "Camera" with false gives list_camera. Other names get the plain
     * folder icon, and a null name throws NullPointerException.
     */
    public static int folderIcon(String folderName, boolean isInstalled) {
        switch (folderName) {
            case "Download":
                return isInstalled ? R.drawable.folder_downloads : R.drawable.list_download;
            case "Videos":
                return isInstalled ? R.drawable.folder_videos : R.drawable.list_video;
            case "WhatsApp":
                return isInstalled ? R.drawable.folder_whatsapp : R.drawable.list_ap;
            case "Camera":
                return isInstalled ? R.drawable.folder_camera : R.drawable.list_camera;
        }
        return R.drawable.folder;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown as is. The return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
