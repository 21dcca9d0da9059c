/*
 * Base for trackers that hold one shared state value and tell registered listeners when it
 * changes. Subclasses supply readState, startTracking and stopTracking. The listener set and the
 * state are guarded by one lock, and notifications are handed to the task executor's callback
 * executor rather than run on the caller's thread.
 */
package android;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {
   public static final String TAG = ExecutorHolder2.createTag("ConstraintTracker");
    public final Context context;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object state;
    public final Tagged2 taskExecutor;

   public ConstraintTracker(Context context, Tagged2 taskExecutor) {
      // The application context is kept instead of the one passed in.
      this.context = context.getApplicationContext();
      this.taskExecutor = taskExecutor;
   }

   public abstract Object readState();

   public final void removeListener(ConstraintListener listener) {
      synchronized(this.lock) {
         // Tracking stops only when this call really removed a listener and left the set empty.
         // Removing an unknown listener changes nothing.
         if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
            this.stopTracking();
         }

      }
   }

   public final void setState(Object newState) {
      synchronized (this.lock) {
         Object current = this.state;
         // Values equal by reference or by equals are ignored, so only real changes notify. Null
         // replacing a non-null value counts as a change, while null replacing null does not.
         if (current != newState && (current == null || !current.equals(newState))) {
            this.state = newState;
            // The listener set is copied under the lock, so the notifying task walks a fixed
            // snapshot while other threads add or remove listeners.
            ArrayList snapshot = new ArrayList(this.listeners);
            ((QueueExecutor) ((TaskExecutorImpl) this.taskExecutor).callbackExecutor).execute(new TaskRunnable4(6, this, snapshot, false));
         }

      }
   }

   public abstract void startTracking();

   public abstract void stopTracking();
}
