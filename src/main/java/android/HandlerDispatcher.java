/*
 * Wraps an Android Handler and hands out MessageWrapper objects from a static pool. obtainMessage
 * takes a wrapper from the pool, or makes a new one, and attaches a Message obtained from the
 * handler. The other methods pass straight through to the handler.
 */
package android;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerDispatcher implements MessageFactory {
    /**
     * Shared by every instance; the capacity of 50 only sizes the list initially.
     */
    public static final ArrayList pool = new ArrayList(50);
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }

    public static MessageWrapper obtainEvent() {
        MessageWrapper messageWrapper;
        ArrayList arrayList = pool;
        // Locking the list stops two threads from taking the same wrapper.
        synchronized (arrayList) {
            // Removing from the end avoids shifting elements; an empty pool yields a fresh
            // wrapper.
            messageWrapper = arrayList.isEmpty() ? new MessageWrapper() : (MessageWrapper) arrayList.remove(arrayList.size() - 1);
        }
        return messageWrapper;
    }

    public final MessageWrapper obtainMessage(int i, Object obj) {
        MessageWrapper obtainEvent = obtainEvent();
        obtainEvent.message = this.handler.obtainMessage(i, obj);
        return obtainEvent;
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    public final void removeMessages(int i) {
        Mv1.i(i != 0);
        this.handler.removeMessages(i);
    }

    public final boolean sendEmptyMessage(int i) {
        return this.handler.sendEmptyMessage(i);
    }
}
