/*
 * Provides one of four signal tasks chosen by kind, each with a fixed priority: 6, 34, 43, or 44
 * for every kind above 2. Kind 0 transforms a source future with an optional flag-driven timeout,
 * and kind 1 submits a deferred action on the executor. Kind 2 runs a Tasks-based signal behind
 * two feature flags. The default kind submits a dispatcher, maps its result asynchronously and
 * always bounds it with a timeout. Every path except kind 1 turns failures into a fallback result.
 */
package android;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskProvider implements ProviderSpec {
    public final Executor executor;
    /**
     * Selects both priority and task; 0, 1 and 2 have their own branches, and every other value
     * takes the default.
     */
    public final int kind;
    /**
     * Held as Object and cast to ScheduledExecutorService only where a timeout is applied, so it
     * matters only for those paths.
     */
    public final Object scheduler;
    /**
     * Kind 0 reads this directly as a Builder2; kinds 1 and 2 and the default instead hand the
     * whole provider to their helpers.
     */
    public final Object source;

    /**
     * The parameter order puts the scheduler before the executor, unlike the other constructor.
     */
    public TaskProvider(SignalFuture signalFuture, ScheduledExecutorService scheduledExecutorService, AdRequestSource adRequestSource, int i) {
        this.kind = i;
        this.source = signalFuture;
        this.scheduler = scheduledExecutorService;
        this.executor = adRequestSource;
    }

    /**
     * Takes source and scheduler as plain objects that createTask casts by kind; a mismatched
     * argument throws ClassCastException only when the task is created.
     */
    public TaskProvider(Object obj, AdRequestSource adRequestSource, Object obj2, int i) {
        this.kind = i;
        this.source = obj;
        this.executor = adRequestSource;
        this.scheduler = obj2;
    }

    @Override // android.ProviderSpec
    public final int getPriority() {
        switch (this.kind) {
            case 0:
                return 6;
            case 1:
                return 34;
            case 2:
                return 43;
            default:
                return 44;
        }
    }

    @Override // android.ProviderSpec
    public final Builder2 createTask() {
        switch (this.kind) {
            case 0: {
                SignalFunction signalFunction = new SignalFunction(17);
                Builder2 builder2 = (Builder2) this.source;
                Executor executor = this.executor;
                Builder2 task = FutureUtils.transform(builder2, signalFunction, executor);
                // The flag is read twice; a value of 0 or less means no timeout, while, for
                // example, 250 bounds the transformed future to 250 ms.
                if (((Integer) SharedState.instance.tracker.get(FlagRegistry.TRANSFORM_TIMEOUT_MS)).intValue() > 0) {
                    long intValue = ((Integer) SharedState.instance.tracker.get(FlagRegistry.TRANSFORM_TIMEOUT_MS)).intValue();
                    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.scheduler;
                    task = FutureUtils.withTimeout(task, intValue, TimeUnit.MILLISECONDS, scheduledExecutorService);
                }
                // Catching Throwable after the timeout sends any failure, including the timeout,
                // to the SignalFunction(18) fallback on the same executor.
                return FutureUtils.catching(task, Throwable.class, new SignalFunction(18), executor);
            }
            case 1: {
                DeferredAction deferredAction = new DeferredAction(this, 25);
                // The executor field is cast to ResultListener2 and then to AdRequestSource before
                // submit, so kind 1 needs an executor that is both.
                return ((AdRequestSource) ((ResultListener2) this.executor)).submit(deferredAction);
            }
            case 2: {
                // Both TASKS_SIGNAL_ENABLED and TASKS_SIGNAL_COLLECTION_ENABLED must be true. If
                // either is false, the result is an immediate SignalPayload built from null, -1
                // and 2.
                if (!((Boolean) SharedState.instance.tracker.get(FlagRegistry.TASKS_SIGNAL_ENABLED)).booleanValue() || !((Boolean) SharedState.instance.tracker.get(FlagRegistry.TASKS_SIGNAL_COLLECTION_ENABLED)).booleanValue()) {
                    return FutureUtils.immediateFuture(new SignalPayload(null, -1, 2));
                }
                // The chain starts from an already-completed null Tasks result converted to a
                // future, so SignalFunction(21) is scheduled on the listener as soon as the chain
                // is built.
                TaskFuture taskFuture = SystemBarController.fromTask(Tasks.forResult(null));
                SignalFunction signalFunction = new SignalFunction(21);
                ResultListener2 listener = (ResultListener2) this.executor;
                Builder2 task = FutureUtils.transform(taskFuture, signalFunction, listener);
                // This timeout is governed by SignalTimeoutFlags rather than the shared tracker
                // flags used by the other kinds.
                if (((Boolean) SignalTimeoutFlags.ENABLED.value()).booleanValue()) {
                    task = FutureUtils.withTimeout(task, ((Long) SignalTimeoutFlags.TIMEOUT_MS.value()).longValue(), TimeUnit.MILLISECONDS, (ScheduledExecutorService) this.scheduler);
                }
                // Only Exception is caught here, so an Error still fails the returned future.
                return FutureUtils.catchingAsync(task, Exception.class, new TaskFallback(this, 6), listener);
            }
            default:
                // Default kind: submit MultiTypeDispatcher, map its result asynchronously with
                // ResultMapper(17), always apply DISPATCH_TIMEOUT_MS, then catch Exception with
                // TaskFallback(this, 7), using NoOpCallback.INSTANCE as the fallback's executor.
                return FutureUtils.catchingAsync((FluentTask) FutureUtils.withTimeout(FutureUtils.transformAsync(FluentTask.from(FutureUtils.submit(new MultiTypeDispatcher(23), this.executor)), new ResultMapper(17), this.executor), ((Long) SharedState.instance.tracker.get(FlagRegistry.DISPATCH_TIMEOUT_MS)).longValue(), TimeUnit.MILLISECONDS, (ScheduledExecutorService) this.scheduler), Exception.class, new TaskFallback(this, 7), NoOpCallback.INSTANCE);
        }
    }
}
