/*
 * Base for a source that is shared by update listeners on one Looper thread. The first addListener
 * binds the caller's looper and calls prepareSourceInternal. Later listeners are enabled and
 * immediately given the current route if one exists. refreshSource stores a new route and pushes
 * it to every listener. Removing the last listener unbinds the looper, clears the route, session
 * and active set, and calls releaseSourceInternal. onEnabled and onDisabled fire only when the
 * active set changes between empty and non-empty.
 */
package android;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RouteSource {
    public final ArrayList listeners;
    public final HashSet activeListeners;
    public final GservicesQuery eventListeners;
    public final DispatchHolder dispatcher;
    public Looper looper;
    public RouteNode route;
    public SessionId session;

    public RouteSource() {
        this.listeners = new ArrayList(1);
        this.activeListeners = new HashSet(1);
        this.dispatcher = new DispatchHolder(new CopyOnWriteArrayList(), 22, null);
        this.eventListeners = new GservicesQuery(22, new CopyOnWriteArrayList(), null, false);
    }

    public final void addListener(UpdateListener listener, TransferObserver transferObserver, SessionId sessionId) {
        Looper current = Looper.myLooper();
        Looper existing = this.looper;
        // Every addListener call must come from the thread whose looper was bound first, or from
        // any thread while none is bound.
        Checks.require(existing == null || existing == current);
        this.session = sessionId;
        RouteNode route = this.route;
        this.listeners.add(listener);
        // The first listener triggers preparation instead of a route replay, and it becomes
        // active.
        if(this.looper == null) {
            this.looper = current;
            this.activeListeners.add(listener);
            this.prepareSourceInternal(transferObserver);
            return;
        }
        // Before any route has arrived, a later listener is registered but not enabled; it hears
        // of the route only when refreshSource runs.
        if(route != null) {
            this.enableListener(listener);
            listener.onUpdate(this, route);
        }
    }

    public abstract StreamSource createPeriod(PeriodKey periodKey, BufferAllocator allocator, long position);

    public final void disableListener(UpdateListener listener) {
        HashSet active = this.activeListeners;
        boolean z = !active.isEmpty();
        active.remove(listener);
        // onDisabled runs only when this removal empties a set that had members; removing a
        // listener not in the set changes nothing.
        if(z && active.isEmpty()) {
            this.onDisabled();
        }
    }

    public void onDisabled() {
    }

    public final void enableListener(UpdateListener listener) {
        // Throws NullPointerException when no looper is bound, so a listener can only be enabled
        // after addListener has run.
        this.looper.getClass();
        HashSet active = this.activeListeners;
        boolean empty = active.isEmpty();
        active.add(listener);
        if(empty) {
            this.onEnabled();
        }
    }

    public void onEnabled() {
    }

    public abstract TimelineItem getTimeline();

    public abstract void prepareSourceInternal(TransferObserver transferObserver);

    public final void refreshSource(RouteNode route) {
        this.route = route;
        ArrayList listeners = this.listeners;
        int size = listeners.size();
        for(int i = 0; i < size; ++i) {
            ((UpdateListener)listeners.get(i)).onUpdate(this, route);
        }
    }

    public abstract void releasePeriod(StreamSource period);

    public abstract void releaseSourceInternal();

    public final void removeEventListener(MarkerType eventListener) {
        CopyOnWriteArrayList entries = (CopyOnWriteArrayList)this.eventListeners.entries;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing entries mid-loop is
        // allowed. Every entry holding this exact listener object is removed.
        for(ResultEntry entry : (CopyOnWriteArrayList<ResultEntry>)entries) {
            if(entry.listener == eventListener) {
                entries.remove(entry);
            }
        }
    }

    public final void removeListener(UpdateListener listener) {
        ArrayList listeners = this.listeners;
        listeners.remove(listener);
        // Removing the last listener fully resets the source; otherwise only the listener's active
        // state is dropped.
        if(listeners.isEmpty()) {
            this.looper = null;
            this.route = null;
            this.session = null;
            this.activeListeners.clear();
            this.releaseSourceInternal();
            return;
        }
        this.disableListener(listener);
    }

    public final void removeTransferListener(TransferListener transferListener) {
        CopyOnWriteArrayList entries = (CopyOnWriteArrayList)this.dispatcher.entries;
        for(HandlerWorkerPair pair : (CopyOnWriteArrayList<HandlerWorkerPair>)entries) {
            if(pair.worker == transferListener) {
                entries.remove(pair);
            }
        }
    }

    public void reset() {
    }

    public void recycle() {
    }

    public abstract void updateTimeline(TimelineItem item);

    public abstract void checkSourceError();
}
