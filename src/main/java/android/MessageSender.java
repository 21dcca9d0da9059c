/*
 * Holds one Android Message, sends it to its target, and then returns itself to a shared pool for
 * reuse.
 */
package android;

import android.os.Message;

import java.util.ArrayList;

public final class MessageSender {
    public Message message;

    public final void sendAndRecycle() {
        Message message = this.message;
        // Throws NullPointerException if no message is set, before anything is sent.
        message.getClass();
        message.sendToTarget();
        recycle();
    }

    public final void recycle() {
        this.message = null;
        ArrayList arrayList = HandlerHolder.pool;
        synchronized (arrayList) {
            // The pool is capped at 50; past that, the instance is simply dropped.
            if (arrayList.size() < 50) {
                arrayList.add(this);
            }
        }
    }
}
