/*
 * Contract for handling a numbered result, dispatching a request with a track source and listener,
 * and finishing.
 */
package android;

import com.google.android.gms.internal.ads.zzch;

public interface ResultCallback6 {
    void handleResult(int i, Result2 result2) throws zzch;

    void dispatchRequest(Request2 request2, TrackSource trackSource, Listener3 listener3);

    void onFinished();
}
