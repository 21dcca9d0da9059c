/*
 * Groups the scheduler, the clock and an initially empty map of pending runnables; the log tag is
 * computed once from the class name.
 */
package android;

import java.util.HashMap;

public final class DelayedWorkTracker {
  public final Scheduler alarmScheduler;
  public final WorkClock clock;
  public final HashMap pendingRunnables;
  public static final String TAG = ExecutorHolder2.tagOf("DelayedWorkTracker");

  public DelayedWorkTracker(Scheduler alarmScheduler, WorkClock clock) {
    this.alarmScheduler = alarmScheduler;
    this.clock = clock;
    pendingRunnables = new HashMap<>();
  }

}
