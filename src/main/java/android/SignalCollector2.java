/*
 * Collects ad signals for a request as futures run on the given executor. createTask submits the
 * full collection job only when no allowlist is required or the request's key appears in the
 * comma-separated allowed-keys flag; otherwise it returns an already-completed empty JSON array
 * payload. collectSignals turns each map entry into a fetchSignal future. fetchSignal runs a
 * SignalCallable, adds a flag-driven timeout unless that is disabled, and routes any failure to a
 * SignalErrorHandler.
 */
package android;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public final class SignalCollector2 implements ProviderSpec {
    public final ResultListener2 executor;
    public final DataSource signalProvider;
    public final ScheduledExecutorService scheduler;
    public final String tag;
    public final SignalConfig config;
    public final Context context;
    public final ConfigHolder requestInfo;
    public final BundleProvider bundleProvider;
    public final BundleEventRecorder clock;

    public SignalCollector2(AdRequestSource ADRequestSource, ScheduledExecutorService scheduledExecutorService, String str, SignalConfig signalConfig, Context context, ConfigHolder configHolder, BundleProvider bundleProvider, DataSource dataSource, BundleEventRecorder bundleEventRecorder) {
        this.executor = ADRequestSource;
        this.scheduler = scheduledExecutorService;
        this.tag = str;
        this.config = signalConfig;
        this.context = context;
        this.requestInfo = configHolder;
        this.bundleProvider = bundleProvider;
        this.signalProvider = dataSource;
        this.clock = bundleEventRecorder;
    }

    public final FluentTask fetchSignal(String str, List list, Bundle bundle, boolean z, boolean z2) {
        FluentTask r = FluentTask.from(FutureUtils.submit(new SignalCallable(this, str, list, bundle, z, z2), this.executor));
        // The timeout is skipped when SIGNAL_TIMEOUT_DISABLED is true. Otherwise SIGNAL_TIMEOUT_MS
        // bounds the wait in milliseconds, with the scheduler firing the timeout.
        if (!((Boolean) SharedState.instance.tracker.get(FlagRegistry.SIGNAL_TIMEOUT_DISABLED)).booleanValue()) {
            r = (FluentTask) FutureUtils.withTimeout(r, ((Long) SharedState.instance.tracker.get(FlagRegistry.SIGNAL_TIMEOUT_MS)).longValue(), TimeUnit.MILLISECONDS, this.scheduler);
        }
        // Catching Throwable after the timeout is applied means both callable failures and
        // timeouts go to SignalErrorHandler, which is built with the signal name.
        return FutureUtils.catchingAsync(r, Throwable.class, new SignalErrorHandler(str, 3), this.executor);
    }

    public final void collectSignals(ArrayList arrayList, Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            SignalSpec signalSpec = (SignalSpec) entry.getValue();
            String str = signalSpec.name;
            // Per-signal extras come from the request's adapterExtras bundle under the signal's
            // name; with no adapterExtras the fetch gets null.
            Bundle bundle = this.requestInfo.request.adapterExtras;
            // One future per entry is appended in the map's iteration order, and an empty map adds
            // nothing. Each fetch receives a one-element list holding that spec's payload.
            arrayList.add(fetchSignal(str, Collections.singletonList(signalSpec.payload), bundle != null ? bundle.getBundle(str) : null, signalSpec.isPrimary, signalSpec.isRequired));
        }
    }

    @Override // android.ProviderSpec
    public final int getPriority() {
        return 32;
    }

    @Override // android.ProviderSpec
    public final Builder2 createTask() {
        ConfigHolder configHolder = this.requestInfo;
        // For example, with allowed keys "a,b" the request key must equal a or b exactly. split
        // does not trim, so a space after a comma becomes part of the next key.
        if (!configHolder.allowlistRequired || Arrays.asList(((String) SharedState.instance.tracker.get(FlagRegistry.SIGNAL_ALLOWED_KEYS)).split(",")).contains(FutureUtils.keyOf(FutureUtils.unwrapRequest(configHolder.request)))) {
            return FutureUtils.submit(new SignalCollectTask(this, 21), this.executor);
        }
        // A request that fails the allowlist gets an already-completed payload wrapping an empty
        // JSON array string and an empty Bundle, not a failed future.
        return FutureUtils.immediateFuture(new JsonSignalPayload(new JSONArray().toString(), 3, new Bundle()));
    }
}
