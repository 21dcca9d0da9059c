/*
 * Task that, when run, starts the continuation built from the given block, dispatching it through
 * its interceptor.
 */
package android;

public final class FutureTask2 extends AbstractTask2 {
   public final Continuation2 future;

   public FutureTask2(TaskContext parentContext, PairHandler block) {
      super(parentContext, false);
      this.future = FutureUtils.createContinuation(this, block, this);
   }

   @Override
   public final void runTask() {
      Continuation2 future = this.future;
      try {
         // Resumes with EmptyResult; if that throws, the failure is recorded through resumeWith
         // and then rethrown to the caller of runTask.
         FutureUtils.resumeCancellable(FutureUtils.intercept(future), EmptyResult.INSTANCE, null);
         return;
      } catch (Throwable e) {
         this.resumeWith(ResultUtils.failure(e));
         throw e;
      }
   }
}
