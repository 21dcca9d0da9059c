/*
 * Holds an SDK instance, an ad and a context, and makes one of two static SDK calls with them only
 * when run() is called, so the call can be posted elsewhere.
 */
package android;

import android.content.Context;

public final class DeferredAdAction implements Runnable {
  // Selects which of the two SDK entry points runs.
  public final int action;
  public final com.applovin.impl.sdk.n sdk;
  public final com.applovin.impl.sdk.ad.b ad;
  public final Context context;

  public DeferredAdAction(final com.applovin.impl.sdk.n sdkInstance, final com.applovin.impl.sdk.ad.b ad, final Context context, final int action) {
    this.action = action;
    sdk = sdkInstance;
    this.ad = ad;
    this.context = context;
  }

  @Override
  public final void run() {
    // Action 0 runs n.a, and every other value, not just 1, runs n.b.
    switch (action) {
      case 0:
        com.applovin.impl.sdk.n.a(sdk, ad, context);
        return;
      default:
        com.applovin.impl.sdk.n.b(sdk, ad, context);
        return;
    }
  }
}
