/*
 * Resolves ad requests by submitting a JsInvocation to an executor and returning its pending
 * state. One constructor sets mode 0 and takes a ModuleSource, the other sets mode 1 and takes a
 * ModuleHolder. Both store the same context, config, executor, version info, consent tracker,
 * signals and loader, and both read the probe flag once. accepts admits a request only when its
 * spec and payload exist. resolve builds a fresh TinkKeyFactory for each call and hands it to a
 * CleanupTask listener on the returned state.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class ProbeTask implements RequestResolver {
    public final int mode;
    public final Context context;
    public final ConfigHolder requestConfig;
    /**
     * Holds a ModuleSource in mode 0 and a ModuleHolder in mode 1.
     */
    public final Object source;
    public final Executor executor;
    public final VersionInfoParcel versionInfo;
    public final ConsentTracker consentState;
    public final SignalCollector signals;
    public final boolean enabled;
    public final ResourceLoader loader;

    public ProbeTask(Context context, VersionInfoParcel versionInfoParcel, ConfigHolder request, Executor executor, ModuleSource moduleSource, ConsentTracker environment, SignalCollector signals, ResourceLoader loader) {
        this.mode = 0;
        this.context = context;
        this.requestConfig = request;
        this.source = moduleSource;
        this.executor = executor;
        this.versionInfo = versionInfoParcel;
        this.consentState = environment;
        this.signals = signals;
        Flag flag = FlagRegistry.probeEnabled;
        AdsSettings settings = AdsSettings.instance;
        // The flag is read once at construction, so later changes to the setting do not reach an
        // existing task; a null value fails on unboxing and a non-Boolean value fails on the cast.
        this.enabled = ((Boolean) settings.flags.get(flag)).booleanValue();
        this.loader = loader;
    }

    public ProbeTask(Context context, VersionInfoParcel versionInfoParcel, ConfigHolder request, Executor executor, ModuleHolder moduleHolder, ConsentTracker environment, SignalCollector signals, ResourceLoader loader) {
        this.mode = 1;
        this.context = context;
        this.requestConfig = request;
        this.source = moduleHolder;
        this.executor = executor;
        this.versionInfo = versionInfoParcel;
        this.consentState = environment;
        this.signals = signals;
        Flag flag = FlagRegistry.probeEnabled;
        AdsSettings settings = AdsSettings.instance;
        this.enabled = ((Boolean) settings.flags.get(flag)).booleanValue();
        this.loader = loader;
    }

    @Override
    public final boolean accepts(LoadedPair pair, ContextValue contextValue) {
        // Both modes apply the same test: false when spec or its payload is null, and true
        // otherwise.
        switch (this.mode) {
            case 0: {
                RequestSpec spec = contextValue.spec;
                return spec != null && spec.payload != null;
            }
            default: {
                RequestSpec spec = contextValue.spec;
                return spec != null && spec.payload != null;
            }
        }
    }

    @Override
    public final Builder2 resolve(LoadedPair itemIdentifier, ContextValue adapterRequest) {
        switch (this.mode) {
            case 0: {
                // The only differences between the two paths are the tags: mode 0 uses 6 for the
                // invocation and 1 for the cleanup, while mode 1 uses 8 and 2.
                TinkKeyFactory keyFactory = new TinkKeyFactory(16);
                ExecutionMode scheduler = ExecutionMode.DEFAULT;
                JsInvocation invocation = new JsInvocation(this, adapterRequest, itemIdentifier, keyFactory, 6);
                Executor executor = this.executor;
                CompletableState state = FlowFactory.submit(scheduler, invocation, executor);
                // The cleanup is registered on the returned state with the same executor as the
                // work, and with the key factory made for this call, so no two requests share one.
                state.addListener(new CleanupTask(keyFactory, 1), executor);
                return state;
            }
            default: {
                TinkKeyFactory keyFactory2 = new TinkKeyFactory(16);
                JsInvocation invocation = new JsInvocation(this, adapterRequest, itemIdentifier, keyFactory2, 8);
                Executor executor = this.executor;
                CompletableState state = FlowFactory.submit(ExecutionMode.DEFAULT, invocation, executor);
                state.addListener(new CleanupTask(keyFactory2, 2), executor);
                return state;
            }
        }
    }
}
