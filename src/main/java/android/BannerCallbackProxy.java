/*
 * Forwards banner-callback events across a binder, one transaction per event. Each method takes a
 * fresh parcel from the base class, writes its single argument, and transacts with its own code.
 * The codes are not in declaration order: loaded uses 1, adapter error uses 2 and load failure
 * uses 3.
 */
package android;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class BannerCallbackProxy extends BinderBase implements BannerCallback {
   public BannerCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback", 3);
   }

   @Override
   public final void onAdLoaded(BinderInterface2 callback) {
      // The parcel is written here and then handed to transact, which sends it under the given
      // code.
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeBinder(parcel, callback);
      this.transact(parcel, 1);
   }

   @Override
   public final void onAdFailedToLoad(zze error) {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeParcelable(parcel, error);
      this.transact(parcel, 3);
   }

   @Override
   public final void onAdapterError(String message) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(message);
      this.transact(parcel, 2);
   }
}
