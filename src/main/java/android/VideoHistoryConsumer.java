/*
 * Takes a history list for VideoHistoryActivity and either shows it or starts more work on it. For
 * action 0 the progress bar is hidden first. A non-empty list then goes to the adapter as a new
 * mutable copy, the data layout is shown and the empty layout is hidden; an empty list calls
 * showEmptyLayout instead. Either way, the grid menu item is visible only for a non-empty list. A
 * null binding or adapter raises Kotlin's uninitialized-property exception.
 */
package android;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornerex.videoplayer.homeVideo.VideoHistoryActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives a loaded history list. Action 0 updates the screen; any other action hands the list to
 * a HistoryListJob in the screen's scope.
 */
public final class VideoHistoryConsumer implements Function1<Object, Object> {

    public final int action;
    public final VideoHistoryActivity activity;

    public VideoHistoryConsumer(VideoHistoryActivity videoHistoryActivity, int i) {
        this.action = i;
        this.activity = videoHistoryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VideoHistoryActivity videoHistoryActivity = this.activity;
        int i = this.action;
        // The argument is cast before the switch, so a value that is not a List throws
        // ClassCastException for either action.
        List list = (List) obj;
        switch (i) {
            case 0:
                int i2 = VideoHistoryActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(videoHistoryActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "list");
                // binding is read again before each use, and each read that finds null ends in the
                // uninitialized-property exception for binding.
                ActivityVideoHistoryBinding binding = videoHistoryActivity.binding;
                if (binding != null) {
                    ProgressBar progressBar = binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    progressBar.setVisibility(View.GONE);
                    // An empty list leaves the adapter and the data layout untouched and lets
                    // showEmptyLayout handle the screen.
                    if (!list.isEmpty()) {
                        ListAdapterBase listAdapterBase = videoHistoryActivity.adapter;
                        if (listAdapterBase != null) {
                            // toMutableList makes a new list, so later changes to what the adapter
                            // holds do not touch the caller's list.
                            listAdapterBase.submitList(kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list));
                            ActivityVideoHistoryBinding binding2 = videoHistoryActivity.binding;
                            if (binding2 != null) {
                                ConstraintLayout llData = binding2.llData;
                                Intrinsics.checkNotNullExpressionValue(llData, "llData");
                                llData.setVisibility(View.VISIBLE);
                                ActivityVideoHistoryBinding binding3 = videoHistoryActivity.binding;
                                if (binding3 != null) {
                                    LinearLayout llEmptyLayout = binding3.llEmptyLayout;
                                    Intrinsics.checkNotNullExpressionValue(llEmptyLayout, "llEmptyLayout");
                                    llEmptyLayout.setVisibility(View.GONE);
                                } else {
                                    // A null binding or adapter ends here. Even if Intrinsics.throwUninitializedPropertyAccessException returns,
                                    // throw null still raises a NullPointerException.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        videoHistoryActivity.showEmptyLayout();
                    }
                    // A null menu or a missing menuGrid item skips the visibility update without
                    // error.
                    Menu menu = videoHistoryActivity.menu;
                    if (menu != null) {
                        MenuItem findItem = menu.findItem(com.ixvivia.R.id.menuGrid);
                        if (findItem != null) {
                            // E.g. an empty list hides menuGrid, and a list of two items shows it.
                            findItem.setVisible(!list.isEmpty());
                        }
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                int i3 = VideoHistoryActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(videoHistoryActivity, "this$0");
                // The job gets the activity and the list and is launched in the scope that
                // LifecycleScopes.getScope returns for the activity.
                CoroutineLauncher.launch(LifecycleScopes.getScope(videoHistoryActivity), null, null, new HistoryListJob(videoHistoryActivity, list, null), 3);
                return unit;
        }
    }
}
