/*
 * Fragment that shows the scan results for one folder path. onCreateView binds a progress bar, a
 * RecyclerView with a FolderSelectAdapter, and a path text view. It then asks the FileRepository
 * view model to scan the path, and observes the repository's state through a dispatcher that holds
 * this fragment and the adapter. The fragment is an EventBus subscriber from onStart until
 * onDestroy; a FileDeletedEvent clears the text view and triggers a rescan. An intent-sender
 * launcher is registered at construction, and its results go to a SwitchingCallback.
 */
package android;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.videoplayer.homeFolder.FolderViewActivity;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SetTextI18n")
public final class VideoFolderFragment extends Fragment {

    /**
     * Set in onCreateView: the root is read as mPrimary, the RecyclerView as mSecondary, and the
     * text view as registry, each cast back to its view type where used.
     */
    public MediaInfoHolder binding;
    /**
     * Scoped to this fragment's own ViewModelStore and default factory; the FileRepository is
     * created on the first getValue call and reused after that.
     */
    public final ViewModelLazy<FileRepository> viewModel;
    public String pendingPath;
    public String folderPath;
    public final ActivityResultLauncher<IntentSenderRequest> pickLauncher;

    public VideoFolderFragment() {
        this.viewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(FileRepository.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.pendingPath = "";

        this.folderPath = "";
        // Read once at construction, so later changes to FolderViewActivity.folderPath are not picked up.
        this.folderPath = FolderViewActivity.folderPath.get();

        // registerForActivityResult has to be called before the fragment is created, which is why
        // it runs in the constructor.
        ActivityResultLauncher<IntentSenderRequest> launcher =
                registerForActivityResult(
                        new ActivityResultContracts.StartIntentSenderForResult(),
                        new SwitchingCallback(this, 13));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.pickLauncher = launcher;
    }


    /**
     * Counts occurrences of c by recursing on the tail, one call per character; for example,
     * "a/b/c" and '/' give 2. The recursion depth equals the string length, and each step copies
     * the rest of the string.
     */
    public static int countChar(String str, char c) {
        if (str.length() == 0) return 0;
        int match = str.charAt(0) == c ? 1 : 0;
        String substring = str.substring(1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return match + countChar(substring, c);
    }

    /**
     * Deletes a directory's children before the directory itself, because a non-empty directory
     * cannot be deleted; callback receives each delete's boolean result, depth first.
     */
    public static void deleteRecursive(File file, Callback4 callback) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles returns null on an I/O error, in which case only the delete of the
            // directory itself is attempted.
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    deleteRecursive(file2, callback);
                }
            }
        }
        // The callback hears this file's delete result after each child's.
        callback.invoke(file.delete());
    }

    
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false; the root is returned, and the framework attaches it.
        View inflate = layoutInflater.inflate(com.ixvivia.R.layout.fragment_folder_folder, viewGroup, false);
        // i follows the id being looked up, so the exception below names the first view that is
        // missing.
        int i = com.ixvivia.R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findView(com.ixvivia.R.id.progressBar, inflate);
        if (progressBar != null) {
            i = com.ixvivia.R.id.rvVideo;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(com.ixvivia.R.id.rvVideo, inflate);
            if (recyclerView != null) {
                i = com.ixvivia.R.id.tvFolderPath;
                MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findView(com.ixvivia.R.id.tvFolderPath, inflate);
                if (materialTextView != null) {
                    this.binding = new MediaInfoHolder((LinearLayout) inflate, progressBar, recyclerView, materialTextView);

                    ViewModelLazy<FileRepository> fRepository = this.viewModel;
                    // The scan starts before the adapter and observer are set up; getValue creates
                    // the view model on first use.
                    fRepository.getValue().scanRootBucket(this.folderPath);

                    MediaInfoHolder iFragmentFileBinding = this.binding;
                    if (iFragmentFileBinding != null) {
                        RecyclerView recyclerView2 = (RecyclerView) iFragmentFileBinding.mSecondary;

                        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
                        recyclerView2.setLayoutManager(layoutManager);
                        FolderSelectAdapter folderSelectAdapter = new FolderSelectAdapter(this);
                        MediaInfoHolder iFragmentFileBinding2 = this.binding;
                        if (iFragmentFileBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) iFragmentFileBinding2.mSecondary).setAdapter(folderSelectAdapter);

                        // Uses the view's lifecycle owner, not the fragment's, so the observer is
                        // bound to this view instance.
                        fRepository.getValue().getState().observe(this.getViewLifecycleOwner(), new Observer3(5, new ActionDispatcher2(this, 5, folderSelectAdapter)::invoke));

                        MediaInfoHolder iFragmentFileBinding3 = this.binding;
                        if (iFragmentFileBinding3 != null) {
                            LinearLayout rootLayout = (LinearLayout) iFragmentFileBinding3.mPrimary;
                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                            return rootLayout;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached when any of the three required views is missing from the layout; the message
        // names it through the resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Registration happens in onStart but unregistration only in onDestroy, so events still
        // arrive between onStop and onDestroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again, and EventBus throws if the
        // same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread, so the view update below runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void reloadVideoFilesEvent(FileDeletedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        MediaInfoHolder iFragmentFileBinding = this.binding;
        // binding is set in onCreateView, which runs before onStart registers this subscriber.
        if (iFragmentFileBinding != null) {
            ((MaterialTextView) iFragmentFileBinding.registry).setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Rescans the path read at construction; the new state reaches the adapter through the
        // observer set up in onCreateView.
        this.viewModel.getValue().scanRootBucket(this.folderPath);
    }
}
