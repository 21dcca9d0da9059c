/*
 * Builds the final URL for an ad web view and delivers it as a future. buildUrl first lets a
 * signal provider or appender add signals. When the queue store is enabled and has a token, it
 * then inserts the token in place of a configured placeholder or as a query parameter. It returns
 * the URL at once or chains it after the web view's load future. maybeTrackEvent notifies a
 * listener when a flag and a map entry agree.
 */
package android;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzaxe;

import java.util.HashMap;
import java.util.Map;

public abstract class UrlBuilder {

    /**
     * Shared ActionHandler instances, each built with the type code in its name.
     */
    public static final ActionHandler TYPE_1 = new ActionHandler(1);
    public static final ActionHandler TYPE_2 = new ActionHandler(2);
    public static final ActionHandler TYPE_4 = new ActionHandler(4);
    public static final ActionHandler TYPE_18 = new ActionHandler(18);
    public static final ActionHandler TYPE_19 = new ActionHandler(19);
    public static final ActionHandler TYPE_5 = new ActionHandler(5);
    public static final ActionHandler TYPE_20 = new ActionHandler(20);
    public static final ActionHandler TYPE_21 = new ActionHandler(21);
    public static final ActionHandler TYPE_3 = new ActionHandler(3);
    public static final ActionHandler TYPE_22 = new ActionHandler(22);
    public static final ActionHandler TYPE_23 = new ActionHandler(23);
    public static final DescriptorRef jsonHelper = new DescriptorRef();
    public static final ActionHandler TYPE_26 = new ActionHandler(26);
    public static final ActionHandler TYPE_0 = new ActionHandler(0);
    public static final CompositeHandler typeAdapter = new CompositeHandler();
    public static final ActionHandler TYPE_24 = new ActionHandler(24);
    public static final ActionHandler TYPE_25 = new ActionHandler(25);
    public static final ActionHandler TYPE_6 = new ActionHandler(6);
    public static final ActionHandler TYPE_7 = new ActionHandler(7);
    public static final ActionHandler TYPE_8 = new ActionHandler(8);
    public static final ActionHandler TYPE_9 = new ActionHandler(9);
    public static final ActionHandler TYPE_10 = new ActionHandler(10);
    public static final ActionHandler TYPE_11 = new ActionHandler(11);
    public static final ActionHandler TYPE_12 = new ActionHandler(12);
    public static final ActionHandler TYPE_13 = new ActionHandler(13);
    public static final ActionHandler TYPE_14 = new ActionHandler(14);
    public static final ActionHandler TYPE_15 = new ActionHandler(15);
    public static final ActionHandler TYPE_16 = new ActionHandler(16);
    public static final ActionHandler TYPE_17 = new ActionHandler(17);

    public static Builder2 buildUrl(AdWebView rt, String str) {
        Uri parse = Uri.parse(str);
        try {
            SignalAppender appender = rt.getSignalAppender();
            SignalProvider provider = rt.getSignalProvider();
            // With preferSignalProvider on and a provider present, the provider appends the
            // signals, but only when an appender exists and accepts the URL; otherwise the
            // appender appends them itself.
            Flag flag = FlagRegistry.preferSignalProvider;
            if (((Boolean) SharedState.instance.tracker.get(flag)).booleanValue() && provider != null) {
                if (appender != null && appender.canAppend(parse)) {
                    parse = provider.appendSignals(parse, rt.getContext(), rt.getView(), rt.getHostActivity());
                }
            } else if (appender != null && appender.canAppend(parse)) {
                parse = appender.appendSignals(parse, rt.getContext(), rt.getView(), rt.getHostActivity());
            }
        } catch (zzaxe e) {
            // A failure while appending is only logged, and the URL keeps the value it had before
            // the failing call.
            Logger3.warn("Unable to append parameter to URL: ".concat(str));
        }
        // Without an ad config, extras stays an empty map, so the record calls below receive null.
        Map extras = new HashMap<>();
        if (rt.getAdConfig() != null) {
            extras = rt.getAdConfig().extras;
        }
        Context context = rt.getContext();
        AppComponents components = AppComponents.shared;
        String uri;
        // The URL stays as parsed when the queue store is disabled for this context or has no
        // token.
        if (!components.queueStore.isEnabled(context)) {
            uri = parse.toString();
        } else {
            QueueStore store = components.queueStore;
            String token = store.getToken(context);
            if (token == null) {
                uri = parse.toString();
            } else {
                SharedState state = SharedState.instance;
                String placeholder = (String) state.tracker.get(FlagRegistry.urlPlaceholder);
                uri = parse.toString();
                FlagReader tracker = state.tracker;
                // Placeholder replacement wins when its flag is on and the URL contains the
                // placeholder. Otherwise the token is appended as a query parameter only if that
                // parameter is empty and skipQueryParameter is off. Both of these branches also
                // record the token.
                if (((Boolean) tracker.get(FlagRegistry.replacePlaceholder)).booleanValue() && uri.contains(placeholder)) {
                    store.record(context, token, (Map) extras.get(""));
                    uri = AtomicHelperBase.prepareUrl(context, uri).replace(placeholder, token);
                } else if (TextUtils.isEmpty(parse.getQueryParameter("")) && !((Boolean) tracker.get(FlagRegistry.skipQueryParameter)).booleanValue()) {
                    uri = AtomicHelperBase.appendQueryParameter(AtomicHelperBase.prepareUrl(context, uri), "", token).toString();
                    store.record(context, token, (Map) extras.get(""));
                }
            }
        }
        long longValue = ((Long) ExperimentFlags.rolloutValue.get()).longValue();
        // Only a positive rollout value within the bound chains on the load future:
        // FallbackFunction(4) catches load failures, UrlFunction(uri, 0) maps the result, and
        // UrlFunction(uri, 1) handles any later failure, all on the default executor.
        if (longValue > 0L && longValue <= 241806202L) {
            FutureChain chain = FutureChain.from(rt.getLoadFuture());
            TaskExecutor executor = TaskExecutors.DEFAULT;
            return FlowFactory.catching(FlowFactory.transform(FlowFactory.catching(chain, Throwable.class, new FallbackFunction(4), executor), new UrlFunction(uri, 0), executor), Throwable.class, new UrlFunction(uri, 1), executor);
        }
        return FlowFactory.immediate(uri);
    }

    public static void maybeTrackEvent(Map map, AdLifecycleListener newCoroutine) {
        // All four conditions must hold: the flag is on, the key is present, its value equals "1",
        // and the listener is non-null.
        if (((Boolean) SharedState.instance.tracker.get(FlagRegistry.notifyOnFlag)).booleanValue() && map.containsKey("") && ((String) map.get("")).equals("1") && newCoroutine != null) {
            newCoroutine.onTracked();
        }
    }

}
