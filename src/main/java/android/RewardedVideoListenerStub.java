/*
 * Binder proxy over a remote object, built with the rewarded video ad listener interface
 * descriptor and the constant 3.
 */
package android;

import android.os.IBinder;
import android.os.IInterface;

public final class RewardedVideoListenerStub extends BinderBase implements IInterface {

    public RewardedVideoListenerStub(IBinder wrapped) {
        super(wrapped, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener", 3);
    }
}
