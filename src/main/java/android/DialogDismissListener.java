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

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        ((BaseActivity) this.owner).dialogs.remove(this.dialog);
    }
}
