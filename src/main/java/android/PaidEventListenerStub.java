/*
 * Client-side binder proxy: onPaidEvent sends the event parcelable as one-way transaction 1, and
 * isOptedIn sends transaction 2 and reads its reply.
 */
package android;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzs;

public final class PaidEventListenerStub extends BinderBase implements AdRequest {
   @Override
   public final void onPaidEvent( final zzs paidEvent) {
      Parcel data = obtainData();
      ParcelUtils.writeParcelable(data , paidEvent);
      transactOneway(data, 1);
   }

   @Override
   public final boolean isOptedIn() {
      Parcel reply = transactAndReadReply(obtainData(), 2);
      final ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
      // A nonzero reply int means true; the reply is recycled only after it is read.
      final boolean result = reply.readInt() != 0;
      reply.recycle();
      return result;
   }

   public PaidEventListenerStub(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener", 3);
   }
}
