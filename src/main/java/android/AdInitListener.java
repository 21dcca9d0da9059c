/*
 * Initialization callback that takes one of two paths, chosen by the kind each constructor sets.
 * Kind 0, from the banner constructor, finishes a banner request once the SDK reports ready. It
 * fills the adapter's sdk, zone id and view holder, registers the adapter as listener and starts a
 * load. Kind 1, from the set constructor, records each reported id and signals overall success
 * once the expected ids have all arrived.
 */
package android;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.AppLovinUtils;
import com.applovin.sdk.AppLovinAdSize;

import java.util.HashSet;

public final class AdInitListener implements InitializeCallback {
    /**
     * Selects the branch in onInitializeSuccess: 0 for the banner constructor, 1 for the set
     * constructor.
     */
    public final int kind;


    /**
     * Roles depend on kind. For 0, payload is the banner size, owner is the adapter and target is
     * the request bundle. For 1, payload is the expected id set, owner is the callback and target
     * is the set of ids seen so far.
     */
    public final Object payload;
    public final Object owner;
    public final Cloneable target;

    public AdInitListener(BannerAdapter bannerAdapter, Bundle bundle, AppLovinAdSize appLovinAdSize) {
        this.kind = 0;

        this.owner = bannerAdapter;
        this.target = bundle;
        this.payload = appLovinAdSize;
    }

    @Override
    public final void onInitializeSuccess(String str) {
        final int i = this.kind;
        switch (i) {
            case 0: {
                BannerAdapter adapter = (BannerAdapter) owner;

                // The SDK and the zone id are both read from the same bundle, so they reflect the
                // request that created this listener.
                adapter.sdk = adapter.sdkProvider.getSdk((Context) adapter.context, (Bundle) this.target);
                adapter.zoneId = AppLovinUtils.retrieveZoneId((Bundle) this.target);
                Log.d("e8", "Requesting banner of size " + this.payload + " for zone: " + adapter.zoneId);
                adapter.adViewHolder = new AdViewHolder(adapter.sdk, (AppLovinAdSize) payload, adapter.context);

                ((AppLovinAdView) adapter.adViewHolder.adView).setAdDisplayListener(adapter);
                ((AppLovinAdView) adapter.adViewHolder.adView).setAdClickListener(adapter);
                ((AppLovinAdView) adapter.adViewHolder.adView).setAdViewEventListener(adapter);
                // Listeners are attached before the load call, so the adapter is already
                // registered when results come back. A non-empty zone id loads by zone; a null or
                // empty one falls back to loading by banner size.
                if (!TextUtils.isEmpty(adapter.zoneId)) {
                    adapter.sdk.getAdService().loadNextAdForZoneId(adapter.zoneId, adapter);
                } else {
                    adapter.sdk.getAdService().loadNextAd((AppLovinAdSize) this.payload, adapter);
                }
            }
            break;
            default: {
                // The arriving id is added to the shared set; an id already present leaves the set
                // unchanged.
                HashSet<String> hashSet = (HashSet<String>) this.target;
                hashSet.add(str);

                // Success fires only when the seen set equals the expected set exactly. For
                // example, with expected {a, b}, nothing happens after a, and the listener is told
                // after b.
                if (hashSet.equals(this.payload)) {
                    final BinderInitializationCallback callback =
                            (BinderInitializationCallback) (InitializationCallback) this.owner;

                    // Throws NullPointerException here when the owner is null, before the listener
                    // is reached.
                    callback.getClass();
                    try {
                        ((InitializationListener) callback.listener).onInitializationSucceeded();
                    } catch (RemoteException e) {
                        Logger3.error("", e);
                    }
                }
            }
        }
    }

    public AdInitListener(final HashSet hashSet, final HashSet hashSet2, final InitializationCallback callback) {
        this.kind = 1;

        this.target = hashSet;
        this.payload = hashSet2;
        this.owner = callback;
    }
}
