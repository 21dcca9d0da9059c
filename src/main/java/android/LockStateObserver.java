package android;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

/**
 * Closes a locker job's progress dialog once its job has ended (done, failed or cancelled).
 */
public final class LockStateObserver implements Observer<Object> {
    public final DialogFragment dialog;
    public final int kind;

    public LockStateObserver(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object state) {
        if (state != null && state != LoadStatus.LOADING) {
            this.dialog.dismissAllowingStateLoss();
        }
    }
}
