/*
 * Packages a static AppLovin SDK helper call as a Runnable. The constructor stores a target, a
 * selector and one argument. run() casts both objects to the types the chosen helper expects and
 * then calls it. Cases 0 to 28 each name one helper, and any other selector, negative ones
 * included, reaches the default branch. Nothing is checked when the object is built, so a target
 * or argument of the wrong type fails with a ClassCastException only when run() executes.
 */
package android;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import java.util.List;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the helper in run(): values 0 to 28 have their own case, and every other value maps
     * to the default call.
     */
    public final int kind;
    /**
     * First argument of the chosen helper; the type it must have depends on kind.
     */
    public final Object target;
    /**
     * Second argument of the chosen helper, cast to the type its case names, such as a String, a
     * WebView or an Activity.
     */
    public final Object argument;


    @Override
    public final void run() {
        // Each case makes one call and returns, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                com.applovin.impl.mediation.g.r((com.applovin.impl.mediation.g) this.target, (Runnable) this.argument);
                return;
            // Cases 1 through 6 call static methods of gc, each pairing a listener with the value
            // it is given: a native ad, a load error, an ad or a string.
            case 1:
                com.applovin.impl.gc.P((AppLovinNativeAdEventListener) this.target, (AppLovinNativeAd) this.argument);
                return;
            case 2:
                com.applovin.impl.gc.F((AppLovinNativeAdLoadListener) this.target, (AppLovinError) this.argument);
                return;
            case 3:
                com.applovin.impl.gc.M((AppLovinAdVideoPlaybackListener) this.target, (AppLovinAd) this.argument);
                return;
            case 4:
                com.applovin.impl.gc.n((AppLovinAdClickListener) this.target, (AppLovinAd) this.argument);
                return;
            case 5:
                com.applovin.impl.gc.t((AppLovinAdDisplayListener) this.target, (String) this.argument);
                return;
            case 6:
                com.applovin.impl.gc.p((AppLovinPostbackListener) this.target, (String) this.argument);
                return;
            // Cases 7 and 8 both pass an Activity, one to h4 and one to sdk.i.
            case 7:
                com.applovin.impl.h4.e((com.applovin.impl.h4) this.target, (Activity) this.argument);
                return;
            case 8:
                com.applovin.impl.sdk.i.d((com.applovin.impl.sdk.i) this.target, (Activity) this.argument);
                return;
            case 9:
                com.applovin.impl.sdk.i.a((com.applovin.impl.sdk.i) this.target, (String) this.argument);
                return;
            case 10:
                com.applovin.impl.sdk.j.o((com.applovin.impl.sdk.j) this.target, (AppLovinSdkInitializationConfiguration) this.argument);
                return;
            case 11:
                com.applovin.impl.j2.j((com.applovin.impl.j2) this.target, (View) this.argument);
                return;
            // Cases 12 and 13 pass the same listener type to two different classes, sdk.k and
            // sdk.l.
            case 12:
                com.applovin.impl.sdk.k.a((com.applovin.impl.sdk.k) this.target, (AppLovinBidTokenCollectionListener) this.argument);
                return;
            case 13:
                com.applovin.impl.sdk.l.a((com.applovin.impl.sdk.l) this.target, (AppLovinBidTokenCollectionListener) this.argument);
                return;
            case 14:
                com.applovin.impl.mg.f((com.applovin.impl.mg) this.target, (WebView) this.argument);
                return;
            case 15:
                com.applovin.impl.mg.e((com.applovin.impl.mg) this.target, (String) this.argument);
                return;
            case 16:
                com.applovin.impl.sdk.o.b((com.applovin.impl.sdk.o) this.target, (Long) this.argument);
                return;
            case 17:
                com.applovin.impl.p9.f((com.applovin.impl.p9) this.target, (String) this.argument);
                return;
            case 18:
                com.applovin.impl.q1.a.f((com.applovin.impl.q1.a) this.target, (String) this.argument);
                return;
            case 19:
                com.applovin.impl.qr.c((com.applovin.impl.qr) this.target, (String) this.argument);
                return;
            case 20:
                com.applovin.impl.qr.a((com.applovin.impl.qr) this.target, (WebView) this.argument);
                return;
            case 21:
                com.applovin.impl.re.b((com.applovin.impl.re) this.target, (Context) this.argument);
                return;
            case 22:
                com.applovin.impl.rk.b((com.applovin.impl.rk) this.target, (SurfaceTexture) this.argument);
                return;
            // Cases 23 to 25 all target sdk.s, passing a List, a String and a GetTopicsRequest in
            // turn.
            case 23:
                com.applovin.impl.sdk.s.e((com.applovin.impl.sdk.s) this.target, (List) this.argument);
                return;
            case 24:
                com.applovin.impl.sdk.s.c((com.applovin.impl.sdk.s) this.target, (String) this.argument);
                return;
            case 25:
                com.applovin.impl.sdk.s.d((com.applovin.impl.sdk.s) this.target, (GetTopicsRequest) this.argument);
                return;
            // Cases 26 to 28 all target tb, passing a Context, an sdk.ad.b object and an ad in
            // turn.
            case 26:
                com.applovin.impl.tb.a((com.applovin.impl.tb) this.target, (Context) this.argument);
                return;
            case 27:
                com.applovin.impl.tb.g((com.applovin.impl.tb) this.target, (com.applovin.impl.sdk.ad.b) this.argument);
                return;
            case 28:
                com.applovin.impl.tb.e((com.applovin.impl.tb) this.target, (AppLovinAd) this.argument);
                return;
            // Reached for kind 29 and for any value outside 0 to 28; it casts the target to u9 and
            // the argument to String.
            default:
                com.applovin.impl.u9.G((com.applovin.impl.u9) this.target, (String) this.argument);
                return;
        }
    }

    /**
     * Parameter order is target, kind, argument, which differs from the field order.
     */
    public DispatchRunnable2(Object target, int kind, Object obj) {
        this.kind = kind;
        this.target = target;
        this.argument = obj;
    }
}
