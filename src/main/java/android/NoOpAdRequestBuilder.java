/*
 * An AdRequestBuilder that does nothing. Every setter ignores its argument and returns this same
 * instance, so chained calls still work. The queries report no result, not loaded, but valid.
 */
package android;

import com.google.android.gms.ads.internal.client.zze;

public final class NoOpAdRequestBuilder implements AdRequestBuilder {
    @Override // android.AdRequestBuilder
    public final AdRequestBuilder getSelf() {
        return this;
    }

    @Override // android.AdRequestBuilder
    public final AdRequestBuilder getSelfCopy() {
        // Returns this rather than a copy, since the class has no state to copy.
        return this;
    }

    @Override // android.AdRequestBuilder
    public final synchronized AdResult getResult() {
        // Always null, so callers must handle a missing result.
        return null;
    }

    @Override // android.AdRequestBuilder
    public final synchronized boolean isLoaded() {
        return false;
    }

    @Override // android.AdRequestBuilder
    public final synchronized boolean isValid() {
        // Valid while never loaded, so a caller that checks validity goes on but finds nothing
        // loaded.
        return true;
    }

    @Override // android.AdRequestBuilder
    public final AdRequestBuilder setEnabled(boolean z) {
        // The flag is dropped; nothing changes.
        return this;
    }

    @Override // android.AdRequestBuilder
    public final AdRequestBuilder setTag(String str) {
        return this;
    }

    @Override // android.AdRequestBuilder
    public final AdRequestBuilder setListener(AdListener3 listener) {
        return this;
    }

    @Override // android.AdRequestBuilder
    public final AdRequestBuilder setName(String str) {
        return this;
    }

    @Override // android.AdRequestBuilder
    public final AdRequestBuilder setError(Throwable th) {
        return this;
    }

    @Override // android.AdRequestBuilder
    public final AdRequestBuilder setCallback(AdCallback adCallback) {
        return this;
    }

    @Override // android.AdRequestBuilder
    public final AdRequestBuilder setRequest(AdRequest2 adRequest2) {
        return this;
    }

    @Override // android.AdRequestBuilder
    public final AdRequestBuilder setMessage(String str) {
        return this;
    }

    @Override // android.AdRequestBuilder
    public final AdRequestBuilder setAdSize(zze value) {
        return this;
    }
}
