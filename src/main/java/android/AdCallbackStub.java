/*
 * Wraps ad events and install info in action objects and hands each one to the base class's
 * notifyListeners, using the listener set given at construction.
 */
package android;

import com.google.android.gms.internal.ads.zzbxu;

import java.util.Set;

public final class AdCallbackStub extends MediaPlayerBase implements StateCallback {
    public AdCallbackStub(Set set) {
        super(set);
    }

    @Override
    public final void notifyAdEvent(zzbxu adEvent) {
        notifyListeners(new ListenerAction(adEvent, 23));
    }

    @Override
    public final void notifyInstall(InstallInfo installInfo) {
        notifyListeners(new InstallNotifier(installInfo));
    }
}
