/*
 * Initialization hook whose single method may throw zzfhv.
 */
package android;

import com.google.android.gms.internal.ads.zzfhv;

public interface ThrowingInitializer {
    void initialize() throws zzfhv;
}
