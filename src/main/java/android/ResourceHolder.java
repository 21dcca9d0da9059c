/*
 * Pairs the given type handle, as handler, with the shared ContextTransform instance, as
 * transform.
 */
package android;

public final class ResourceHolder {
   public final Callback2 handler;
   public final Callback4 transform;

   public ResourceHolder(TypeHandle type) {
      ContextTransform defaultTransform = ContextTransform.INSTANCE;
      this.handler = type;
      this.transform = defaultTransform;
   }
}
