/*
 * Holds at most one pending SurfaceSyncGroup; postWhenSyncReady posts an IndexedRunnable carrying
 * this helper, the view and callback to the handler.
 */
package android;

import android.os.Handler;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

/**
 * Holds a pending surface sync group until it is marked ready.
 */
public final class SurfaceSyncHelper {
    public SurfaceSyncGroup syncGroup;

    public void postWhenSyncReady(Handler handler, SurfaceView surfaceView, Runnable drawCallback) {
        handler.post(new IndexedRunnable(28, this, surfaceView, drawCallback));
    }

    /**
     * The null check makes repeated calls harmless, and clearing the field means each group is
     * marked ready at most once.
     */
    public void markReadyAndClear() {
        if (syncGroup != null) {
            syncGroup.markSyncReady();
            syncGroup = null;
        }
    }
}
