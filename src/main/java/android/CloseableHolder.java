/*
 * Keeps named AutoCloseable resources and closes them all once when cleared, then runs the
 * onCleared hook. Reads and writes of the map b and list c go through the lock object a. The flag
 * d marks that clearing has already happened.
 */
package android;

import java.util.Iterator;

public abstract class CloseableHolder {
    public final p31 closeables = new p31();

    public final void addCloseable(String str, AutoCloseable autoCloseable) {
        AutoCloseable autoCloseable2;
        p31 p31Var = this.closeables;
        if (p31Var != null) {
            // Once clearing has happened, a newly added resource is closed at once instead of
            // being stored.
            if (p31Var.d) {
                p31.a(autoCloseable);
                return;
            }
            synchronized (p31Var.a) {
                // put returns any resource already stored under the same key, and that resource is
                // closed, so each key holds one live resource.
                autoCloseable2 = (AutoCloseable) p31Var.b.put(str, autoCloseable);
            }
            p31.a(autoCloseable2);
        }
    }

    public final void clearCloseables() {
        p31 p31Var = this.closeables;
        // Setting d before closing makes a second call skip the closing, yet onCleared still runs
        // on every call.
        if (p31Var != null && !p31Var.d) {
            p31Var.d = true;
            synchronized (p31Var.a) {
                Iterator it = p31Var.b.values().iterator();
                while (it.hasNext()) {
                    p31.a((AutoCloseable) it.next());
                }
                Iterator it2 = p31Var.c.iterator();
                while (it2.hasNext()) {
                    p31.a((AutoCloseable) it2.next());
                }
                // Only list c is emptied; map b keeps its closed entries, and getCloseable still
                // returns them.
                p31Var.c.clear();
            }
        }
        onCleared();
    }

    public final AutoCloseable getCloseable(String str) {
        p31 p31Var = this.closeables;
        if (p31Var != null) {
            synchronized (p31Var.a) {
                return (AutoCloseable) p31Var.b.get(str);
            }
        }
        return null;
    }

    public void onCleared() {
    }
}
