/*
 * Serves the IAdLoader binder interface: onTransact reads each call's arguments from data by
 * transaction code, invokes the matching abstract AdLoader method a subclass supplies, and writes
 * the reply. Unknown codes return false, leaving the transaction unhandled.
 */
package android;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzl;

public abstract class AdLoaderStub extends AbstractStub implements AdLoader {
   public AdLoaderStub() {
      super("com.google.android.gms.ads.internal.client.IAdLoader");
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      // Codes map as 1 loadAd, 2 mediation adapter class name, 3 isLoading, 4 response adapter
      // class name, 5 loadAds; each handled code writes the no-exception header before any result,
      // the order the reading side expects.
      if (code != 1) {
         if (code != 2) {
            if (code != 3) {
               if (code != 4) {
                  if (code != 5) {
                     return false;
                  } else {
                     zzl request = (zzl)ParcelUtils.createParcelable(data, zzl.CREATOR);
                     // code is reused to hold the int argument that follows the request in the
                     // parcel, passed straight to loadAds.
                     code = data.readInt();
                     ParcelUtils.enforceNoDataAvail(data);
                     this.loadAds(request, code);
                     reply.writeNoException();
                     return true;
                  }
               } else {
                  String className = this.getResponseAdapterClassName();
                  reply.writeNoException();
                  reply.writeString(className);
                  return true;
               }
            } else {
               boolean loading = this.isLoading();
               reply.writeNoException();
               ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
               reply.writeInt(loading ? 1 : 0);
               return true;
            }
         } else {
            String className = this.getMediationAdapterClassName();
            reply.writeNoException();
            reply.writeString(className);
            return true;
         }
      } else {
         zzl request = (zzl)ParcelUtils.createParcelable(data, zzl.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         this.loadAd(request);
         reply.writeNoException();
         return true;
      }
   }
}
