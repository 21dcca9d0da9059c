/*
 * Packs one deferred task into a Runnable: kind picks the task, and the untyped slots first,
 * second and third carry its inputs, which run() casts to whatever that branch expects. The
 * constructors fill the slots in different orders, so which slot an argument lands in depends on
 * the constructor used; the NetworkClient constructor always sets kind 2 and the no-argument one
 * kind 8. Branches cover measurement event and property dispatch, an HTTP fetch whose outcome is
 * posted back through notifyResult, app instance id retrieval, default event parameters, media
 * period bookkeeping, consent handling, cast messages and listener callbacks.
 */
package android;

import android.app.job.JobParameters;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.ump.ConsentInformation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class WorkItem implements Runnable {

    // Selects which task run() performs.
    public final int kind;

    /**
     * First input slot; its type depends on kind, for example the URL for kind 2 or the shared
     * AtomicReference for kind 4.
     */
    public Object first;

    /**
     * Second input slot, for example the zzo object in the measurement kinds or the namespace
     * string in kind 12.
     */
    public Object second;

    /**
     * Third slot usually holds the owner the task acts on, such as the NetworkClient for kind 2 or
     * the MeasurementContext for kinds 3 to 5.
     */
    public Object third;

    /**
     * Leaves all slots null; the kind 8 branch calls getClass on first, so the slots must be
     * assigned before run() or it throws.
     */
    public WorkItem() {
        this.kind = 8;
    }

    /**
     * Posts the HTTP outcome to the NetworkClient's task queue as a type 3 message targeting this
     * item, so the result is handled on that queue rather than on the fetching thread; e is set
     * only after an IOException and body only on success.
     */
    public void notifyResult(final int what, final IOException e, final byte[] body, final Map map) {
        TaskQueue taskQueue = ((NetworkClient) this.third).getTaskQueue();
        Message message = new Message(3);
        message.target = this;
        message.arg1 = what;
        message.obj = e;
        message.data = body;
        message.headers = map;
        taskQueue.post(message);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0; the getClass calls here and in later branches throw at once when a slot
                // is null.
                EventDispatcher eventDispatcher = (EventDispatcher) this.third;
                eventDispatcher.getClass();
                zzbd event = (zzbd) this.first;
                boolean equals = "_cmp".equals(event.b);
                MeasurementHost host = eventDispatcher.host;
                // An event whose b is _cmp and whose _cis parameter is referrer broadcast or
                // referrer API is logged as filtered and rebuilt as _cmpx, keeping its c, d and f
                // values.
                if (equals) {
                    zzbc eventParams = event.c;
                    if (!(eventParams == null || eventParams.b.size() == 0)) {
                        String string = eventParams.b.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            host.getLogger().info.log(event.toString(), "Event has been filtered ");
                            event = new zzbd("_cmpx", event.c, event.d, event.f);
                        }
                    }
                }
                String eventName = event.b;
                MeasurementHost.checkInitialized(host.configs);
                zzo appInfo = (zzo) this.second;
                String appId = appInfo.b;
                // An empty b on appInfo skips all EES handling and dispatches the event unchanged.
                if (TextUtils.isEmpty(appId)) {
                    eventDispatcher.dispatchEvent(event, appInfo);
                    return;
                }
                ConfigEntry configEntry = (ConfigEntry) host.configs.configsByApp.getOrDefault(appId, null);
                // EES runs only when a config exists for this app with a nonzero version;
                // otherwise the event falls through to the plain dispatch at the end.
                if (configEntry != null && configEntry.getVersion() != 0) {
                    host.getLogger().verbose.log(appInfo.b, "EES config found for");
                    EventConfigs eventConfigs = host.configs;
                    MeasurementHost.checkInitialized(eventConfigs);
                    String eesAppId = appInfo.b;
                    EesConfig eesConfig = TextUtils.isEmpty(eesAppId) ? null : (EesConfig) eventConfigs.eesCache.lookup(eesAppId);
                    if (eesConfig == null) {
                        host.getLogger().verbose.log(appInfo.b, "EES not loaded for");
                        eventDispatcher.dispatchEvent(event, appInfo);
                        return;
                    }
                    boolean applied = false;
                    try {
                        MeasurementHost.checkInitialized(host.eventUtils);
                        // Parameters are flattened to a map and the name is looked up through
                        // EventNameTable, falling back to the event's own name when the lookup
                        // gives null.
                        HashMap paramMap = EventUtils.toParamMap(event.c.l0(), true);
                        String sourceString = NameLookup.find(eventName, EventNameTable.names, EventNameTable.aliases);
                        if (sourceString == null) {
                            sourceString = eventName;
                        }
                        applied = eesConfig.process(new EventData(sourceString, event.f, paramMap));
                    } catch (zzc e) {
                        host.getLogger().error.log(appInfo.c, "EES error. appId, eventName", eventName);
                    }
                    if (!applied) {
                        host.getLogger().verbose.log(eventName, "EES was not applied to event");
                        eventDispatcher.dispatchEvent(event, appInfo);
                        return;
                    }
                    ImportLyricsBinding importLyricsBinding = eesConfig.eventState;
                    // When the edited event differs from the original only the edited one is
                    // dispatched, otherwise the original; in both cases every created event is
                    // then dispatched with the same appInfo.
                    if (!((EventData) importLyricsBinding.edited).equals((EventData) importLyricsBinding.original)) {
                        host.getLogger().verbose.log(eventName, "EES edited event");
                        MeasurementHost.checkInitialized(host.eventUtils);
                        eventDispatcher.dispatchEvent(EventUtils.toEvent((EventData) importLyricsBinding.edited), appInfo);
                    } else {
                        eventDispatcher.dispatchEvent(event, appInfo);
                    }
                    if (!((ArrayList) importLyricsBinding.created).isEmpty()) {
                        for (EventData eventData : (ArrayList<EventData>) importLyricsBinding.created) {
                            host.getLogger().verbose.log(eventData.name, "EES logging created event");
                            MeasurementHost.checkInitialized(host.eventUtils);
                            eventDispatcher.dispatchEvent(EventUtils.toEvent(eventData), appInfo);
                        }
                        return;
                    }
                    return;
                }
                eventDispatcher.dispatchEvent(event, appInfo);
                return;
            case 1:
                EventDispatcher propertyDispatcher = (EventDispatcher) this.third;
                // Kind 1 requires the worker thread; a null i() result calls deleteProperty with
                // the attribute's c and second, otherwise storeProperty saves the whole attribute.
                propertyDispatcher.host.checkOnWorker();
                zzno userAttribute = (zzno) this.first;
                if (userAttribute.i() == null) {
                    MeasurementHost measurementHost = propertyDispatcher.host;
                    measurementHost.deleteProperty(userAttribute.c, (zzo) this.second);
                    return;
                }
                propertyDispatcher.host.storeProperty(userAttribute, (zzo) this.second);
                return;
            case 2:
                NetworkClient netClient = (NetworkClient) this.third;
                TaskQueue requestQueue = netClient.taskOwner.queue;
                // Kind 2 checks and prepares the client's request queue before any connection is
                // opened.
                TaskOwner.checkQueue(requestQueue);
                requestQueue.prepare();
                int responseCode = 0;
                Map<String, List<String>> headerFields = null;
                HttpURLConnection httpURLConnection = null;
                byte[] body;
                try {
                    URL url = (URL) this.first;
                    // Waits for any holder of the guard's class lock before connecting.
                    synchronized (ConnectionGuard.class) {
                    }
                    URLConnection urlConnection = url.openConnection();
                    if (!(urlConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    HttpURLConnection connection = (HttpURLConnection) urlConnection;
                    connection.setDefaultUseCaches(false);
                    // Connect times out after 60000 ms and reads after 61000 ms; redirects are not
                    // followed, so a 3xx code and its headers are reported as they arrive.
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(61000);
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    httpURLConnection = connection;
                    // getResponseCode sends the request; if it or anything before it throws,
                    // responseCode stays 0 and headerFields null, and those are the values the
                    // failure paths report.
                    responseCode = httpURLConnection.getResponseCode();
                    headerFields = httpURLConnection.getHeaderFields();
                    body = NetworkClient.readBody(httpURLConnection);
                } catch (IOException e) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    notifyResult(responseCode, e, null, headerFields);
                    return;
                } catch (Throwable th) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    notifyResult(responseCode, null, null, headerFields);
                    throw th;
                }
                // Success path: the connection is closed only after readBody has consumed the
                // stream, then code, body and headers are reported together.
                httpURLConnection.disconnect();
                notifyResult(responseCode, null, body, headerFields);
                return;
            case 3:
                zzo requestApp = (zzo) this.second;
                AppInstanceIdCallback idCallback = (AppInstanceIdCallback) this.first;
                MeasurementContext metricsContext = (MeasurementContext) this.third;
                String appInstanceId = null;
                try {
                    // Kind 3: without analytics storage consent the id is cleared in both the
                    // session store and instanceIdPref and the service is never called.
                    if (!metricsContext.getSettings().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        metricsContext.getLogger().warn.log("Analytics storage consent denied; will not get app instance id");
                        metricsContext.getSessionStore().setAppInstanceId(null);
                        metricsContext.getSettings().instanceIdPref.set(null);
                        return;
                    }
                    MeasurementService measurementService = metricsContext.service;
                    if (measurementService == null) {
                        metricsContext.getLogger().error.log("Failed to get app instance id");
                        return;
                    }
                    Intrinsics.checkNotNull(requestApp);
                    appInstanceId = measurementService.getAppInstanceId(requestApp);
                    // A null id from the service leaves the stored id untouched, but the session
                    // is still finished.
                    if (appInstanceId != null) {
                        metricsContext.getSessionStore().setAppInstanceId(appInstanceId);
                        metricsContext.getSettings().instanceIdPref.set(appInstanceId);
                    }
                    metricsContext.finishSession();
                } catch (RemoteException e3) {
                    metricsContext.getLogger().error.log(e3, "Failed to get app instance id");
                } finally {
                    // The finally block delivers to idCallback on every exit, including the
                    // consent and missing-service returns, passing null unless the service
                    // returned an id.
                    metricsContext.getResultHandler().deliverAppInstanceId(appInstanceId, idCallback);
                }
                return;
            case 4:
                AtomicReference<String> atomicReference = (AtomicReference) this.first;
                // Kind 4 does the same work while holding the AtomicReference's monitor and writes
                // the result into it; notify in finally wakes a thread waiting on that reference
                // on every exit, though only the consent path sets it to null.
                synchronized (atomicReference) {
                    try {
                        if (!((MeasurementContext) this.third).getSettings().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            ((MeasurementContext) this.third).getLogger().warn.log("Analytics storage consent denied; will not get app instance id");
                            ((MeasurementContext) this.third).getSessionStore().setAppInstanceId(null);
                            ((MeasurementContext) this.third).getSettings().instanceIdPref.set(null);
                            ((AtomicReference) this.first).set(null);
                            return;
                        }
                        MeasurementContext refContext = (MeasurementContext) this.third;
                        MeasurementService refService = refContext.service;
                        if (refService == null) {
                            refContext.getLogger().error.log("Failed to get app instance id");
                            return;
                        }
                        Intrinsics.checkNotNull((zzo) this.second);
                        AtomicReference<String> idReference = (AtomicReference) this.first;
                        // The service result is stored first and then read back, so a null reply
                        // skips saving the id.
                        idReference.set(refService.getAppInstanceId((zzo) this.second));
                        String storedId = (String) ((AtomicReference) this.first).get();
                        if (storedId != null) {
                            ((MeasurementContext) this.third).getSessionStore().setAppInstanceId(storedId);
                            ((MeasurementContext) this.third).getSettings().instanceIdPref.set(storedId);
                        }
                        ((MeasurementContext) this.third).finishSession();
                    } catch (RemoteException e4) {
                        ((MeasurementContext) this.third).getLogger().error.log(e4, "Failed to get app instance id");
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            case 5:
                zzo paramsApp = (zzo) this.second;
                MeasurementContext paramsContext = (MeasurementContext) this.third;
                MeasurementService paramsService = paramsContext.service;
                // Kind 5 without a bound service logs and drops the parameters in first; a
                // RemoteException from the call is logged the same way and not rethrown.
                if (paramsService == null) {
                    paramsContext.getLogger().error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    Intrinsics.checkNotNull(paramsApp);
                    paramsService.setDefaultEventParameters((Bundle) this.first, paramsApp);
                    return;
                } catch (RemoteException e5) {
                    paramsContext.getLogger().error.log(e5, "Failed to send default event parameters to service");
                    return;
                }
            case 6:
                PeriodQueue maskingMediaPeriod = (PeriodQueue) this.first;
                maskingMediaPeriod.getClass();
                // Kind 6 rebuilds the queue as a FrozenList copy of the period list; when
                // non-empty the first period becomes playingPeriod and the MediaPeriodId in third
                // becomes readingPeriod.
                PeriodList periods = ((MediaSourceList) this.second).buildPeriodList();
                PlayerEventNotifier eventNotifier = maskingMediaPeriod.playerInstance;
                PlaybackHost playbackHost = eventNotifier.player;
                playbackHost.getClass();
                RecoveryBinding recoveryBinding = eventNotifier.queueTracker;
                recoveryBinding.getClass();
                recoveryBinding.queue = FrozenList.copyOf(periods);
                if (!periods.isEmpty()) {
                    recoveryBinding.playingPeriod = (MediaPeriodId) periods.get(0);
                    MediaPeriodId mediaPeriodId = (MediaPeriodId) this.third;
                    mediaPeriodId.getClass();
                    recoveryBinding.readingPeriod = mediaPeriodId;
                }
                // currentPeriod is computed only if still unset, so an existing value survives a
                // queue rebuild; timelines are then refreshed from the player's current timeline.
                if (((MediaPeriodId) recoveryBinding.currentPeriod) == null) {
                    recoveryBinding.currentPeriod = RecoveryBinding.findCurrentPeriod(playbackHost, (FrozenList) recoveryBinding.queue, (MediaPeriodId) recoveryBinding.playingPeriod, (PeriodInfo) recoveryBinding.period);
                }
                recoveryBinding.updateTimelines(playbackHost.getTimeline());
                return;
            case 7:
                PlayerEventNotifier doNothingListener = (PlayerEventNotifier) ((AnalyticsOwner) ((EventProxy) this.first).target).notifier;
                Pair pair = (Pair) this.second;
                // Kind 7 unpacks second as a Pair of Integer and MediaPeriodId and forwards both
                // with the event in third to the owner's notifier.
                doNothingListener.onClosed((Integer) pair.first, (MediaPeriodId) pair.second, (TransferEvent) this.third);
                return;
            case 8:
                JobServiceHelper jobHelper = (JobServiceHelper) this.first;
                // Kind 8 logs completion through the AppLogger in second, then has the helper's
                // callback finish the JobParameters in third.
                jobHelper.getClass();
                ((AppLogger) this.second).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobServiceCallback) jobHelper.callback).finishJob((JobParameters) this.third);
                return;
            case 9:
                EventTracker eventTracker = (EventTracker) this.first;
                eventTracker.getClass();
                // Kind 9 starts from a copy of the tracker's defaults, adds the non-empty action
                // from second, then each pair from third whose key and value are both non-empty;
                // later puts win, so defaults {a=1}, action play and pairs (a,2),(b,empty) give
                // {a=2, action=play}.
                Map trackedParams = new ConcurrentHashMap(eventTracker.defaultParams);
                if (!TextUtils.isEmpty("action")) {
                    String action = (String) this.second;
                    if (!TextUtils.isEmpty(action)) {
                        trackedParams.put("action", action);
                    }
                }
                int index = 0;
                while (true) {
                    Pair[] pairArr = (Pair[]) this.third;
                    if (index >= pairArr.length) {
                        // The finished map is sent with false once every pair has been checked,
                        // including when third is an empty array.
                        eventTracker.send(trackedParams, false);
                        return;
                    }
                    Pair entry = pairArr[index];
                    String key = (String) entry.first;
                    String value = (String) entry.second;
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        trackedParams.put(key, value);
                    }
                    index++;
                }
            case 10:
                ConsentRequester consentRequester = (ConsentRequester) this.first;
                consentRequester.getClass();
                // Kind 10; requireNonNull makes a null listener throw before anything is posted.
                Objects.requireNonNull((ConsentInformation.OnConsentInfoUpdateSuccessListener) this.second);
                // The success listener runs on the requester's handler, wrapped in
                // ListenerRunnable mode 6; unless privacy options are NOT_REQUIRED the privacy
                // form loader is started as well.
                consentRequester.handler.post(new ListenerRunnable((ConsentInformation.OnConsentInfoUpdateSuccessListener) this.second, 6));
                if (((ConsentResult) this.third).privacyOptionsStatus != ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                    consentRequester.privacyFormLoader.load();
                    return;
                }
                return;
            case 11:
                DescriptorRef descriptorRef = (DescriptorRef) this.first;
                descriptorRef.getClass();
                int apiLevel = DeviceInfo.apiLevel;
                MetricsSink metricsSink = ((PlayerWrapper) descriptorRef.wrapper).sink;
                metricsSink.getClass();
                PlayerEventNotifier sinkNotifier = metricsSink.notifier;
                // Kind 11 builds one event time and uses it both as the key of event 1009 and
                // inside the FormatEvent with the TrackFormat in second and the ActionHolder in
                // third.
                MediaPeriodIdHolder eventTime = sinkNotifier.createEventTime();
                sinkNotifier.sendEvent(eventTime, 1009, new FormatEvent(eventTime, (TrackFormat) this.second, (ActionHolder) this.third));
                return;
            case 12:
                MessageHandler handler;
                // Kind 12 reads the handler under the handlers map's lock but calls it after
                // releasing that lock; a namespace with no handler is only logged at debug level.
                synchronized (((CastChannelClient) this.first).handlers) {
                    handler = (MessageHandler) ((CastChannelClient) this.first).handlers.get((String) this.second);
                }
                if (handler != null) {
                    CastChannelClient channelClient = (CastChannelClient) this.first;
                    String payload = (String) this.third;
                    CastDevice castDevice = channelClient.castDevice;
                    ((MessageChannel) handler).onMessage(payload);
                    return;
                }
                Object[] args = {(String) this.second};
                CastChannelClient.LOG.debug("Discarded message for unknown namespace '%s'", args);
                return;
            case 13:
                EventSink eventSink = (ChannelEventSink) ((SinkHolder) this.first).sink;
                // Kind 13 forwards the map event only when the holder's sink is set; otherwise it
                // is dropped without logging.
                if (eventSink != null) {
                    eventSink.onMapEvent((String) this.second, (Map) this.third);
                    return;
                }
                return;
            // Any other kind calls onClosed on the listener in second with index 0, the holder's
            // period id from first and the event in third.
            default:
                ((TransferListener) this.second).onClosed(0, (MediaPeriodId) ((ListenerHolder) this.first).periodId, (TransferEvent) this.third);
                return;
        }
    }

    /**
     * Puts the three objects straight into first, second and third, the layout the generic
     * branches expect.
     */
    public WorkItem(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Puts the MeasurementContext in third, appInfo in second and the payload in first, the slots
     * the kind 3 to 5 branches read.
     */
    public WorkItem(MeasurementContext sequenceControlOrBuilder, zzo appInfo, Object obj, int i) {
        this.kind = i;
        this.second = appInfo;
        this.first = obj;
        this.third = sequenceControlOrBuilder;
    }

    /**
     * The first argument goes to third and the second to first, matching kinds 0 and 1, where
     * third holds the EventDispatcher.
     */
    public WorkItem(Object obj, Object obj2, zzo appInfo, int i) {
        this.kind = i;
        this.first = obj2;
        this.second = appInfo;
        this.third = obj;
    }

    /**
     * Always kind 2; str is only required to be non-empty and is not kept, while the URL goes to
     * first and the listener to second.
     */
    public WorkItem(NetworkClient client, String str, URL url, RequestListener listener) {
        this.kind = 2;
        this.third = client;
        Checks.checkNotEmpty(str);
        this.first = url;
        this.second = listener;
    }
}
