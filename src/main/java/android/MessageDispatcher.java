/*
 * A Handler callback with three modes. Modes 0 and 1 drain pending listener notifications from a
 * ListenerSet on the handler's thread. Any other mode passes the message to com.applovin.impl.hc.a
 * and returns its result. Each holder carries a needsEvent flag and a FlagsBuilder; delivering to
 * it builds the flags, gives the holder a fresh builder, clears needsEvent, and then calls the
 * set's eventListener with the holder's listener and the built flags.
 */
package android;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

public final class MessageDispatcher implements Handler.Callback {
    public final int mode;
    public final Object target;

    public MessageDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        int i = this.mode;
        Object obj = this.target;
        // Modes 0 and 1 return true, which tells the Handler the message was consumed.
        switch (i) {
            case 0:
                ListenerSet listenerSet = (ListenerSet) obj;
                Iterator it = listenerSet.listeners.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ListenerHolder holder = (ListenerHolder) it.next();
                    // Released holders and holders with nothing pending are skipped. The builder
                    // is swapped and needsEvent cleared before accept runs, so each accumulated
                    // batch of flags is reported at most once.
                    if (!holder.released && holder.needsEvent) {
                        SparseBooleanSet flags = holder.flags.build();
                        holder.flags = new FlagsBuilder(0);
                        holder.needsEvent = false;
                        Object listener = holder.listener;
                        Acceptor acceptor = (Acceptor) listenerSet.eventListener;
                        acceptor.accept(listener, flags);
                    }
                    // Stop early when another dispatch is already queued.
                    if (((HandlerWrapper) listenerSet.handler).handler.hasMessages(0)) {
                        break;
                    }
                }
                break;
            case 1:
                ListenerSet listenerSet2 = (ListenerSet) obj;
                Iterator it2 = listenerSet2.listeners.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    EventListenerHolder eventHolder = (EventListenerHolder) it2.next();
                    // Works the same way as mode 0, except that flags are built with buildEvents,
                    // the new builder takes argument 1, the callback is ResultCallback10.onResult,
                    // and the early stop checks what-code 1.
                    if (!eventHolder.released && eventHolder.needsEvent) {
                        dMEvents events = eventHolder.flags.buildEvents();
                        eventHolder.flags = new FlagsBuilder(1);
                        eventHolder.needsEvent = false;
                        Object listener2 = eventHolder.listener;
                        ResultCallback10 resultCallback10 = (ResultCallback10) listenerSet2.eventListener;
                        resultCallback10.onResult(listener2, events);
                    }
                    // Stop early when another dispatch is already queued.
                    if (((HandlerDispatcher) listenerSet2.handler).handler.hasMessages(1)) {
                        break;
                    }
                }
                break;
            default:
                return com.applovin.impl.hc.a((com.applovin.impl.hc) obj, msg);
        }
        return true;
    }
}
