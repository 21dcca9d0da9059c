package android;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbyt;

/** Remote interface that receives ad events. */
public interface AdListenerRemote extends IInterface {

    /** Called when an ad is clicked. */
    public void onAdClicked();

    /** Called when an impression occurs on the ad. */
    public void onAdImpression();

    /** Called when the listener is notified of an app event. */
    public void onAppEvent(AdAppEvent adAppEvent, String str);

    /** Called when the signal is received. */
    public void onSignalReceived(AdInfo adInfo);

    /**
     * Receives a custom event as two strings.
     */
    public void onCustomEvent(String str, String str1);

    public void onAdClosed();

    /** Called when an ad is opened. */
    public void onAdOpened();

    /** Called when an ad request loaded an ad. */
    public void onAdLoaded();

    public void onVideoStart();

    /**
     * A load failure carries both a numeric code and a message.
     */
    public void onAdFailedToLoad(int errorCode, String error);

    public void onAdFailed(int i);

    public void onAdLoadRequest(zze adError);

    public void onAdRequest(zze adError);

    public void onAdLeftApplication();

    public void onVideoPause();

    public void onVideoPlay();

    public void onDestroy();

    public void onMute();

    /**
     * A rewarded-ad error carries only a numeric code.
     */
    public void onRewardedError(int i);

    /**
     * Called with the reward item once a rewarded ad has loaded.
     */
    public void onRewardLoaded(zzbyt rewardItem);

    public void onNotify(String text);
}
