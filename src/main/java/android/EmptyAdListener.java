/*
 * No-op rewarded ad callback: every failure, open, close, impression, click and reward event is
 * accepted and ignored.
 */
package android;

import com.google.android.gms.ads.internal.client.zze;

public final class EmptyAdListener extends RewardedCallbackStub {
    @Override
    public final void onFailedToShow(zze error) {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onRewardEarned(AdInfo adValueParcel) {
    }

    @Override
    public final void onFailedToShowWithCode(int i) {
    }
}
