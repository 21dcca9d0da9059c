/*
 * Pairs a request with a callback and an expiry moment, fixed at construction as
 * SystemClock.elapsedRealtime plus delayMs.
 */
package android;

import android.os.SystemClock;

public final class TimedRequest {
    public final Builder2 request;
    public final SharedInstance callback;
    public final long expiresAt;

    public TimedRequest(Builder2 request, long delayMs, SharedInstance callback) {
        this.request = request;
        this.callback = callback;
        // Throws NullPointerException when callback is null, after both fields have already been
        // assigned.
        callback.getClass();
        this.expiresAt = SystemClock.elapsedRealtime() + delayMs;
    }
}
