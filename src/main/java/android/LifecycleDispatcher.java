/*
 * Keeps observers in a weak-keyed set, so entries drop out once collected elsewhere. onFailure
 * registers an observer and replays the current state at once, with destroyed taking precedence
 * over started and stop as the fallback. onSuccess unregisters it.
 */
package android;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements Listener2 {
    public final Set observers = Collections.newSetFromMap(new WeakHashMap<>());
    public boolean started;
    public boolean destroyed;

    @Override
    public final void onSuccess(LifecycleListener observer) {
        this.observers.remove(observer);
    }

    @Override
    public final void onFailure(LifecycleListener observer) {
        this.observers.add(observer);
        if (this.destroyed) {
            observer.onDestroy();
        } else if (this.started) {
            observer.onStart();
        } else {
            observer.onStop();
        }

    }
}
