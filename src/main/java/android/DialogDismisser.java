/*
 * Lifecycle listener that dismisses its dialog whenever onStateChanged is called; mode 0 does
 * nothing else.
 */
package android;

import android.app.Dialog;

public final class DialogDismisser implements LifecycleListener {
    public final Dialog dialog;

    public DialogDismisser(BaseDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onStateChanged(LifecycleProvider lifecycleProvider) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;

            default:
                // Any nonzero mode first calls b(this) on the provider's lifecycle and only then
                // dismisses the dialog.
                lifecycleProvider.getLifecycle().b(this);
                dialog.dismiss();
                return;
        }
    }

    public final int mode;
}
