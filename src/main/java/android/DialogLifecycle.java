package android;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dialogs tied to a screen's lifecycle: shown now, and dismissed when the owner is destroyed, so
 * none outlives its screen.
 */
public final class DialogLifecycle {
    private DialogLifecycle() {
    }

    public static void show(LifecycleOwner owner, Dialog dialog) {
        bind(owner, dialog, null);
        dialog.show();
    }

    /**
     * Ties dialog to owner without showing it; onShow runs each time it is shown.
     */
    public static void bind(LifecycleOwner owner, Dialog dialog, DialogInterface.OnShowListener onShow) {
        if (onShow != null) {
            dialog.setOnShowListener(onShow);
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
