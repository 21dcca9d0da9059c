/*
 * Idle handler that calls flush(true) on its IdleTaskQueue when the message queue goes idle.
 * Returning false removes it after that single run, so it must be re-registered for later flushes.
 */
package android;

import android.os.MessageQueue;

public final class IdleFlushHandler implements MessageQueue.IdleHandler {
    public final IdleTaskQueue owner;

    public IdleFlushHandler(IdleTaskQueue queue) {
        this.owner = queue;
    }

    @Override // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        this.owner.flush(true);
        return false;
    }
}
