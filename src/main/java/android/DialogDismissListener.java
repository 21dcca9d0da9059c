package android;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Kind 0: a dialog shown through BaseActivity.addDialog was dismissed; the activity stops keeping
 * it.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object owner;
    public final Object dialog;

    public DialogDismissListener(BaseActivity activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = activity;
        this.dialog = dialog;
    }

    /** Kind 0 with a Runnable: a PermissionDialog was dismissed; the deferred work runs. */
    public DialogDismissListener(Runnable work, int kind) {
        this.kind = kind;
        this.owner = work;
        this.dialog = null;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (this.owner instanceof Runnable) {
            ((Runnable) this.owner).run();
            return;
        }
        ((BaseActivity) this.owner).dialogs.remove(this.dialog);
    }
}
