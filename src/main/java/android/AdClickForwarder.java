/*
 * Relays ad click callbacks to an optional remote listener: physical clicks and reported clicks
 * both become the same onAdClicked call, and impressions are ignored.
 */
package android;

import android.os.RemoteException;

public final class AdClickForwarder implements AdEventListener2, AdLifecycleListener {

    public Listener6 listener;

    @Override
    public final synchronized void onAdImpression() {
    }

    @Override
    public final synchronized void onPhysicalClick() {
        // The field is read once into a local while the object's lock is held, so the null check
        // and the call see the same listener; a RemoteException is logged rather than rethrown.
        Listener6 listener6 = this.listener;
        if (listener6 != null) {
            try {
                listener6.onAdClicked();
            } catch (RemoteException e) {
                Logger3.error("Remote Exception at onPhysicalClick.", e);
            }
        }
    }

    @Override
    public final synchronized void onAdClicked() {
        Listener6 listener6 = this.listener;
        if (listener6 != null) {
            try {
                listener6.onAdClicked();
            } catch (RemoteException e) {
                Logger3.error("Remote Exception at onAdClicked.", e);
            }
        }
    }
}
