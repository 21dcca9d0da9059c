/*
 * Turns a raw binder into an UpdateUrlsCallback. A null binder yields null. A local implementation
 * with the matching descriptor is returned directly, and any other binder is wrapped in a proxy.
 */
package android;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UpdateUrlsCallbackStub extends AbstractStub implements UpdateUrlsCallback {
   public static UpdateUrlsCallback asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
         return localInterface instanceof UpdateUrlsCallback ? (UpdateUrlsCallback)localInterface : new UpdateUrlsCallbackProxy(binder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback", 3);
      }
   }

   protected UpdateUrlsCallbackStub() {
      // Passes null to the base stub constructor.
      super(null);
   }
}
