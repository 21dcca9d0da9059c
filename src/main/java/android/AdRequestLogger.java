/*
 * Turns ad request callbacks into AdEvent entries on one shared AdEventLogger. Construction logs
 * the request itself, plus a prefetch marker when a source is given. Most callbacks then log one
 * event, and failure codes or success flags pick the variant. The three cache callbacks first
 * merge the request details into the logger's builder while holding the logger's lock, and only
 * then log. Clicks depend on the clicked flag, so the first click is told apart from later ones.
 */
package android;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbxu;

/**
 * Each instance logs AD_REQUEST once when it is built and keeps its own clicked flag, so every
 * event it logs belongs to that one instance.
 */
public final class AdRequestLogger implements StateCallback, AdFailureListener, BackCallback, Callback, AdEventListener2, AdCacheListener {
    public final AdEventLogger eventLogger;
    /**
     * Read and set only inside the synchronized onAdClicked, so it is guarded by this object's
     * monitor, not by the logger's.
     */
    public boolean clicked = false;

    public AdRequestLogger(AdEventLogger eventLogger, OptionalSource source) {
        this.eventLogger = eventLogger;
        eventLogger.log(AdEvent.AD_REQUEST);
        // Only whether source is null matters here; nothing in it is read.
        if (source != null) {
            eventLogger.log(AdEvent.REQUEST_IS_PREFETCH);
        }
    }

    @Override
    public final void onRequestFailedFromCache() {
        eventLogger.log(AdEvent.REQUEST_FAILED_TO_LOAD_FROM_CACHE);
    }

    @Override
    public final void onAdFailedToLoad(zze error) {
        // Codes 1 through 7 each pick a specific failure event. Any other value, including 0 and
        // negatives, logs the generic AD_FAILED_TO_LOAD; for example b = 3 logs
        // AD_FAILED_TO_LOAD_NO_FILL.
        int code = error.b;
        switch (code) {
            case 1:
                eventLogger.log(AdEvent.AD_FAILED_TO_LOAD_INVALID_REQUEST);
                return;
            case 2:
                eventLogger.log(AdEvent.AD_FAILED_TO_LOAD_NETWORK_ERROR);
                return;
            case 3:
                eventLogger.log(AdEvent.AD_FAILED_TO_LOAD_NO_FILL);
                return;
            case 4:
                eventLogger.log(AdEvent.AD_FAILED_TO_LOAD_TIMEOUT);
                return;
            case 5:
                eventLogger.log(AdEvent.AD_FAILED_TO_LOAD_CANCELLED);
                return;
            case 6:
                eventLogger.log(AdEvent.AD_FAILED_TO_LOAD_NO_ERROR);
                return;
            case 7:
                eventLogger.log(AdEvent.AD_FAILED_TO_LOAD_NOT_FOUND);
                return;
            default:
                eventLogger.log(AdEvent.AD_FAILED_TO_LOAD);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        eventLogger.log(AdEvent.AD_LOADED);
    }

    @Override
    public final void onAdMetadataLoaded(zzbxu response) {}

    @Override
    public final void onCacheKeyRequested(boolean success) {
        AdEvent event;
        // True logs the SUCCEEDED variant and false the FAILED one; onCacheHitNotified follows the
        // same pattern.
        if (success) {
            event = AdEvent.REQUESTED_CACHE_KEY_FROM_SERVICE_SUCCEEDED;
        } else {
            event = AdEvent.REQUESTED_CACHE_KEY_FROM_SERVICE_FAILED;
        }
        eventLogger.log(event);
    }

    @Override
    public final void onAdRequestInfo(LoadedPair pair) {
        AdEventLogger whichLogger = eventLogger;
        // The pair is captured in a RequestInfoSupplier and handed to logLazily instead of logging
        // an AdEvent directly.
        RequestInfoSupplier logProvider = new RequestInfoSupplier(pair);
        whichLogger.logLazily(logProvider);
    }

    @Override
    public final void onPrefetchIntercepted(RequestDetails event) {
        AdEventLogger logger = eventLogger;
        // The merge runs under the logger's lock and only while it is enabled. A
        // NullPointerException from the merge is passed to report with a fixed tag and swallowed,
        // so the event below is still logged.
        synchronized (logger) {
            if (logger.enabled) {
                try {
                    logger.builder.merge(event);
                } catch (NullPointerException e) {
                    AppGlobals.instance.fileReader.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        // Logged after the lock is released, so the log call does not run inside this synchronized
        // block.
        eventLogger.log(AdEvent.REQUEST_PREFETCH_INTERCEPTED);
    }

    @Override
    public final synchronized void onAdImpression() {
        eventLogger.log(AdEvent.AD_IMPRESSION);
    }

    @Override
    public final void onSavedToCache(RequestDetails event) {
        AdEventLogger logger = eventLogger;
        // Same guarded merge as onPrefetchIntercepted, followed by REQUEST_SAVED_TO_CACHE.
        synchronized (logger) {
            if (logger.enabled) {
                try {
                    logger.builder.merge(event);
                } catch (NullPointerException e) {
                    AppGlobals.instance.fileReader.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        eventLogger.log(AdEvent.REQUEST_SAVED_TO_CACHE);
    }

    @Override
    public final void onCacheHitNotified(boolean success) {
        AdEvent event;
        if (success) {
            event = AdEvent.NOTIFIED_CACHE_HIT_TO_SERVICE_SUCCEEDED;
        } else {
            event = AdEvent.NOTIFIED_CACHE_HIT_TO_SERVICE_FAILED;
        }
        eventLogger.log(event);
    }

    @Override
    public final void onLoadedFromCache(RequestDetails event) {
        AdEventLogger logger = eventLogger;
        // Same guarded merge as onPrefetchIntercepted, followed by REQUEST_LOADED_FROM_CACHE.
        synchronized (logger) {
            if (logger.enabled) {
                try {
                    logger.builder.merge(event);
                } catch (NullPointerException e) {
                    AppGlobals.instance.fileReader.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        eventLogger.log(AdEvent.REQUEST_LOADED_FROM_CACHE);
    }

    @Override
    public final synchronized void onAdClicked() {
        // The check and the set happen under this listener's monitor, so two concurrent clicks log
        // exactly one AD_FIRST_CLICK and one AD_SUBSEQUENT_CLICK.
        if (!clicked) {
            eventLogger.log(AdEvent.AD_FIRST_CLICK);
            clicked = true;
        } else {
            eventLogger.log(AdEvent.AD_SUBSEQUENT_CLICK);
        }
    }
}
