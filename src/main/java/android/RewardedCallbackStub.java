/*
 * Receives the rewarded-ad callback interface over Binder. onTransact turns transaction codes 1 to
 * 7 into calls on the abstract callback methods and reads any argument from the incoming parcel
 * first. Every code it handles gets a no-exception reply.
 */
package android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class RewardedCallbackStub extends AbstractStub implements AdCallback2 {
    public RewardedCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            onAdOpened();
        } else if (i == 2) {
            onAdClosed();
        } else if (i == 3) {
            IBinder strongBinder = parcel.readStrongBinder();
            AdInfo rewardItem;
            // A null binder in the parcel becomes a null reward item rather than a proxy.
            if (strongBinder == null) {
                rewardItem = null;
            } else {
                IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                // An in-process object is used directly; a remote binder is wrapped in AdInfoProxy
                // so the call crosses the process boundary.
                rewardItem = iInterfaceQueryLocalInterface instanceof AdInfo ? (AdInfo) iInterfaceQueryLocalInterface : new AdInfoProxy(strongBinder);
            }
            ParcelUtils.enforceNoDataAvail(parcel);
            onUserEarnedReward(rewardItem);
        } else if (i == 4) {
            int iReadInt = parcel.readInt();
            ParcelUtils.enforceNoDataAvail(parcel);
            onAdFailedToShow(iReadInt);
        } else if (i == 5) {
            // The error is read only through zze.CREATOR, so the parcel must have been written
            // with that type.
            zze error = (zze) ParcelUtils.createParcelable(parcel, zze.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            onAdFailedToShowWithError(error);
        } else if (i == 6) {
            onAdImpression();
        } else if (i == 7) {
            onAdClicked();
        } else {
            // Unknown codes return false and write no reply, leaving them to the caller.
            return false;
        }
        // Written after the callback returns, so a callback that throws leaves no reply written.
        parcel2.writeNoException();
        return true;
    }
}
