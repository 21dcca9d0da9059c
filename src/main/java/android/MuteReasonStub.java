/*
 * Exposes a mute-this-ad reason, made of an id and a display text, as a Binder object under the
 * IMuteThisAdReason descriptor that is passed to the superclass. Callers holding an IBinder go
 * through asInterface. It returns the in-process object when one is registered locally and a proxy
 * otherwise, and remote calls on this object arrive in onTransact.
 */
package android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MuteReasonStub extends AbstractStub implements MuteReason {
    public final String reasonId;
    public final String reasonText;

    public MuteReasonStub(String reasonId, String reasonText) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.reasonId = reasonId;
        this.reasonText = reasonText;
    }

    public static MuteReason asInterface(IBinder binder) {
        // A null binder gives null, not a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if (localInterface instanceof MuteReason) {
            return (MuteReason) localInterface;
        }
        // Falls back to a proxy when the binder has no local interface or that interface is not a
        // MuteReason.
        return new MuteReasonProxy(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 3);
    }

    @Override
    public final String getReasonText() {
        return this.reasonText;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Code 1 replies with the id and code 2 with the text. Each reply writes the no-exception
        // marker before the string so the reader can check for an error first. Any other code
        // returns false and is left unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeString(this.reasonText);
        } else {
            reply.writeNoException();
            reply.writeString(this.reasonId);
        }
        return true;
    }

    @Override
    public final String getReasonId() {
        return this.reasonId;
    }
}
