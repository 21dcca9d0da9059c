package android;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Stand-in for Firebase datatransport's creation-context factory (package-private in
 * transport-runtime): the context and clocks each transport backend is made with.
 */
public final class BackendConfig {
    public final Context appContext;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public BackendConfig(Context appContext, Clock wallClock, Clock monotonicClock) {
        this.appContext = appContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
