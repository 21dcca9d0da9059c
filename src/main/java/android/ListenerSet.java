/*
 * Buffers events for a set of listeners and runs them on one Looper's thread, in a variant picked
 * by kind. For kinds 0, 1 and 3, a queue call copies the current listener set into a runnable on
 * queuedEvents, and a flush moves all queued runnables onto pendingQueue and runs them oldest
 * first, so an event queued and flushed from inside a callback runs after the current one. The
 * switch-based methods use branch 0 for playback holders and the default branch for media holders,
 * while addUnchecked, queueAndPost, flushDeferred and releaseAll form a parallel set built on
 * ListenerHolder and HandlerHolder. Kind 2 instead pops change sets from the AtomicReference in
 * handler and hands them to the ObserverVector in pendingQueue. The released flag stops new
 * listeners and notifications once release has run.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerSet {
    /**
     * Selects the variant: 0 playback, 1 media, 2 change-set observers, 3 generic listeners. The
     * chained constructors set it again after delegating.
     */
    public int kind;
    /**
     * The clock the handler was created from; kind 2 stores its CallbackRunner here.
     */
    public final Object clock;
    /**
     * Runnables queued since the last flush; null in kind 2.
     */
    public Object queuedEvents;
    /**
     * In kinds 0, 1 and 3, the handler wrapper made by the clock, whose looper thread owns this
     * set. In kind 2, an AtomicReference holding null, one Set of changes, or a List whose head is
     * the next Set.
     */
    public final Object handler;
    /**
     * Receives each holder's final flags when the set is released; an ObserverCallback in kind 2.
     */
    public final Object eventListener;
    /**
     * Guards released together with additions to listeners, so an add and a release cannot
     * interleave.
     */
    public Object lock;
    /**
     * Runnables currently being drained by a flush; while it is non-empty, a flush is already in
     * progress. In kind 2 it is the ObserverVector of ChangeObservers, whose monitor also guards
     * released.
     */
    public final Object pendingQueue;
    /**
     * A CopyOnWriteArraySet of holders in kinds 0, 1 and 3, so iteration during release works on a
     * stable snapshot; a SerializableCallback in kind 2.
     */
    public final Serializable listeners;
    /**
     * When true, the thread checks compare the caller with the thread of the handler's looper.
     */
    public boolean checkThread;
    /**
     * Once set by release, adds are ignored and drainNotifications returns false.
     */
    public boolean released;

    /**
     * Generic variant with a fresh listener set and thread checks on, delegating to the
     * five-argument HandlerClock constructor.
     */
    public ListenerSet(Looper looper, HandlerClock handlerClock, ListenerDispatcher listenerDispatcher) {
        this(new CopyOnWriteArraySet(), looper, handlerClock, listenerDispatcher, true);
        this.kind = 3;
    }

    // Takes queued change sets one at a time and passes each to every registered observer.
    public static final boolean drainNotifications(ListenerSet listenerSet) {
        // Read under the vector's monitor, the same lock the notify loop below holds.
        boolean isReleased;
        synchronized ((ObserverVector) listenerSet.pendingQueue) {
            isReleased = listenerSet.released;
        }
        if (isReleased) {
            return false;
        }
        // Becomes true once any observer's onChanged returns true, and is the method's result.
        boolean hasMessage = false;
        while (true) {
            AtomicReference atomicRef = (AtomicReference) listenerSet.handler;
            Object atomic = atomicRef.get();
            // Nothing left to pop, so report whether any observer answered true.
            if (atomic == null) {
                return hasMessage;
            }
            Set changes;
            Object rest = null;
            // Worked case: a List [A, B, C] yields changes A with rest the view [B, C]; the next
            // pass gives B with rest C, and the bare Set C then leaves rest null, emptying the
            // reference.
            if (atomic instanceof Set) {
                changes = (Set) atomic;
            } else if (atomic instanceof List) {
                List list = (List) atomic;
                changes = (Set) list.get(0);
                if (list.size() == 2) {
                    rest = list.get(1);
                } else if (list.size() > 2) {
                    rest = list.subList(1, list.size());
                }
            } else {
                ToolbarViews.fail("Unexpected notification");
                throw null;
            }
            boolean swapped = false;
            // Retries compareAndSet while the reference still holds the same object; if another
            // thread has replaced it, the outer loop starts over with the new value.
            do {
                if (atomicRef.compareAndSet(atomic, rest)) {
                    swapped = true;
                    break;
                }
            } while (atomicRef.get() == atomic);
            if (!swapped) {
                continue;
            }
            // A List whose head is null ends the drain without notifying anyone.
            if (changes == null) {
                return hasMessage;
            }
            // Observers are notified while this thread holds the vector's monitor, the same one
            // the released check takes.
            synchronized ((ObserverVector) listenerSet.pendingQueue) {
                ObserverVector observers = (ObserverVector) listenerSet.pendingQueue;
                int count = observers.size;
                if (count > 0) {
                    Object[] items = observers.items;
                    int index = 0;
                    do {
                        // onChanged is evaluated before the ||, so every observer is called even
                        // after one has returned true.
                        hasMessage = ((ChangeObserver) items[index]).onChanged(changes) || hasMessage;
                        index++;
                    } while (index < count);
                }
            }
        }
    }

    /**
     * Kind 0 wraps the listener in a PlaybackListenerHolder and every other kind in a
     * MediaListenerHolder. getClass() throws NullPointerException on a null listener, and after
     * release the call does nothing.
     */
    public void add3(Object listener) {
        switch (this.kind) {
            case 0:
                listener.getClass();
                synchronized (this.lock) {
                    if (!this.released) {
                        ((CopyOnWriteArraySet) this.listeners).add(new PlaybackListenerHolder(listener));
                    }
                }
                return;
            default:
                listener.getClass();
                synchronized (this.lock) {
                    if (!this.released) {
                        ((CopyOnWriteArraySet) this.listeners).add(new MediaListenerHolder(listener));
                    }
                }
        }
    }

    /**
     * Must run on the looper thread. Moves queued runnables to pendingQueue and runs them unless a
     * drain is already running further up the stack.
     */
    public void flushEvents() {
        switch (this.kind) {
            case 0:
                assertThread();
                ArrayDeque arrayDeque = (ArrayDeque) this.queuedEvents;
                if (!arrayDeque.isEmpty()) {
                    PlaybackHandlerWrapper handlerWrapper = (PlaybackHandlerWrapper) this.handler;
                    // Puts one what-0 message at the front of the handler queue unless one is
                    // already waiting, so repeated flushes post at most one.
                    if (!handlerWrapper.handler.hasMessages(0)) {
                        handlerWrapper.getClass();
                        PooledMessage poolItem = PlaybackHandlerWrapper.obtainPooledMessage();
                        poolItem.message = handlerWrapper.handler.obtainMessage(0);
                        handlerWrapper.getClass();
                        Message object = poolItem.message;
                        object.getClass();
                        handlerWrapper.handler.sendMessageAtFrontOfQueue(object);
                        // The pooled wrapper goes back to its pool once its message is sent.
                        poolItem.recycle();
                    }
                    ArrayDeque arrayDeque2 = (ArrayDeque) this.pendingQueue;
                    // isEmpty is true when pendingQueue already held runnables, as when a flush is
                    // called from inside a running event; then the new events are only appended
                    // and the outer loop runs them.
                    boolean isEmpty = !arrayDeque2.isEmpty();
                    arrayDeque2.addAll(arrayDeque);
                    arrayDeque.clear();
                    if (!isEmpty) {
                        // Each runnable stays at the head while it runs, keeping the deque
                        // non-empty so a nested flush starts no second loop; it is removed only
                        // afterwards.
                        while (!arrayDeque2.isEmpty()) {
                            ((Runnable) arrayDeque2.peekFirst()).run();
                            arrayDeque2.removeFirst();
                        }
                    }
                }
                return;
            default:
                assertThread();
                ArrayDeque arrayDeque3 = (ArrayDeque) this.queuedEvents;
                if (!arrayDeque3.isEmpty()) {
                    HandlerDispatcher dispatcher = (HandlerDispatcher) this.handler;
                    // Same steps as the kind-0 branch, posting a what-1 message through
                    // HandlerDispatcher instead.
                    if (!dispatcher.handler.hasMessages(1)) {
                        dispatcher.getClass();
                        MessageWrapper wrapper = HandlerDispatcher.obtainPooledMessage();
                        wrapper.message = dispatcher.handler.obtainMessage(1);
                        dispatcher.getClass();
                        Message message = wrapper.message;
                        message.getClass();
                        dispatcher.handler.sendMessageAtFrontOfQueue(message);
                        wrapper.recycle();
                    }
                    ArrayDeque arrayDeque4 = (ArrayDeque) this.pendingQueue;
                    // Same re-entrancy guard as the kind-0 branch.
                    boolean isEmpty2 = !arrayDeque4.isEmpty();
                    arrayDeque4.addAll(arrayDeque3);
                    arrayDeque3.clear();
                    if (!isEmpty2) {
                        while (!arrayDeque4.isEmpty()) {
                            ((Runnable) arrayDeque4.peekFirst()).run();
                            arrayDeque4.removeFirst();
                        }
                    }
                }
                return;
        }
    }

    /**
     * Copies the listener set now, so listeners added or removed before the flush do not change
     * who receives this event; nothing runs until flushEvents.
     */
    public void queueEvent(int eventType, PlaybackEvent event) {
        assertThread();
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet((CopyOnWriteArraySet) this.listeners);
        ((ArrayDeque) this.queuedEvents).add(new DispatchRunnable4(copyOnWriteArraySet, eventType, event, 6));
    }

    /**
     * Media counterpart of queueEvent, with the same snapshot rule.
     */
    public void queueSecondaryEvent(int eventType, MediaEvent event) {
        assertThread();
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet((CopyOnWriteArraySet) this.listeners);
        ((ArrayDeque) this.queuedEvents).add(new DispatchRunnable4(copyOnWriteArraySet, eventType, event, 7));
    }

    /**
     * Sets released under lock first so add3 can no longer add. Then it marks each holder
     * released, and any holder with unsent changes has its flags built and passed to the
     * dispatcher once before the set is emptied.
     */
    public void release() {
        switch (this.kind) {
            case 0:
                assertThread();
                synchronized (this.lock) {
                    this.released = true;
                }
                Iterator it = ((CopyOnWriteArraySet) this.listeners).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else {
                        PlaybackListenerHolder holder = (PlaybackListenerHolder) it.next();
                        PlaybackListenerDispatcher dispatcher = (PlaybackListenerDispatcher) this.eventListener;
                        holder.released = true;
                        // hasChanges is cleared before the dispatch, so the pending flags go out
                        // only once.
                        if (holder.hasChanges) {
                            holder.hasChanges = false;
                            PlaybackFlags c = holder.flagsBuilder.build();
                            dispatcher.accept(holder.listener, c);
                        }
                    }
                }
                ((CopyOnWriteArraySet) this.listeners).clear();
                return;
            default:
                assertThread();
                synchronized (this.lock) {
                    this.released = true;
                }
                Iterator it2 = ((CopyOnWriteArraySet) this.listeners).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else {
                        MediaListenerHolder holder = (MediaListenerHolder) it2.next();
                        MediaListenerDispatcher dispatcher = (MediaListenerDispatcher) this.eventListener;
                        holder.released = true;
                        if (holder.hasChanges) {
                            holder.hasChanges = false;
                            MediaFlags c = holder.flagsBuilder.build();
                            dispatcher.onResult(holder.listener, c);
                        }
                    }
                }
                ((CopyOnWriteArraySet) this.listeners).clear();
                return;
        }
    }

    /**
     * Queues one event and flushes at once, so it runs before this call returns unless a flush is
     * already running higher up the stack.
     */
    public void queueSecondaryAndFlush(int eventType, MediaEvent event) {
        queueSecondaryEvent(eventType, event);
        flushEvents();
    }

    /**
     * Playback counterpart of queueSecondaryAndFlush.
     */
    public void queueAndFlush(int eventType, PlaybackEvent event) {
        queueEvent(eventType, event);
        flushEvents();
    }

    /**
     * Does nothing when checkThread is false; otherwise fails through Require or Checks if the
     * caller is not on the looper's thread.
     */
    public void assertThread() {
        switch (this.kind) {
            case 0:
                if (this.checkThread) {
                    Require.isTrue(Thread.currentThread() == ((PlaybackHandlerWrapper) this.handler).handler.getLooper().getThread());
                }
                return;
            default:
                if (this.checkThread) {
                    Checks.isTrue(Thread.currentThread() == ((HandlerDispatcher) this.handler).handler.getLooper().getThread());
                }
                return;
        }
    }

    /**
     * ListenerHolder counterpart of add3; unlike add3, it does not call getClass() on the listener
     * first.
     */
    public void addUnchecked(Object listener) {
        synchronized (this.lock) {
            if (!this.released) {
                ((CopyOnWriteArraySet) this.listeners).add(new ListenerHolder(listener));
            }
        }
    }

    /**
     * Same drain steps as flushEvents, for the HandlerHolder set, posting message what 0.
     */
    public void flushDeferred() {
        ensureLooperThread();
        ArrayDeque arrayDeque = (ArrayDeque) this.queuedEvents;
        if (!arrayDeque.isEmpty()) {
            HandlerHolder holder = (HandlerHolder) this.handler;
            if (!holder.handler.hasMessages(0)) {
                holder.getClass();
                MessageSender sender = HandlerHolder.obtainPooledMessage();
                Handler handler = holder.handler;
                Message message = handler.obtainMessage(0);
                sender.message = message;
                message.getClass();
                handler.sendMessageAtFrontOfQueue(message);
                sender.recycle();
            }
            ArrayDeque arrayDeque2 = (ArrayDeque) this.pendingQueue;
            boolean isEmpty = !arrayDeque2.isEmpty();
            arrayDeque2.addAll(arrayDeque);
            arrayDeque.clear();
            if (!isEmpty) {
                while (!arrayDeque2.isEmpty()) {
                    ((Runnable) arrayDeque2.peekFirst()).run();
                    arrayDeque2.removeFirst();
                }
            }
        }
    }

    /**
     * Only appends the snapshot runnable; it runs at the next flushDeferred.
     */
    public void queueAndPost(int eventType, ListenerEvent event) {
        ensureLooperThread();
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet((CopyOnWriteArraySet) this.listeners);
        EventRunnable runnable = new EventRunnable(copyOnWriteArraySet, eventType, event);
        ((ArrayDeque) this.queuedEvents).add(runnable);
    }

    /**
     * Same release steps as release, with each pending ListenerHolder delivering a ResultValue to
     * the ListenerDispatcher.
     */
    public void releaseAll() {
        ensureLooperThread();
        synchronized (this.lock) {
            this.released = true;
        }
        Iterator it = ((CopyOnWriteArraySet) this.listeners).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else {
                ListenerHolder holder = (ListenerHolder) it.next();
                ListenerDispatcher dispatcher = (ListenerDispatcher) this.eventListener;
                holder.released = true;
                if (holder.hasChanges) {
                    holder.hasChanges = false;
                    ResultValue b = holder.flagsBuilder.build();
                    dispatcher.dispatch(holder.listener, b);
                }
            }
        }
        ((CopyOnWriteArraySet) this.listeners).clear();
    }

    /**
     * Thread check for the HandlerHolder methods, skipped when checkThread is false.
     */
    public void ensureLooperThread() {
        if (!this.checkThread) {
            return;
        }
        Ensure.isTrue(Thread.currentThread() == ((HandlerHolder) this.handler).handler.getLooper().getThread());
    }

    /**
     * Builds the queues before asking the clock for a handler whose IpcMessageHandler is bound to
     * this instance.
     */
    public ListenerSet(CopyOnWriteArraySet listeners, Looper looper, HandlerClock handlerClock, ListenerDispatcher listenerDispatcher, boolean checkThread) {
        this.kind = 3;
        this.clock = handlerClock;
        this.listeners = listeners;
        this.eventListener = listenerDispatcher;
        this.lock = new Object();
        this.pendingQueue = new ArrayDeque();
        this.queuedEvents = new ArrayDeque();
        this.handler = handlerClock.createHandler(looper, new IpcMessageHandler(this, 3));
        this.checkThread = checkThread;
    }

    /**
     * Kind 2 setup: an empty AtomicReference and an ObserverVector with room for 16 observers and
     * size 0. lock, queuedEvents and checkThread keep their defaults, so the queue, flush and add
     * methods are not for this kind.
     */
    public ListenerSet(CallbackRunner callbackRunner) {
        this.kind = 2;
        this.clock = callbackRunner;
        this.handler = new AtomicReference(null);
        this.eventListener = new ObserverCallback(this, 4);
        this.listeners = new SerializableCallback(this, 22);
        ChangeObserver[] observerArray = new ChangeObserver[16];
        ObserverVector queue = new ObserverVector();
        queue.items = observerArray;
        queue.size = 0;
        this.pendingQueue = queue;
    }

    /**
     * Media variant with a new listener set and thread checks on.
     */
    public ListenerSet(Looper looper, MediaClock mediaClock, MediaListenerDispatcher mediaDispatcher) {
        this(new CopyOnWriteArraySet(), looper, mediaClock, mediaDispatcher, true);
        this.kind = 1;
    }

    /**
     * Playback variant with a new listener set and thread checks on.
     */
    public ListenerSet(Looper looper, PlaybackClock playbackClock, PlaybackListenerDispatcher playbackDispatcher) {
        this(new CopyOnWriteArraySet(), looper, playbackClock, playbackDispatcher, true);
        this.kind = 0;
    }

    /**
     * Media main constructor; its MessageDispatcher is bound to this instance with code 1.
     */
    public ListenerSet(CopyOnWriteArraySet listeners, Looper looper, MediaClock mediaClock, MediaListenerDispatcher mediaDispatcher, boolean checkThread) {
        this.kind = 1;
        this.clock = mediaClock;
        this.listeners = listeners;
        this.eventListener = mediaDispatcher;
        this.lock = new Object();
        this.pendingQueue = new ArrayDeque();
        this.queuedEvents = new ArrayDeque();
        this.handler = mediaClock.createHandler(looper, new MessageDispatcher(this, 1));
        this.checkThread = checkThread;
    }

    /**
     * Playback main constructor; its MessageDispatcher is bound to this instance with code 0.
     */
    public ListenerSet(CopyOnWriteArraySet listeners, Looper looper, PlaybackClock playbackClock, PlaybackListenerDispatcher playbackDispatcher, boolean checkThread) {
        this.kind = 0;
        this.clock = playbackClock;
        this.listeners = listeners;
        this.eventListener = playbackDispatcher;
        this.lock = new Object();
        this.pendingQueue = new ArrayDeque();
        this.queuedEvents = new ArrayDeque();
        this.handler = playbackClock.createHandler(looper, new MessageDispatcher(this, 0));
        this.checkThread = checkThread;
    }
}
