/*
 * Click handler that saves a FileInfo2 through the activity's saveStatus and passes the clicked
 * view along. Mode 0 passes true as the flag and any other mode passes false. Apart from that
 * flag, both branches do the same thing.
 */
package android;

import android.view.View;

import com.lornerex.videoplayer.waSaver.ViewWAMediaActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MediaActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewWAMediaActivity activity;
    public final FileInfo2 status;

    public MediaActionClickListener(ViewWAMediaActivity viewWAMediaActivity, FileInfo2 fileInfo2, int i) {
        this.mode = i;
        this.activity = viewWAMediaActivity;
        this.status = fileInfo2;
    }

    @Override
    public final void onClick(View view) {
        FileInfo2 status = this.status;
        ViewWAMediaActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = ViewWAMediaActivity.DEFAULT_FLAGS;
                // The Kotlin null checks throw before saveStatus runs if the activity, the status
                // or the clicked view is null.
                Intrinsics.checkNotNullParameter(activity, "");
                Intrinsics.checkNotNullParameter(status, "$status");
                Intrinsics.checkNotNull(view);
                activity.saveStatus(status, true, view);
                return;
            default:
                int i2 = ViewWAMediaActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "");
                Intrinsics.checkNotNullParameter(status, "$status");
                Intrinsics.checkNotNull(view);
                activity.saveStatus(status, false, view);
                return;
        }
    }
}
