/*
 * Receives app events as binder transactions and passes them to a MenuCallback.
 * dispatchTransaction handles only code 1. For that code it reads two strings, checks the parcel
 * was fully consumed, forwards them through onAppEvent and writes a no-exception reply. Any other
 * code returns false.
 */
package android;

import android.os.Parcel;

public final class AppEventListenerStub extends AbstractStub implements AppEventHandler {
    public static final int DEFAULT_FLAGS = 0;
    public final MenuCallback listener;

    public AppEventListenerStub(MenuCallback listener) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = listener;
    }

    @Override
    public final void onAppEvent(String name, String data) {
        this.listener.onAppEvent(name, data);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            String name = data.readString();
            String eventData = data.readString();
            ParcelUtils.ensureConsumed(data);
            onAppEvent(name, eventData);
            reply.writeNoException();
        } else {
            return false;
        }

        return true;
    }
}
