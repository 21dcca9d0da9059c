/*
 * One class with three roles, chosen by the constructor and recorded in kind, each reusing the
 * same untyped fields. Kind 0 holds a context and ad request info and generates Google Mobile Ads
 * query info through a shared static generator. Kind 1 uses the fields as position, value and area
 * arrays for a curve that can be integrated and shaped into periodic waves. Kind 2 detaches a web
 * view from its parent ViewGroup and remembers the parent and the child's index. Each method casts
 * the shared fields to its own types, so callers must only use the methods that match the
 * instance's role.
 */
package android;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzcbk;

import java.util.ArrayList;
import java.util.Arrays;

public final class WaveCurve
{

    /**
     * Query-info role: formatType starts at 1, which generateQueryInfo maps to BANNER, and
     * requestId, used as the ad unit, starts as null.
     */
    public WaveCurve(Context context, AdRequestInfo adRequestInfo)
    {
        kind = 0;
        this.context = context;
        formatType = 1;
        adSize = adRequestInfo;
        requestId = null;
    }

    public WaveCurve()
    {
        kind = 1;
    }

    /**
     * Overlay role: stores the layout params, keeps the parent ViewGroup in requestId and the
     * child's former index in formatType, then removes the view and marks the descriptor as
     * overlaid. It throws OverlayException, before anything is removed, when the view has no
     * ViewGroup parent.
     */
    public WaveCurve(DescriptorRef descriptor)
            throws OverlayException
    {
        kind = 2;
        adSize = descriptor.getLayoutParams();
        ViewParent parent = descriptor.getParent();
        context = descriptor.getHostContext();
        if(parent == null || !(parent instanceof ViewGroup))
        {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        } else
        {
            requestId = (ViewGroup)parent;
            formatType = ((ViewGroup)requestId).indexOfChild(descriptor.getView());
            ((ViewGroup)requestId).removeView(descriptor.getView());
            descriptor.setOverlayState(true);
            return;
        }
    }

    /**
     * 0 for query info, 1 for the curve, 2 for the overlay; only toString reads it.
     */
    public final int kind;
    public int formatType;
    public Object adSize;
    public Object context;
    public Object requestId;

    /**
     * Inserts a key point at the index found by binary search, keeping the positions ascending; a
     * negative result -k-1 gives insertion index k.
     */
    public void addKeyPoint(double d, float f)
    {
        int i = ((float[])context).length + 1;
        int j = Arrays.binarySearch((double[])adSize, d);
        if(j < 0)
            j = -j - 1;
        adSize = Arrays.copyOf((double[])adSize, i);
        context = Arrays.copyOf((float[])context, i);
        // The cumulative-area table is replaced by a zeroed array of the new length.
        requestId = new double[i];
        System.arraycopy(adSize, j, adSize, j + 1, (i - j) - 1);
        ((double[])adSize)[j] = d;
        ((float[])context)[j] = f;
    }

    public double evaluate(double d)
    {
        double d1 = d;
        double d2 = 0.0D;
        // Input is clamped to the range 0 to 1.
        if(d1 < 0.0D)
        {
            d1 = 0.0D;
        } else
        if(d1 > 1.0D)
        {
            d1 = 1.0D;
        }
        int i = Arrays.binarySearch((double[])adSize, d1);
        // An exact match at index 0 gives 0, and an exact match at any later index gives 1.0.
        if(i > 0)
            d2 = 1.0D;
        else
        if(i != 0)
        {
            int j = -i - 1;
            float f = ((float[])context)[j];
            float f1 = ((float[])context)[j - 1];
            double d3 = ((double[])adSize)[j];
            double d4 = ((double[])adSize)[j - 1];
            double slope = (f - f1) / (d3 - d4);
            // Integrates the linear segment from d4 to d1 and adds the stored cumulative area at j
            // - 1. Example: points (0, 1) and (1, 1) with d = 0.5 give slope 0 and a result of 0.5
            // plus area[0].
            d2 = (d1 * d1 - d4 * d4) * slope / 2.0D + ((d1 - d4) * (f1 - slope * d4) + ((double[])requestId)[j - 1]);
        }
        return d2;
    }

