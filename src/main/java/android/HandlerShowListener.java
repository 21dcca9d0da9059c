package android;

import android.content.DialogInterface;
import android.os.Handler;

/** Starts a repeating task on a handler when a sheet shows; HandlerDismissListener stops it. */
public final class HandlerShowListener implements DialogInterface.OnShowListener {
    public final Handler handler;
    public final int type;
    public final Runnable task;

    public HandlerShowListener(Handler handler, int type, Runnable task) {
        this.handler = handler;
        this.type = type;
        this.task = task;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        handler.post(task);
    }
}
