/*
 * Runnable with two jobs for an ad session, chosen by task id: id 0 checks for an init timeout,
 * and any other id finishes init. The timeout branch logs, tracks and reports a timeout only while
 * the session is still uninitialized. The finish branch sends the queued tracker events once the
 * shared init-finished flag is on, then flushes the reporter and marks the session ready.
 */
package android;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AdInitTask implements Runnable {
    public final int taskId;
    public final AdSession owner;

    public AdInitTask(AdSession owner, int i) {
        this.taskId = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        String mobileAdsClass = "com.google.android.gms.ads.MobileAds";

        int currentTask = this.taskId;
        AdSession adSession = this.owner;
        switch (currentTask) {
            case 0:
                // Locking the session makes the initialized check and the timeout reports one step
                // with respect to other code holding the same lock.
                synchronized (adSession) {
                    if (!adSession.initialized) {
                        AppGlobals.INSTANCE.defaultOwner.getClass();
                        int elapsedRealtime = (int) (SystemClock.elapsedRealtime() - adSession.startTime);

                        adSession.logEvent(mobileAdsClass, elapsedRealtime, "Timeout.", false);
                        adSession.tracker.track(mobileAdsClass, "timeout");
                        adSession.reporter.report(mobileAdsClass, "timeout");

                        adSession.errors.handle(new Exception());
                    }
                }
                return;
            default:
                EventTracker tracker = adSession.tracker;
                synchronized (tracker) {
                    if (((Boolean) SharedState.instance.tracker.getValue(FlagRegistry.INIT_FINISHED)).booleanValue() && !tracker.initialized) {
                        HashMap params = tracker.createParams();
                        params.put("action", "init_finished");
                        tracker.events.add(params);
                        ArrayList events = (ArrayList) tracker.events;
                        Iterator it = events.iterator();
                        while (it.hasNext()) {
                            Map map = (Map) it.next();
                            EventSink eventSink = tracker.sink;
                            eventSink.send(map, false);
                        }
                        // Set after sending so that later runs skip the replay; the events list
                        // itself is left as it is.
                        tracker.initialized = true;
                    }
                }
                // Runs on every non-zero run, even when the flag was off and nothing was sent.
                adSession.reporter.flush();
                adSession.ready = true;
                return;
        }
    }
}
