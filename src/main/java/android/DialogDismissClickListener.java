/*
 * Lets several bottom-sheet dialogs share one click listener. The action index given at
 * construction picks a branch, and every branch, including the default, ends by dismissing the
 * same TrackMenuSheet. Branches 0 to 6 first run a Kotlin null check on the dialog, and those
 * checks differ only in their label. A null dialog therefore fails with that label rather than
 * inside dismiss().
 */
package android;

import android.view.View;

import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.homePrivate.PinActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final TrackMenuSheet dialog;
    public final int action;

    /**
     * Any int is accepted. Values outside 0 to 6 reach the default branch, which dismisses without
     * a null check.
     */
    public DialogDismissClickListener(TrackMenuSheet bSDialogFragment, int i) {
        this.action = i;
        this.dialog = bSDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        TrackMenuSheet dialog = this.dialog;
        switch (this.action) {
            case 0: {
                int value = HomeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$bsd");
                dialog.dismiss();
                return;
            }
            case 1: {
                int value = HomeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$bsd");
                dialog.dismiss();
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$bsdForHowToCopy");
                dialog.dismiss();
                return;
            case 3: {
                int flag = PinActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$bsd");
                dialog.dismiss();
                return;
            }
            case 4: {
                int flag = PinActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$bsd");
                dialog.dismiss();
                return;
            }
            case 5:
                Intrinsics.checkNotNullParameter(dialog, "$bsd");
                dialog.dismiss();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(dialog, "$bsdSleepTimer");
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
