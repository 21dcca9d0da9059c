/*
 * Wraps an android.os.Message; send delivers it to its target, then recycle clears the message and
 * returns the wrapper to MessagePool.
 */
package android;

import android.os.Message;

public final class PooledMessage {
    public Message message;

    public final void recycle() {
        this.message = null;
        synchronized (MessagePool.pool) {
            // The pool keeps at most 50 wrappers; extra ones are simply not kept.
            if (MessagePool.pool.size() < 50) {
                MessagePool.pool.add(this);
            }
        }
    }

    public final void send() {
        final Message message = this.message;
        message.getClass();
        message.sendToTarget();
        recycle();
    }
}
