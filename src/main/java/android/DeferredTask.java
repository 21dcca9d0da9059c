/*
 * Runnable that performs one of eight deferred actions on a target object, picked by taskType and
 * driven by a boolean flag. The actions are clearing the flag for two aspect-ratio layouts,
 * forwarding the flag to a toggle or state handler, rendering an ad, starting an ad SDK manager,
 * updating the default data-collection setting, or toggling an analytics-enabled state. The target
 * must be of the type its case casts to, or run throws ClassCastException.
 */
package android;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.util.Map;
import java.util.concurrent.Executors;

public final class DeferredTask implements Runnable {
    public final int taskType;
    public final Object target;
    /**
     * Not final, because cases 0 and 1 clear it; the FrameLayout constructor leaves it false.
     */
    public boolean flag;

    public DeferredTask(int taskType, Object target, boolean flag) {
        this.taskType = taskType;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                this.flag = false;
                int ignoredExo = AspectRatioFrameLayout.f;
                ((AspectRatioFrameLayout) this.target).getClass();
                return;
            case 1:
                this.flag = false;
                int ignoredMedia3 = androidx.media3.ui.AspectRatioFrameLayout.f;
                ((androidx.media3.ui.AspectRatioFrameLayout) this.target).getClass();
                return;
            case 2:
                ((ToggleListener) this.target).onToggle(this.flag);
                return;
            case 3:
                ((StateHandler) this.target).dispatch(this.flag, false);
                return;
            case 4:
                AdRenderer adRenderer = (AdRenderer) this.target;
                View adView = adRenderer.host.getAdView();
                Map mediaViews = adRenderer.host.getMediaViews();
                Map clickViews = adRenderer.host.getClickViews();
                // Views, click maps and scale type are read from the renderer at run time, not
                // when the task was created.
                ImageView.ScaleType scaleType = adRenderer.getScaleType();
                adRenderer.presenter.render(null, adView, mediaViews, clickViews, this.flag, scaleType, 0);
                return;
            case 5:
                boolean enabled = this.flag;
                AdLoader adLoader = (AdLoader) this.target;
                adLoader.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    String adUnitId = adLoader.config.adUnitId;
                    Context context = adLoader.context;
                    // The application context is preferred; the original context is used only when
                    // it returns null.
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                    boolean debug = adLoader.debug;
                    AdSdkManager manager;
                    // Locking the class serializes getInstance calls across threads.
                    synchronized (AdSdkManager.class) {
                        manager = AdSdkManager.getInstance(adUnitId, context, Executors.newCachedThreadPool(), enabled, debug);
                    }
                    manager.initialize();
                    return;
                } catch (NullPointerException e) {
                    adLoader.reporter.reportError(2027, System.currentTimeMillis() - currentTimeMillis, e);
                    return;
                }
            case 6:
                ConsentHolder consentHolder = (ConsentHolder) this.target;
                // Captured before the default changes, so the later comparison can tell whether
                // the effective status moved.
                boolean isCollectionEnabled = ((AnalyticsCore) consentHolder.owner).isCollectionEnabled();
                AnalyticsCore analyticsCore = (AnalyticsCore) consentHolder.owner;
                boolean defaultEnabled = false;
                // A null default counts as false.
                boolean previousDefault = analyticsCore.collectionDefault != null && analyticsCore.collectionDefault.booleanValue();
                AnalyticsCore updatedCore = (AnalyticsCore) consentHolder.owner;
                boolean newDefault = this.flag;
                updatedCore.collectionDefault = Boolean.valueOf(newDefault);
                // Example: the default is already true and the flag is true, which logs a warning
                // that the state was already set.
                if (previousDefault == newDefault) {
                    Diagnostics diagnostics = ((AnalyticsCore) consentHolder.owner).diagnostics;
                    AnalyticsCore.requireLogger(diagnostics);
                    diagnostics.defaultLog.logWarning(Boolean.valueOf(newDefault), "Default data collection state already set to");
                }
                // Example: collection was off, the flag is true, and collection is now on; since
                // now-on matches the new default, the holder is reset without the mismatch log. If
                // the status did not move, or moved away from the default, the mismatch is logged
                // before resetting.
                if (((AnalyticsCore) consentHolder.owner).isCollectionEnabled() != isCollectionEnabled) {
                    boolean nowEnabled = ((AnalyticsCore) consentHolder.owner).isCollectionEnabled();
                    AnalyticsCore currentCore = (AnalyticsCore) consentHolder.owner;
                    if (currentCore.collectionDefault != null && currentCore.collectionDefault.booleanValue()) {
                        defaultEnabled = true;
                    }
                    if (nowEnabled == defaultEnabled) {
                        consentHolder.reset();
                        return;
                    }
                }
                Diagnostics mismatchDiagnostics = ((AnalyticsCore) consentHolder.owner).diagnostics;
                AnalyticsCore.requireLogger(mismatchDiagnostics);
                mismatchDiagnostics.mismatchLog.logMismatch(Boolean.valueOf(newDefault), "Default data collection is different than actual status", Boolean.valueOf(isCollectionEnabled));
                consentHolder.reset();
                return;
            default:
                NamespaceSpec namespaceSpec = (NamespaceSpec) this.target;
                namespaceSpec.getClass();
                int sdkInt = Util2.sdkInt;
                MetricsSink metricsSink = ((SurfaceCallbacks) namespaceSpec.target).host;
                boolean currentEnabled = metricsSink.analyticsEnabled;
                boolean analyticsEnabled = this.flag;
                // Listeners are notified only on a real change, so repeating the same value posts
                // nothing.
                if (currentEnabled != analyticsEnabled) {
                    metricsSink.analyticsEnabled = analyticsEnabled;
                    EnabledEvent enabledEvent = new EnabledEvent(analyticsEnabled);
                    ListenerSet listenerSet = metricsSink.listeners;
                    // Queues the event under id 23, then flushes pending deliveries.
                    listenerSet.queueAndPost(23, enabledEvent);
                    listenerSet.flushDeferred();
                    return;
                }
                return;
        }
    }

    /**
     * The task type is not checked here; with a FrameLayout target, only cases 0 and 1 cast it to
     * a matching layout type.
     */
    public DeferredTask(FrameLayout frameLayout, int i) {
        this.taskType = i;
        this.target = frameLayout;
    }
}
