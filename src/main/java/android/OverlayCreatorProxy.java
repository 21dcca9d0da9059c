/*
 * Binder proxy for the ad overlay creator descriptor, passing that descriptor and 3 to BinderBase.
 */
package android;

import android.os.IBinder;

public final class OverlayCreatorProxy extends BinderBase implements OverlayCreator {
    public OverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", 3);
    }
}
