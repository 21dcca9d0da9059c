/*
 * Runnable that forwards stored arguments to one of two static MediationServiceImpl calls, chosen
 * by kind, so the call can be posted to another thread.
 */
package android;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;

public final class MediationTask
implements Runnable {
    /**
     * Kind 0 passes parameters as a ViewGroup and options as AdViewOptions; any other value passes
     * MaxAdapterParametersImpl and a different options type.
     */
    public final int kind;
    public final MediationServiceImpl service;
    public final Object ad;
    public final com.applovin.impl.mediation.g adapterWrapper;
    public final Object parameters;
    public final Object options;
    public final Activity activity;
    public final Object listener;

    public MediationTask(MediationServiceImpl mediationServiceImpl, Object ad, com.applovin.impl.mediation.g adapterWrapper, Object parameters, Object options, Activity activity, Object listener, int kind) {
        this.kind = kind;
        this.service = mediationServiceImpl;
        this.ad = ad;
        this.adapterWrapper = adapterWrapper;
        this.parameters = parameters;
        this.options = options;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Fields are cast to the types the chosen method expects, so a task built with mismatched
        // objects fails with ClassCastException when run, not when created.
        switch (this.kind) {
            case 0:
                MediationServiceImpl.d(this.service, (com.applovin.impl.ie) this.ad, this.adapterWrapper, (ViewGroup) this.parameters, (AdViewOptions) this.options, this.activity, (com.applovin.impl.mediation.ads.a.a) this.listener);
                return;
            default:
                MediationServiceImpl.f(this.service, (com.applovin.impl.fi) this.ad, this.adapterWrapper, (MaxAdapterParametersImpl) this.parameters, (com.applovin.impl.zj) this.options, this.activity, (com.applovin.impl.mediation.g.b) this.listener);
                return;
        }
    }
}
