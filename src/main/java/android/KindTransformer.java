/*
 * One Transformer2 whose kind_ picks among four behaviours, with the three Object slots m, n and o
 * cast to different types per kind. Kind 0 turns the incoming ContextValue into a new
 * AdReportInfo; every other kind ignores the input, pauses an AdContentView and returns a
 * component graph's result.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class KindTransformer implements Transformer2 {
    public final int kind_;
    public final Object m;
    public final Object n;
    public final Object o;

    /**
     * Callers must pass objects that match kind_: kind 0 needs a Context, VersionInfoParcel and
     * ConfigHolder, other kinds an AdContentView, ContextValue and graph, or apply throws
     * ClassCastException.
     */
    public KindTransformer(int i, Object obj, Object obj2, Object obj3) {
        this.kind_ = i;
        this.m = obj;
        this.n = obj2;
        this.o = obj3;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind_) {
            case 0: {
                ContextValue contextValue = (ContextValue) obj;
                AdReportInfo reportInfo = new AdReportInfo((Context) this.m);
                reportInfo.requestInfo = contextValue.requestInfo;
                // toString throws NullPointerException when requestDetails is null.
                reportInfo.requestDetails = contextValue.requestDetails.toString();
                reportInfo.sdkVersion = ((VersionInfoParcel) this.n).b;
                reportInfo.configId = ((ConfigHolder) this.o).configId;
                return reportInfo;
            }
            case 1: {
                boolean resetBeforePause = ((ContextValue) this.n).resetBeforePause;
                AdContentView view = (AdContentView) this.m;
                // The flag is read from n, not from apply's argument; when it is set the view is
                // reset before pauseContent and onPause run.
                if (resetBeforePause) {
                    view.resetState();
                }
                view.pauseContent();
                view.onPause();
                return ((AdComponentGraph) this.o).getResult();
            }
            case 2: {
                boolean resetBeforePause = ((ContextValue) this.n).resetBeforePause;
                AdContentView view = (AdContentView) this.m;
                if (resetBeforePause) {
                    view.resetState();
                }
                view.pauseContent();
                view.onPause();
                return ((ComponentGraph) this.o).getResult();
            }
            // Any kind other than 0, 1 or 2, such as 3 or -1, lands here and expects an
            // AppComponentGraph in o.
            default: {
                boolean resetBeforePause = ((ContextValue) this.n).resetBeforePause;
                AdContentView view = (AdContentView) this.m;
                if (resetBeforePause) {
                    view.resetState();
                }
                view.pauseContent();
                view.onPause();
                return ((AppComponentGraph) this.o).getResult();
            }
        }
    }
}
