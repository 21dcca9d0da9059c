/*
 * Handles an activity result for a fragment, with the fixed mode picking one of two branches. In
 * mode 0, an OK result posts a FileDeletedEvent on the default EventBus and shows a success toast.
 * In any other mode, an OK result carries a set of selected paths. Each path is resolved through
 * VideoFolderRepository, and the matching files are handed to FileActions as a MOVE_TO_PRIVATE
 * operation. An ActionDispatcher2 built from the fragment and the file list is the callback.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * The value 0 selects the deletion branch; every other value falls to the default branch.
     */
    public final int mode;
    public final Fragment owner;

    public ActivityResultHandler(Fragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int mode = this.mode;
        Fragment fragment = this.owner;
        // The cast assumes the launcher delivers an ActivityResult; any other object throws
        // ClassCastException.
        ActivityResult result = (ActivityResult) obj;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                // Any result code other than RESULT_OK, such as a cancel, does nothing.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    EventBus.getDefault().post(new FileDeletedEvent());
                    Context requireContext = fragment.requireContext();
                    String string = fragment.getString(com.ixvivia.R.string.file_deleted_successfully);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    VideoUtils.INSTANCE.showToast(requireContext, string);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    Object obj2 = null;
                    // With no returned intent, obj2 stays null and the whole move is skipped.
                    if (intent != null) {
                        obj2 = intent.getSerializableExtra("SelectedImage");
                    }
                    // This assumes the extra is a HashSet of path strings, since each element is
                    // later cast to String.
                    HashSet hashSet = (HashSet) obj2;
                    if (hashSet != null && !hashSet.isEmpty()) {
                        ArrayList arrayList = new ArrayList();
                        Iterator it = hashSet.iterator();
                        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                        while (it.hasNext()) {
                            Object next = it.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            VideoFolderRepository videoFolderRepository = VideoFolderRepository.INSTANCE;
                            Context requireContext2 = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                            // A lookup that returns null drops that path, so three selected paths
                            // with one unknown to the repository give a list of two files.
                            MediaFileInfo queryVideo = VideoFolderRepository.queryVideo(requireContext2, new File((String) next));
                            if (queryVideo != null) {
                                // The file is built from the repository record's path, not from
                                // the raw selected string.
                                arrayList.add(new File(queryVideo.path));
                            }
                        }
                        DialogType operation = DialogType.MOVE_TO_PRIVATE;
                        Context requireContext3 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                        // This runs even if every lookup failed, in which case the list passed on
                        // is empty.
                        FileActions.perform(operation, requireContext3, new ActionDispatcher2(fragment, 11, arrayList)::invoke);
                        break;
                    }
                }
                break;
        }
    }
}
