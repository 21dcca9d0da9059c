/*
 * Performs a one-time release guarded by a private lock object. Only the first call to release
 * schedules the follow-up work.
 */
package android;

public final class LockReleaser extends ReleaseBase {
   public final ReleaseCallbacks callbacks;
   public final Object lock = new Object();
   public boolean released;

   public LockReleaser(ReleaseCallbacks callbacks) {
      super(7, false);
      this.callbacks = callbacks;
   }

   public final void release() {
      Logger3.log("release: Trying to acquire lock");
      // The check and the set of released share one synchronized block, so two threads racing here
      // cannot both schedule the actions.
      synchronized (this.lock) {
         Logger3.log("release: Lock acquired");
         if (this.released) {
            Logger3.log("release: Lock already released");
            return;
         }

         // Set before scheduling, so a later call returns early even if scheduling throws partway.
         this.released = true;
         this.schedule(new ReleaseAction(29), new ErrorEvent(3));
         this.schedule(new HttpStack(this, 20), new Wrapper(this, 17));
      }

      Logger3.log("release: Lock released");
   }
}
