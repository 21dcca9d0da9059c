/*
 * Pairs with HandlerShowListener: given the same handler and runnable, dismissing the sheet
 * removes that runnable's pending posts.
 */
package android;

import android.content.DialogInterface;
import android.os.Handler;

/** Stops the task that HandlerShowListener started when the sheet goes away. */
public final class HandlerDismissListener implements DialogInterface.OnDismissListener {
    public final Handler handler;
    public final Runnable task;
    public final int type;

    public HandlerDismissListener(Handler handler, Runnable task, int type) {
        this.handler = handler;
        this.task = task;
        this.type = type;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removal matches by Runnable instance, so this must hold the very object that was posted;
        // type is not consulted.
        handler.removeCallbacks(task);
    }
}
