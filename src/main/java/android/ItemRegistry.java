/*
 * Keeps a list of registry entries and guards changes by locking on the list itself. Registration
 * is refused, and the entry removed, whenever the global gate reports ready; the gate is checked
 * once before taking the lock and again inside it. New entries get their candidate index reset to
 * 0 and stay active only if a non-empty whitelist contains them.
 */
package android;

import java.util.ArrayList;

public final class ItemRegistry {
    public final ArrayList items = new ArrayList();

    /**
     * Returns false only when the gate is ready; an entry already in the list returns true and is
     * not reset again.
     */
    public final boolean register(RegistryEntry registration) {
        MultiTypeHolder3 globalState = Globals.instance;
        if (((Gate) globalState.value).isReady()) {
            unregister(registration);
            return false;
        }
        synchronized (this.items) {
            // Checked again under the lock because the gate can turn ready between the first check
            // and acquiring the lock.
            if (((Gate) globalState.value).isReady()) {
                unregister(registration);
                return false;
            }
            globalState.report(NodeChainTracer.TRACE);
            if (!this.items.contains(registration)) {
                MatchCandidate candidate = registration.candidate;
                candidate.index = 0;
                ArrayList allowedKeys = Whitelist.instance.names;
                if (allowedKeys.isEmpty() || !allowedKeys.contains(registration)) {
                    registration.active = false;
                }
                this.items.add(registration);
                return true;
            }
            return true;
        }
    }

    /**
     * The emptiness check runs outside the lock, so removal is skipped if the list looks empty at
     * that moment.
     */
    public final void unregister(RegistryEntry registration) {
        if (!this.items.isEmpty()) {
            synchronized (this.items) {
                this.items.remove(registration);
            }
        }
    }
}
