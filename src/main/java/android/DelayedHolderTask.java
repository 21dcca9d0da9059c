package android;

import android.app.Dialog;

/** Runs a holder's delayed step: kind 0 closes the loading dialog once the full-screen ad shows. */
public final class DelayedHolderTask implements Runnable {
    public final MultiTypeHolder holder;
    public final int kind;

    public DelayedHolderTask(MultiTypeHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        Dialog dialog = (Dialog) this.holder.secondary;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
