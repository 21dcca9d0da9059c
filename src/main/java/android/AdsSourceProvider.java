/*
 * Factory whose get casts the holder's content to zzbxu and returns that object's n field on each
 * call.
 */
package android;

import com.google.android.gms.internal.ads.zzbxu;

public final class AdsSourceProvider implements InstanceFactory {
   public final Holder2 holder;

   public AdsSourceProvider(Holder2 holder) {
      this.holder = holder;
   }

   @Override
   public final Object get() {
      return ((zzbxu)this.holder.content).n;
   }
}
