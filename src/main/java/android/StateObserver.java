/*
 * Runs a block while recording what it reads, grouping the records by change callback. observe
 * finds or creates the ScopeMap for the callback and makes it the store's current map, with the
 * target as its current scope. It runs the block through ObservationScope with that map's read and
 * write observers, then finishes the scope and restores the earlier state.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver {

    public final ListenerSet store;

    public StateObserver(Scheduler f5) {
        this.store = new ListenerSet(f5);
    }

    public final ObserverCallback fastPriority = ObserverCallback.FAST;
    public final ObserverCallback normalPriority = ObserverCallback.NORMAL;
    public final ObserverCallback lowPriority = ObserverCallback.LOW;

    public final void observe(final OwnerScope target, final Callback4 callback2, ValueProvider sq) {

        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(callback2, "onChanged");
        ListenerSet store = this.store;
        ScopeMap scopeMap;
        // Search and insertion happen under one lock on the maps vector, so concurrent calls with
        // the same callback share a single ScopeMap; callbacks are matched by identity, not
        // equals.
        synchronized ((ObjectVector) store.maps) {
            ObjectVector maps = (ObjectVector) store.maps;
            int size = maps.size;
            Object found;
            search: {
                if (size > 0) {
                    Object[] items = maps.items;
                    int i = 0;
                    do {
                        found = items[i];
                        if (((ScopeMap) found).onChanged == callback2) {
                            break search;
                        }
                    } while (++i < size);
                }
                found = null;
            }
            scopeMap = (ScopeMap) found;
            if (scopeMap == null) {
                scopeMap = new ScopeMap(callback2);
                maps.add(scopeMap);
            }
        }
        // Saving paused and current here and restoring them in finally lets observe calls nest,
        // because the store returns to the outer call's map even if the block throws.
        boolean wasPaused = store.paused;
        ScopeMap previous = (ScopeMap) store.current;
        try {
            store.paused = false;
            store.current = scopeMap;
            // The map's own scope, value set and token are saved as well, so a nested observe on
            // the same callback gives the outer target back; these three are put back only on
            // normal return.
            Object oldScope = scopeMap.currentScope;
            ValueSet oldValues = scopeMap.currentValues;
            int oldToken = scopeMap.token;
            scopeMap.currentScope = target;
            ObjectMap scopeValues = scopeMap.scopeValues;
            int index = scopeValues.indexOf(target);
            // Reuses the value set already recorded for this target, or null if the target has
            // none yet.
            scopeMap.currentValues = (ValueSet) (index >= 0 ? ((Object[]) scopeValues.values)[index] : null);
            // A token of -1 means none is set yet, so the current snapshot's id is taken.
            if (scopeMap.token == -1) {
                scopeMap.token = Snapshots.current().id();
            }
            ObservationScope.observe(scopeMap.readObserver, scopeMap.writeObserver, new DispatchRunnable(store, 7, sq));
            Object scope = scopeMap.currentScope;
            Intrinsics.checkNotNull(scope);
            ScopeMap.finishScope(scopeMap, scope);
            scopeMap.currentScope = oldScope;
            scopeMap.currentValues = oldValues;
            scopeMap.token = oldToken;
        } finally {
            store.current = previous;
            store.paused = wasPaused;
        }
    }
}
