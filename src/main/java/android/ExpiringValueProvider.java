/*
 * Caches the delegate's Builder2 in an AtomicReference and serves it until the cached entry
 * expires. After expiry, the next get() asks the delegate for a fresh value and stores it with the
 * configured duration.
 */
package android;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicReference;

public final class ExpiringValueProvider implements ProviderSpec {
    /**
     * Holds the latest TimedRequest and stays empty until the first get().
     */
    public final AtomicReference cachedValue = new AtomicReference();
    public final long durationMillis;
    public final ProviderSpec delegate;
    public final SharedInstance sharedInstance;

    public ExpiringValueProvider(ProviderSpec delegate, long expirationDuration, SharedInstance sharedInstance) {
        this.sharedInstance = sharedInstance;
        this.delegate = delegate;
        this.durationMillis = expirationDuration;
    }

    @Override
    public final int getType() {
        return 16;
    }

    @Override
    public final Builder2 get() {
        AtomicReference cachedValue = this.cachedValue;
        TimedRequest timedRequest = (TimedRequest) cachedValue.get();
        // Reuse the cached value until its expiry time has passed.
        if (timedRequest != null) {
            // Throws NullPointerException if the cached entry's sharedInstance is null.
            timedRequest.sharedInstance.getClass();
            long now = SystemClock.elapsedRealtime();

            // An entry is still served when expiresAt equals the current elapsedRealtime reading,
            // which is not affected by wall-clock changes.
            if (timedRequest.expiresAt >= now) {
                return timedRequest.request;
            }
        }

        Builder2 requestBuilder = this.delegate.get();
        SharedInstance sharedInstance = this.sharedInstance;
        long duration = this.durationMillis;

        TimedRequest newCachedRequest = new TimedRequest(requestBuilder, duration, sharedInstance);
        // Overwrites any stale entry, so later calls compare against this entry's expiresAt.
        cachedValue.set(newCachedRequest);

        return newCachedRequest.request;
    }
}
