/*
 * Handles one activity lifecycle event for the presenter, stamped with the event time given at
 * construction; kind 0 is a pause and any other kind a resume. A pause logs the time and posts a
 * PauseTask on the owner's handler two seconds out, recording it as the tracker's pending task. A
 * resume logs the time and may reset the loop's ticker and times. It then cancels that pending
 * task, clears the prefs flag and resumed field, and updates the resume handler.
 */
package android;

public final class ActivityLifecycleTask implements Runnable {
    public final HandlerFragment presenter;
    /**
     * Event time: logged for either kind, passed to the PauseTask on pause, and used as the loop's
     * new start and last time on resume.
     */
    public final long time;
    /**
     * 0 selects the pause path; every other value selects the resume path.
     */
    public final int kind;

    public ActivityLifecycleTask(HandlerFragment handlerFragment, long j, int i) {
        this.kind = i;
        this.time = j;
        this.presenter = handlerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                HandlerFragment handlerFragment = this.presenter;
                handlerFragment.checkThread();
                handlerFragment.ensureHandler();
                handlerFragment.getAnalytics().events.log(Long.valueOf(this.time), "Activity paused, time");
                GservicesQuery gservicesQuery = handlerFragment.pauseTracker;
                HandlerFragment handlerFragment2 = (HandlerFragment) gservicesQuery.owner;
                ((AppContext) handlerFragment2.host).clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The task carries both the wall-clock time at posting and the event time; storing
                // it in pending is what lets a later resume find and cancel it.
                PauseTask pauseTask = new PauseTask(gservicesQuery, currentTimeMillis, this.time);
                gservicesQuery.pending = pauseTask;
                // With the 2000 ms delay, a resume handled before those two seconds pass removes
                // the task before it runs.
                handlerFragment2.handler.postDelayed(pauseTask, 2000L);
                if (((AppContext) handlerFragment.host).settings.isEnabled()) {
                    ((TickerTask) handlerFragment.loopB.ticker).stop();
                }
                return;
            default:
                HandlerFragment handlerFragment3 = this.presenter;
                handlerFragment3.checkThread();
                handlerFragment3.ensureHandler();
                handlerFragment3.getAnalytics().events.log(Long.valueOf(this.time), "Activity resumed, time");
                // Flags.LOOP_ENABLED picks which state permits a ticker reset: with it, the
                // presenter's resumed field; without it, the prefs flag. Settings.isEnabled()
                // permits the reset either way.
                if (((AppContext) handlerFragment3.host).settings.getBoolean(null, Flags.LOOP_ENABLED)) {
                    Settings settings = ((AppContext) handlerFragment3.host).settings;
                    LoopState loopState2 = handlerFragment3.loopB;
                    if (settings.isEnabled() || handlerFragment3.resumed) {
                        ((HandlerFragment) loopState2.owner).checkThread();
                        ((TickerTask) loopState2.ticker).stop();
                        loopState2.startTime = this.time;
                        loopState2.lastTime = this.time;
                    }
                } else {
                    Settings settings2 = ((AppContext) handlerFragment3.host).settings;
                    LoopState loopState3 = handlerFragment3.loopB;
                    if (settings2.isEnabled() || handlerFragment3.getPrefs().flag.isSet()) {
                        ((HandlerFragment) loopState3.owner).checkThread();
                        ((TickerTask) loopState3.ticker).stop();
                        loopState3.startTime = this.time;
                        loopState3.lastTime = this.time;
                    }
                }
                GservicesQuery gservicesQuery2 = handlerFragment3.pauseTracker;
                HandlerFragment handlerFragment4 = (HandlerFragment) gservicesQuery2.owner;
                handlerFragment4.checkThread();
                PauseTask pendingTask = (PauseTask) gservicesQuery2.pending;
                // Null when no pause has been scheduled; removeCallbacks has no effect if the task
                // has already run.
                if (pendingTask != null) {
                    handlerFragment4.handler.removeCallbacks(pendingTask);
                }
                // Both the prefs flag and the resumed field are reset here, so the next resume's
                // ticker check sees them false unless they are set again in between.
                handlerFragment4.getPrefs().flag.set(false);
                handlerFragment4.checkThread();
                handlerFragment4.resumed = false;
                ResumeHandler resumeHandler = handlerFragment3.resumeHandler;
                ((HandlerFragment) resumeHandler.owner).checkThread();
                HandlerFragment handlerFragment5 = (HandlerFragment) resumeHandler.owner;
                // The resume handler gets the current wall-clock time only while the host reports
                // itself active.
                if (((AppContext) handlerFragment5.host).isActive()) {
                    ((AppContext) handlerFragment5.host).clock.getClass();
                    resumeHandler.update(System.currentTimeMillis(), false);
                }
                return;
        }
    }
}
