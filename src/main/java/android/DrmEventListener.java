/*
 * Receives MediaDrm events and routes them by type: type 0 posts the event to a Handler taken from
 * the callback's value, and any other type forwards every argument to a static method on the
 * owner's class.
 */
package android;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final int type;
    public final Object owner;
    public final Object callback;

    public DrmEventListener(Object obj, int i, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.callback = obj2;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] bArr, int i, int i2, byte[] bArr2) {
        switch (this.type) {
            case 0:
                com.google.android.exoplayer2.drm.f fVar = (com.google.android.exoplayer2.drm.f) this.owner;
                MultiTypeHolder3 dVar = (MultiTypeHolder3) this.callback;
                fVar.getClass();
                Handler handler = ((com.google.android.exoplayer2.drm.b) dVar.value).y;
                handler.getClass();
                // The event code becomes the message's what and the session id bytes its obj, so
                // the handler acts on the event on its own looper thread.
                handler.obtainMessage(i, bArr).sendToTarget();
                return;
            default:
                com.applovin.impl.m9.e((com.applovin.impl.m9) this.owner, (com.applovin.impl.z7.b) this.callback, mediaDrm, bArr, i, i2, bArr2);
                return;
        }
    }
}
