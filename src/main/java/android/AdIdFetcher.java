/*
 * Looks up the advertising ID info for a context and passes either the result or the failure to a
 * settable future, so the blocking lookup happens on whatever thread runs this runnable.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdIdFetcher implements Runnable {
    public final Context context;
    public final SettableFutureImpl callback;

    public AdIdFetcher(Context context, SettableFutureImpl callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettableFutureImpl settableFutureImpl = this.callback;
        try {
            // getAdvertisingIdInfo blocks and throws IllegalStateException when called on the main
            // thread, so run() must execute off it; on that or any of the other three caught
            // failures the future receives the exception instead of a value, and the error is
            // logged.
            settableFutureImpl.setValue(AdvertisingIdClient.getAdvertisingIdInfo(this.context));
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            settableFutureImpl.setException(e);
            Logger3.error("Exception while getting advertising Id info", e);
        }
    }
}
