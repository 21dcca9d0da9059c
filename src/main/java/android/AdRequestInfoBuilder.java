/*
 * Collects the details of one ad request through chained setters that each lock the instance and
 * return it, then turns them into an AdResult in build(). Ids can come from setAdInfo or
 * setResponse, and only a non-empty value replaces an earlier one. setError and setQueryInfo
 * record only while the DETAILED_REPORTING flag in SharedState's tracker is on. Device state and a
 * second timestamp can be taken early with snapshotDevice and snapshotTiming; build() fills in
 * whichever is still missing, and only the first build() call returns a result.
 */
package android;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zze;

import java.util.List;

public final class AdRequestInfoBuilder implements AdRequestBuilder {
    public final Context context;
    /**
     * Elapsed-realtime milliseconds taken with the device snapshot; stays 0 until
     * captureDeviceState runs.
     */
    public long requestTime = 0;
    /**
     * A negative value means the timing snapshot has not been taken yet; build() tests for below
     * zero, and the elapsed-realtime clock never gives a negative value.
     */
    public long updateTime = -1;
    public boolean isTestAd = false;
    public AdRequest2 format = AdRequest2.FORMAT_UNKNOWN;
    public Orientation orientation = Orientation.ORIENTATION_UNKNOWN;
    public int displayRotation = 0;
    public String requestId = "";
    public String responseId = "";
    public String contentUrl = "";
    public String adapterClass = "";
    public AdListener3 requestType = AdListener3.SCAR_REQUEST_TYPE_UNSPECIFIED;
    public String errorM = "";
    public String errorH = "";
    public String signals = "";
    /**
     * Set by the first build(), so later calls return null instead of a second AdResult.
     */
    public boolean completed = false;
    /**
     * True once captureDeviceState has run; build() then skips the device snapshot, and isReady
     * reports this flag.
     */
    public boolean hasDisplayRotation = false;
    public final AdRequestConfig req;

    public AdRequestInfoBuilder(Context context, AdRequestConfig adRequestConfig) {
        this.context = context;
        this.req = adRequestConfig;
    }

    @Override
    public final AdRequestBuilder setAdInfo(zze parcel) {
        synchronized (this) {
            // Only a non-null binder in the parcel's g field is read, treated as a
            // RequestBuilder2; an empty source or identifier leaves the current id in place.
            IBinder iBinder = parcel.g;
            if (iBinder != null) {
                RequestBuilder2 requestBuilder2 = (RequestBuilder2) iBinder;
                String str = requestBuilder2.source;
                if (!TextUtils.isEmpty(str)) {
                    this.requestId = str;
                }
                String str2 = requestBuilder2.identifier;
                if (!TextUtils.isEmpty(str2)) {
                    this.responseId = str2;
                }
            }
        }
        return this;
    }

    @Override
    public final AdRequestBuilder setAdapterName(String str) {
        synchronized (this) {
            this.adapterClass = str;
        }
        return this;
    }

    @Override
    public final AdRequestBuilder setContentUrl(String str) {
        synchronized (this) {
            this.contentUrl = str;
        }
        return this;
    }

    @Override
    public final AdRequestBuilder setError(Throwable th) {
        synchronized (this) {
            if (((Boolean) SharedState.instance.tracker.get(FlagRegistry.DETAILED_REPORTING)).booleanValue()) {
                String strDescribe = ThrowableUtils.describe(th);
                String strHash = Hashing.hash(strDescribe, "SHA-256");
                // A null hash is stored as an empty string, so errorH never holds null.
                if (strHash == null) {
                    strHash = "";
                }
                this.errorH = strHash;
                String strDescribe2 = ThrowableUtils.describe(th);
                // Splitting on newline turns a description such as "IOException: timeout\n\tat x"
                // into the errorM "IOException: timeout".
                Splitter splitterOn = Splitter.on(new CharPredicate('\n'));
                strDescribe2.getClass();
                // keep only the first line of the description
                this.errorM = (String) ((SplitResultIterator) ((SplitterStrategy) splitterOn.strategy).splitIterator(splitterOn, strDescribe2)).next();
            }
        }
        return this;
    }

    @Override
    public final AdRequestBuilder setFlagEnabled(boolean z) {
        synchronized (this) {
            this.isTestAd = z;
        }
        return this;
    }

    @Override
    public final AdRequestBuilder setFormat(AdRequest2 adRequest2) {
        synchronized (this) {
            this.format = adRequest2;
        }
        return this;
    }

    @Override
    public final AdRequestBuilder setQueryInfo(String str) {
        synchronized (this) {
            if (((Boolean) SharedState.instance.tracker.get(FlagRegistry.DETAILED_REPORTING)).booleanValue()) {
                this.signals = str;
            }
        }
        return this;
    }

    @Override
    public final AdRequestBuilder setRequestType(AdListener3 adListener3) {
        synchronized (this) {
            this.requestType = adListener3;
        }
        return this;
    }

    @Override
    public final AdRequestBuilder setResponse(AdCallback adCallback) {
        synchronized (this) {
            if (!TextUtils.isEmpty(((ResponseContext) adCallback.context).source)) {
                this.requestId = ((ResponseContext) adCallback.context).source;
            }
            // Takes the first value with a non-empty identifier and stops, so identifiers "", "a",
            // "b" give responseId "a"; if none qualifies, the old responseId stays.
            for (ContextValue contextValue : (List<ContextValue>) adCallback.values) {
                if (!TextUtils.isEmpty(contextValue.identifier)) {
                    this.responseId = contextValue.identifier;
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public final synchronized AdResult build() {
        if (this.completed) {
            return null;
        }
        this.completed = true;
        // Snapshots taken earlier through snapshotDevice or snapshotTiming are kept; only missing
        // ones are captured now, before AdResult reads this builder.
        if (!this.hasDisplayRotation) {
            captureDeviceState();
        }
        if (this.updateTime < 0L) {
            captureTiming();
        }
        return new AdResult(this);
    }

    public final synchronized void captureDeviceState() {
        AppComponents appComponentsVar = AppComponents.INSTANCE;
        this.displayRotation = appComponentsVar.displayInfo.getDeviceState(this.context);
        Resources resources = this.context.getResources();
        Orientation orientation;
        if (resources == null) {
            orientation = Orientation.ORIENTATION_UNKNOWN;
        } else {
            Configuration configuration = resources.getConfiguration();
            // Configuration orientation 2 (landscape in Android) maps to landscape and any other
            // value to portrait; a missing Resources or Configuration gives unknown.
            orientation = configuration == null ? Orientation.ORIENTATION_UNKNOWN
                    : configuration.orientation == 2 ? Orientation.ORIENTATION_LANDSCAPE : Orientation.ORIENTATION_PORTRAIT;
        }
        this.orientation = orientation;
        appComponentsVar.defaultOwner.getClass();
        this.requestTime = SystemClock.elapsedRealtime();
        this.hasDisplayRotation = true;
    }

    @Override
    public final boolean hasContentUrl() {
        return !TextUtils.isEmpty(this.contentUrl);
    }

    public final synchronized void captureTiming() {
        AppComponents.INSTANCE.defaultOwner.getClass();
        this.updateTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final synchronized boolean isReady() {
        return this.hasDisplayRotation;
    }

    @Override
    public final AdRequestBuilder snapshotDevice() {
        captureDeviceState();
        return this;
    }

    @Override
    public final AdRequestBuilder snapshotTiming() {
        captureTiming();
        return this;
    }
}
