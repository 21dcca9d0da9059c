package android;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialog set-up shared by the screens.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /**
     * Puts the view into the dialog and shows it, unless the activity is going away.
     * defaults is Kotlin's mask of defaulted arguments (60: no title, no callback).
     */
    public static void showDialog(Activity activity, View view, AlertDialog dialog, boolean cancelOnTouchOutside, Runnable callback, int defaults) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        if (callback != null) {
            callback.run();
        }
    }
}
