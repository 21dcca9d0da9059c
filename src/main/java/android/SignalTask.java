/*
 * One provider type whose kind, fixed at construction, chooses both the signal type number and how
 * getSignal builds its result from the untyped source. Each kind casts source to a different type
 * (Context, a Set of strings, ConfigHolder, Holder3, TimedStateMachine, Bundle or
 * ScheduledExecutorService), so a source that doesn't match its kind throws ClassCastException.
 * Kinds 0 to 5 return already-completed results; any other kind wraps an empty Bundle in a timeout
 * and a mapping step.
 */
package android;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalTask implements ProviderSpec {
    public final int kind;
    public final Object source;

    public SignalTask(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getSignalType() {
        // Kinds 0 to 5 have fixed numbers. Any other kind, negatives included, yields 49 and also
        // takes the default branch in getSignal.
        switch (this.kind) {
            case 0 -> {
                return 2;
            }
            case 1 -> {
                return 8;
            }
            case 2 -> {
                return 58;
            }
            case 3 -> {
                return 15;
            }
            case 4 -> {
                return 25;
            }
            case 5 -> {
                return 30;
            }
            default -> {
                return 49;
            }
        }
    }

    @Override
    public final Builder2 getSignal() {
        switch (this.kind) {
            case 0 -> {
                var flag2 = FlagRegistry.AD_ID_SIGNAL;
                // When the flag is off, the shared null result is returned and the context is
                // never read.
                if (!((Boolean) SharedState.instance.flags.get(flag2)).booleanValue()) {
                    return ReadyFuture.NULL_RESULT;
                }
                // hasLimit is true only when the check returns 0, which is Android's
                // PERMISSION_GRANTED value.
                var hasLimit = CompatHelper.checkSelfPermission((Context) this.source, "com.google.android.gms.permission.AD_ID") == 0;
                return FlowFactory.completed(new BundleFlagSetter(hasLimit, 0));
            }
            case 1 -> {
                // Copies the set into a new list in its iteration order, so later changes to the
                // set don't reach the signal.
                ArrayList list = new ArrayList<>();
                for (String s : (Set<String>) this.source) {
                    list.add(s);
                }
                return FlowFactory.completed(new ListSignal(0, list));
            }
            case 2 -> {
                return FlowFactory.completed(new BundleFlagSetter(((ConfigHolder) this.source).enabled, 1));
            }
            case 3 -> {
                var listener = (Holder3) this.source;
                // A null listener, a null value or an empty value each produce a completed null
                // result instead of a signal.
                var adObjectJsonActionBus = listener != null && listener.value != null && !listener.value.isEmpty() ? new SourceSignal(this, 0) : null;
                return FlowFactory.completed(adObjectJsonActionBus);
            }
            case 4 -> {
                return FlowFactory.completed(new SourceSignal((TimedStateMachine) this.source, 2));
            }
            case 5 -> {
                return FlowFactory.completed(new BundleSignal(3, (Bundle) this.source));
            }
            default -> {
                // Starts from a completed empty Bundle. The timeout is read from SIGNAL_TIMEOUT_MS
                // and scheduled on the source executor, and ResultMapper(18) maps the outcome on
                // the main pool.
                var immediateFuture = FlowFactory.completed(new Bundle());
                var flag3 = FlagRegistry.SIGNAL_TIMEOUT_MS;
                return FlowFactory.transform(FlowFactory.withTimeout(immediateFuture, (Long) SharedState.instance.flags.get(flag3), TimeUnit.MILLISECONDS, (ScheduledExecutorService) this.source), new ResultMapper(18), ThreadPools.mainPool);
            }
        }
    }
}
