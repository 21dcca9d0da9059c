package android;

import androidx.lifecycle.LifecycleObserver;

/**
 * Stand-in for the app-open ad manager (Google Mobile Ads' app-open ads): coming to the
 * foreground shows no ad.
 */
public class AppOpenAdManager implements LifecycleObserver {
    public void onMoveToForeground() {
    }
}
