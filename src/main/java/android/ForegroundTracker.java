package android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Tracks whether the app is in the foreground, from the process lifecycle, and which activity was
 * started last, from the activity callbacks.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public boolean foreground;
    public Activity currentActivity;

    @Override
    public final void onStart(LifecycleOwner owner) {
        foreground = true;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        foreground = false;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Only the activity still recorded is let go, so a later start is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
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
}
