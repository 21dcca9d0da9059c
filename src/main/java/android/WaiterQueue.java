/*
 * Frame clock that suspends callers until resumeWaiters delivers a value. await queues an Awaiter
 * under the lock, and the first awaiter after the queue was empty runs the start action; if that
 * action throws, the error is stored, every queued awaiter fails, and later awaits fail at once.
 * resumeWaiters swaps the lists, calls each awaiter's callback with the value and resumes it with
 * the result or failure. The other methods are context-element plumbing.
 */
package android;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WaiterQueue implements FrameClock {
    public final Object lock;
    public final ValueProvider action;
    /**
     * resumeWaiters swaps these two lists, so an awaiter added while a batch is being resumed goes
     * to the other list, not the one being iterated.
     */
    public List awaiters;
    public List spareAwaiters;
    /**
     * Once the start action has failed, await resumes each new caller with this failure without
     * queueing it.
     */
    public Throwable error;

    public WaiterQueue(StartAction action) {
        this.action = action;
        this.lock = new Object();
        this.awaiters = new ArrayList();
        this.spareAwaiters = new ArrayList();
    }

    @Override
    public final ContextElement get(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ViewFinder.findElement(this, key);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ViewFinder.removeElement(this, key);
    }

    public final boolean hasWaiters() {
        synchronized (lock) {
            return !awaiters.isEmpty();
        }
    }

    @Override
    public final Object await(Callback4 callback, Continuation2 continuation) {
        CancellableCall cancellable = new CancellableCall(1, FutureUtils.intercept(continuation));
        cancellable.prepare();
        // The holder is shared with the cancel action registered below, which receives it along
        // with this queue.
        FormattedValueHolder holder = new FormattedValueHolder();
        register:
        {
            boolean shouldStartAction;
            synchronized (lock) {
                Throwable error = this.error;
                if (error != null) {
                    cancellable.resume(ResultUtils.failure(error));
                    // Leaves the block without queueing, so neither the cancel action nor the
                    // start action is set up.
                    break register;
                }
                holder.awaiter = new Awaiter(cancellable, callback);
                // The first awaiter of a round triggers the start action.
                shouldStartAction = this.awaiters.isEmpty();
                List awaiters = this.awaiters;
                Object awaiter = holder.awaiter;
                if (awaiter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                    throw null;
                }
                awaiters.add((Awaiter) awaiter);
            }
            cancellable.onCancel(new IndexedAction(this, 3, holder));
            // The start action runs after the lock is released, so other threads can register or
            // be resumed meanwhile.
            if (shouldStartAction) {
                ValueProvider action = this.action;
                if (action != null) {
                    try {
                        action.getValue();
                    } catch (Throwable cause) {
                        synchronized (this.lock) {
                            // Only the first failure is kept; a later one leaves the stored error
                            // and the queue as they are.
                            if (this.error == null) {
                                this.error = cause;
                                List awaiters2 = this.awaiters;
                                int size = awaiters2.size();
                                for (int index = 0; index < size; index++) {
                                    ((Awaiter) awaiters2.get(index)).continuation.resume(ResultUtils.failure(cause));
                                }
                                // Clearing after the loop empties the queue, so the next await
                                // sees the error before anything is queued.
                                this.awaiters.clear();
                            }
                        }
                    }
                }
            }
        }
        return cancellable.getResult();
    }

    public final void resumeWaiters(long value) {
        synchronized (lock) {
            List currentAwaiters = this.awaiters;
            this.awaiters = this.spareAwaiters;
            this.spareAwaiters = currentAwaiters;
            int size = currentAwaiters.size();
            for (int index = 0; index < size; index++) {
                Awaiter awaiter = (Awaiter) currentAwaiters.get(index);
                Object result;
                try {
                    result = awaiter.onFrame.call(value);
                } catch (Throwable cause) {
                    // A throwing callback fails only its own awaiter; the rest of the batch is
                    // still resumed.
                    result = ResultUtils.failure(cause);
                }
                awaiter.continuation.resume(result);
            }
            // The emptied list becomes the spare for the next swap.
            currentAwaiters.clear();
        }
    }

    @Override
    public final Object fold(Object initial, PairHandler operation) {
        return operation.handle(initial, this);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return NumberParser.combine(this, context);
    }
}
