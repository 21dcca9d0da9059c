/*
 * Runnable that reports one analytics event through the AnalyticsCollector reached via
 * owner.channel.core, choosing the event by mode.
 */
package android;

public final class ActionRunnable2 implements Runnable {
   public final int mode;
   public final ConnectionHolder owner;
   public final SessionLock callback;

   public ActionRunnable2(ConnectionHolder owner, SessionLock callback, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // Mode 0 sends event 1015; every other mode value falls to the default branch and sends
      // 1020.
      switch (this.mode) {
         case 0: {
            ConnectionHolder owner = this.owner;
            int sdkInt = BuildInfo.sdkInt;
            SessionCore core = owner.channel.core;
            AnalyticsCollector analytics = core.analytics;
            SessionState2 state = analytics.getEventTimeForLastReported();
            // The EventCallback gets the same state that is passed to sendEvent, plus the callback
            // and the constant 1.
            analytics.sendEvent(state, 1015, new EventCallback(state, this.callback, 1));
            return;
         }
         default: {
            ConnectionHolder owner = this.owner;
            SessionLock callback = this.callback;
            // Waits for any update running under the callback's lock to finish.
            synchronized (callback) {}
            ChannelHolder channel = owner.channel;
            int sdkInt = BuildInfo.sdkInt;
            AnalyticsCollector analytics = channel.core.analytics;
            // Times the event by the queue's current entry; a non-null entry that is not a
            // ChannelKey makes this cast throw ClassCastException.
            SessionState2 state = analytics.getEventTime((ChannelKey) analytics.queue.current);
            analytics.sendEvent(state, 1020, new ResultRunnable(state, 15, callback));
            return;
         }
      }
   }
}