    /**
     * Adds the offset to the integrated phase and shapes it by formatType: 1 square, 2 triangle, 3
     * sawtooth, 4 reverse sawtooth, 5 cosine, 6 squared triangle, and the default is sine.
     * Example: a phase of 0.25 in case 3 gives (1.5 % 2) - 1 = 0.5.
     */
    public double evaluateWithOffset(double d, double d1)
    {
        double d2 = evaluate(d) + d1;
        double abs;
        switch(formatType)
        {
        case 1:
            return Math.signum(0.5D - d2 % 1.0D);
        case 2:
            abs = Math.abs((d2 * 4D + 1.0D) % 4D - 2D);
            break;
        case 3:
            return (d2 * 2D + 1.0D) % 2D - 1.0D;
        case 4:
            abs = (d2 * 2D + 1.0D) % 2D;
            break;
        case 5:
            return Math.cos((d1 + d2) * 6.2831853071795862D);
        case 6:
        {
            double d3 = 1.0D - Math.abs(d2 * 4D % 4D - 2D);
            abs = d3 * d3;
            break;
        }
        case 7:
            throw null;
        default:
            return Math.sin(6.2831853071795862D * d2);
        }
        return 1.0D - abs;
    }

    public void generateQueryInfo(final QueryInfoCallback callback) {
        final Context context = (Context)this.context;
        AdRequestInterface queryGenerator;
        // The generator is built once per process and shared by all instances; the class lock
        // ensures that concurrent first calls build only one.
        synchronized (WaveCurve.class) {
            if (WaveCurve.generator == null) {
                final AdFactory factory = CoreHolder.instance.adFactory;
                final AdapterCallbackHelper callbackHelper = new AdapterCallbackHelper();
                factory.getClass();
                WaveCurve.generator = (AdRequestInterface)new AdBuilder(context, callbackHelper).build(context, false);
            }
            queryGenerator = WaveCurve.generator;
        }
        // If the build yields null, the callback gets a failure and no request is sent; later
        // calls retry the build because the field stays null.
        if (queryGenerator == null) {
            callback.onFailure("Internal Error, query info generator is null.");
            return;
        }
        final Context context1 = (Context)this.context;
        final AdRequestInfo adRequestInfo = (AdRequestInfo)this.adSize;
        final WrappedContext wrappedContext = new WrappedContext(context1);
        zzl request;
        if (adRequestInfo == null) {
            // Without request info, a default request is built that carries the current wall-clock
            // time.
            request = new zzl(8, -1L, new Bundle(), -1, new ArrayList(), false, -1, false, null, null, null, null, new Bundle(), new Bundle(), new ArrayList(), null, null, false, null, -1, null, new ArrayList(), 60000, null, 0, System.currentTimeMillis());
        }
        else {
            request = PrefsAdRequestHelper.buildAdRequest((Context)this.context, adRequestInfo);
        }
        final String adUnit = (String)this.requestId;
        final int formatType = this.formatType;
        String format;
        // Format codes 1 to 6 map to format names, and any other code throws.
        switch (formatType) {
            case 5: {
                format = "NATIVE";
                break;
            }
            case 4: {
                format = "REWARDED_INTERSTITIAL";
                break;
            }
            case 3: {
                format = "REWARDED";
                break;
            }
            case 2: {
                format = "INTERSTITIAL";
                break;
            }
            case 1: {
                format = "BANNER";
                break;
            }
            case 6: {
                format = "APP_OPEN_AD";
                break;
            }
            default: {
                throw null;
            }
        }
        final zzcbk queryInfo = new zzcbk(adUnit, format, (String)null, request);
        try {
            queryGenerator.sendAdRequest(wrappedContext, queryInfo, new QueryInfoListener(callback));
        }
        catch (RemoteException ex) {
            callback.onFailure("Internal Error.");
        }
    }

    @Override
    public String toString()
    {
        // Only the curve role prints its arrays; other roles use the default Object text.
        switch(kind)
        {
        case 1:
            return "pos =" + Arrays.toString((double[])adSize) + " period=" + Arrays.toString((float[])context);
        default:
            return super.toString();
        }
    }

    /**
     * Shared by all instances and set lazily in generateQueryInfo under the class lock.
     */
    public static AdRequestInterface generator;
}
