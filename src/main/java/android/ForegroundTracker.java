package android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * The activity callbacks and process lifecycle observer that MyApplication registers beside
 * itself. What it did with them stands nowhere in the first commit; MyApplication's own callbacks
 * keep the started activity, so it keeps nothing.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
