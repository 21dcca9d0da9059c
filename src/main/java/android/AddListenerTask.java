/*
 * Registers a download event listener with the client's coordinator when getValue runs, then
 * returns the unit value. The listener goes into the coordinator's own listener set and, as a weak
 * reference, into the shared registry under the coordinator's namespace id, each under its own
 * lock. Optional steps replay the known downloads to the listener on the UI handler and restart
 * processing.
 */
package android;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AddListenerTask extends FunctionBase implements ValueProvider {
    public final DownloadClient handler;
    public final DownloadEventListener listener;
    public final boolean notifyExisting;
    public final boolean resumeAfterAdd;

    public AddListenerTask(DownloadClient handler2, DownloadEventListener eventListener) {
        super(0);
        this.handler = handler2;
        this.listener = eventListener;
        // Both flags start false here, so getValue skips the replay and restart steps for any
        // instance built by this constructor.
        this.notifyExisting = false;
        this.resumeAfterAdd = false;
    }

    @Override
    public final Object getValue() {
        DownloadCoordinator fetch = this.handler.coordinator;
        DownloadEventListener listener2 = this.listener;
        boolean notifyExisting2 = this.notifyExisting;
        boolean resumeAfterAdd2 = this.resumeAfterAdd;
        fetch.getClass();
        Intrinsics.checkNotNull(listener2, "listener");
        synchronized (fetch.listeners) {
            fetch.listeners.add(listener2);
        }
        ListenerRegistry registry = fetch.listenerRegistry;
        int namespace = fetch.namespaceId;
        registry.getClass();
        synchronized (registry.lock) {
            // A namespace with no entry yet gets a fresh insertion-ordered set, and put stores it
            // back, so the first listener creates the entry.
            Set set = (Set) ((LinkedHashMap) registry.listenerMap).get(namespace);
            if (set == null) {
                set = new LinkedHashSet();
            }
            // Each call wraps the listener in a new WeakReference, so adding the same listener
            // twice leaves two entries in the set.
            set.add(new WeakReference(listener2));
            ((LinkedHashMap) registry.listenerMap).put(namespace, set);
        }
        if (notifyExisting2) {
            for (DownloadInfo downloadInfo : (List<DownloadInfo>) fetch.downloadsProvider.get()) {
                fetch.uiHandler.post(new TaskRunnable4(downloadInfo, 11, listener2));
            }
        }
        fetch.logger.log("Added listener " + listener2);
        if (resumeAfterAdd2) {
            fetch.startProcessing();
        }
        return UnitValue.INSTANCE;
    }
}
