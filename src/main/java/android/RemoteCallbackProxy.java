/*
 * Thin binder proxy whose descriptor and code come from the caller.
 */
package android;

import android.os.IBinder;

public final class RemoteCallbackProxy extends BinderBase {
   public RemoteCallbackProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
