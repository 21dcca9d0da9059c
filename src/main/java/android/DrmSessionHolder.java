/*
 * Ties a DRM session manager to a callback holder. Release does not act at once: it posts a
 * DispatchRunnable of kind 14 for this holder onto the manager's handler.
 */
package android;

import android.os.Handler;

public final class DrmSessionHolder implements SessionReference {
    public ActiveDrmSession session;
    public boolean released;
    public final com.google.android.exoplayer2.drm.b manager;
    public final TaskHolder callback;

    public DrmSessionHolder(com.google.android.exoplayer2.drm.b manager, TaskHolder taskHolder) {
        this.manager = manager;
        this.callback = taskHolder;
    }

    @Override
    public final void release() {
        Handler handler = manager.u;
        // getClass() throws NullPointerException here if the manager has no handler, before
        // anything is posted.
        handler.getClass();
        HandlerUtils.runOnHandler(handler, new DispatchRunnable(this, 14));
    }
}
