/*
 * An upstream operator that, for each downstream node, wraps the node in a ScheduledRequest
 * carrying the code, two fixed flags and the default scheduler, then subscribes that request to
 * the upstream source.
 */
package android;

public final class ClientRequest extends UpstreamOperator {
   public final boolean primaryFlag;
   public final int code;
   public final boolean secondaryFlag;
   public final RequestScheduler scheduler;

   public ClientRequest(RequestSource source, int code) {
      super(source);
      DefaultRequestScheduler defaultScheduler = SchedulerDefaults.DEFAULT;
      this.code = code;
      this.primaryFlag = true;
      this.secondaryFlag = false;
      this.scheduler = defaultScheduler;
   }

   @Override
   public final void process(RequestNode n) {
      boolean secondaryFlag = this.secondaryFlag;
      RequestScheduler scheduler = this.scheduler;
      int code = this.code;
      boolean primaryFlag = this.primaryFlag;
      // Each call builds a new ScheduledRequest, so every subscriber gets its own request object
      // while all of them share one scheduler.
      ScheduledRequest request = new ScheduledRequest(n, code, primaryFlag, secondaryFlag, scheduler);
      this.source.subscribe(request);
   }
}
