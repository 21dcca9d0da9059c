/*
 * Shows and fetches through the wrapped SignalPayload's adSource, which loadAd casts to
 * RewardedAdapter and fetch casts to ServiceSource. loadAd sets immersive mode and then calls the
 * delegate's show. Anything thrown is wrapped in zzfhv, logged, and rethrown as zzdjo.
 */
package android;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzdjo;
import com.google.android.gms.internal.ads.zzfhv;

/**
 * Wrap a {@link SignalPayload} to provide presentation operations.
 *
 */
public final class RewardedAdPresenter implements ResultFetcher, AdLoader3 {

  public final SignalPayload rewardedAd;

  public RewardedAdPresenter(SignalPayload ad) {
    rewardedAd = ad;
  }

  @Override
  public void loadAd(boolean immersiveModeEnabled, Context context, AdRequestParams params)
          throws zzdjo {
    final SignalPayload view = rewardedAd;
    try {
      ((RewardedAdapter) view.adSource).setEnabled(immersiveModeEnabled);
      RewardedAdapter adapter = (RewardedAdapter) view.adSource;
      adapter.getClass();
      try {
        adapter.delegate.show();
        return;
      } catch (Throwable t) {
        throw new zzfhv(t);
      }
    } catch (zzfhv e) {
      AdLogger.error("Cannot show rewarded video.", e);
      // getCause returns the throwable from show, so zzdjo carries that and not the zzfhv wrapper.
      throw new zzdjo(e.getCause());
    }
  }
  @Override
  public PlaybackService fetch() throws com.google.android.gms.internal.ads.zzfhv {
    final SignalPayload view = rewardedAd;
    try {
      // Lets the RemoteException handler below compile.
      if (false) {
        throw (RemoteException) null;
      }
      // A RemoteException from get surfaces to the caller wrapped in zzfhv.
      return ((ServiceSource) view.adSource).get();
    } catch (RemoteException e) {
      throw new zzfhv(e);
    }
  }
}
