/*
 * Records when an app op becomes active and, when it stops, how long it has been since the
 * tracker's endTime.
 */
package android;

import android.app.AppOpsManager.OnOpActiveChangedListener;

public final class OpActiveListener implements OnOpActiveChangedListener {
    public final VpnOpsWatcher tracker;

    public OpActiveListener(VpnOpsWatcher vpnOpsWatcher) {
        this.tracker = vpnOpsWatcher;
    }

    public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        if (active) {
            this.tracker.startTime = System.currentTimeMillis();
            this.tracker.active = true;
            return;
        }
        VpnOpsWatcher tracker = this.tracker;
        long now = System.currentTimeMillis();
        // Only set when endTime is positive and already passed; e.g. endTime 1000 and now 1500
        // store 500 in lastUid.
        if (tracker.endTime > 0 && now >= tracker.endTime) {
            tracker.lastUid = now - tracker.endTime;
        }
        this.tracker.active = false;
    }
}
