/*
 * Creates a watcher that, on API 30 and above, registers an OpActiveListener with AppOpsManager.
 * The listener runs on the given executor when either VPN-establishing app op turns active or
 * inactive. On older systems the watcher is returned with its initial values and no listener.
 */
package android;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

public final class VpnOpsWatcher {

    public static final String[] VPN_OPS = new String[] {
            "android:establish_vpn_service",
            "android:establish_vpn_manager",
    };

    public long startTime;
    public long endTime;
    public long lastUid;
    public boolean active;

    public static VpnOpsWatcher startWatching(Context context, Executor executor) {
        VpnOpsWatcher watcher = new VpnOpsWatcher();
        watcher.startTime = 0L;
        watcher.endTime = 0L;
        watcher.lastUid = -1L;
        watcher.active = false;
        if (Build.VERSION.SDK_INT >= 30) {
            OpActiveListener listener = new OpActiveListener(watcher);
            try {
                ((AppOpsManager) context.getSystemService("appops")).startWatchingActive(VPN_OPS, executor, listener);
            } catch (NoSuchMethodError | IllegalArgumentException ignored) {
            }
        }
        return watcher;
    }
}
