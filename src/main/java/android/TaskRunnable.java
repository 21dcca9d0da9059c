/*
 * Carries out one deferred action, picked by an integer code, using two untyped slots whose
 * meaning depends on that code. A caller builds a TaskRunnable from a target object, a code and an
 * argument, then hands it to whatever thread or executor should run it. When run() executes, it
 * casts the two slots to the types that code expects and performs one step. Such steps include
 * queueing a request, forwarding a URL or script to a web view, applying a device status update,
 * loading a script engine and initializing mediation adapters. Feature flags and shared helpers
 * come from global singletons such as SharedState, FlagRegistry and AppComponents. Codes with no
 * case of their own go to the default branch.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzp;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzcds;
import com.google.android.gms.internal.ads.zzcew;
import com.google.android.gms.internal.ads.zzfhv;
import com.google.android.gms.internal.cast.zzas;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

// Runs one of several small deferred tasks, chosen by taskId.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). The values 0 to 28 each have their own case, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int taskId;
    /**
     * The object the chosen branch works on. Each branch casts it to its own expected type, so
     * pairing a taskId with the wrong object fails with ClassCastException only when run()
     * executes, not at construction.
     */
    public final Object target;
    /**
     * The second input for the branch, such as a URL, script, future, callback or start time. Case
     * 24 unboxes it from Long, so a null there fails with NullPointerException.
     */
    public final Object argument;

    /**
     * General constructor. Nothing is checked here, so a mismatched code, target and argument is
     * only detected when run() casts them.
     */
    public TaskRunnable(Object target, int taskId, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for task 1. The request becomes the target and the dispatcher the argument, which
     * is the pairing that case 1 casts back.
     */
    public TaskRunnable(CacheDispatcher dispatcher, Request3 request) {
        this.taskId = 1;
        this.target = request;
        this.argument = dispatcher;
    }

    @Override
    public final void run() {
        // Starts true and is cleared only by case 20, which passes it to every impression it logs.
        // Other cases never read it.
        boolean changed = true;
        switch (this.taskId) {
            case 0:
                ContextHolder holder = (ContextHolder) this.target;
                // The overlay is detached from the activity's decor view only when its f field is
                // true. Removal happens before a() is called on it; otherwise this task does
                // nothing.
                if (((zzas) holder.view).f) {
                    Activity activity = (Activity) this.argument;
                    ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                    zzas overlay = (zzas) holder.view;
                    decorView.removeView(overlay);
                    overlay.a();
                }
                break;
            case 1:
                try {
                    CacheDispatcher dispatcher = (CacheDispatcher) this.argument;
                    Request3 request = (Request3) this.target;
                    // put may block until the queue accepts the request. If the thread is
                    // interrupted while waiting, the request is not queued, and the interrupt flag
                    // is set again so code further up this thread can still see it.
                    dispatcher.queue.put(request);
                } catch (InterruptedException ex1) {
                    Thread.currentThread().interrupt();
                }
                break;
            case 2:
                AdWebViewHolder adHolder = (AdWebViewHolder) this.target;
                // result starts as the unmodified URI. If the signal step throws zzaxe, the
                // original URL is still sent at the end, so a click is forwarded either way.
                Uri original = Uri.parse(((String) this.argument));
                Uri result = original;
                try {
                    // The click-signal flag picks the path. With the flag on and a recorder
                    // present, the recorder rewrites the URI; otherwise the signal generator does.
                    // Both receive the same context and web view.
                    boolean enabled = (Boolean) SharedState.instance.tracker.getFlag(FlagRegistry.clickSignal);
                    WebView msgHandler = adHolder.webView;
                    Context ctx1 = adHolder.context;
                    if (enabled && adHolder.recorder != null) {
                        result = adHolder.recorder.record(original, ctx1, msgHandler, null);
                    } else {
                        result = adHolder.signalGenerator.generate(original, ctx1, msgHandler, null);
                    }
                } catch (zzaxe ex2) {
                    Logger3.error("Failed to append the click signal to URL: ", ex2);
                    AppComponents.INSTANCE.fileReader.logError("TaggingLibraryJsInterface.recordClick", ex2);
                }

                String url = result.toString();
                AdWebViewHolder holder2 = adHolder;
                holder2.messageSender.send(url, null);
                break;
            case 3:
                WebViewWrapper wrapper = (WebViewWrapper) this.target;
                WebView view = ((AdWebViewHolder) wrapper.adWebView).webView;
                String js = (String) this.argument;
                // Runs the script in the wrapped ad web view with a null callback, so any value
                // the script returns is discarded.
                view.evaluateJavascript(js, null);
                break;
            case 4:
                ReferenceHolder refHolder = (ReferenceHolder) this.target;
                AtomicReference<?> ref = refHolder.reference;
                // Fails fast with NullPointerException when the holder has no reference, before a
                // timeline is built around it.
                Objects.requireNonNull(ref);
                PlaybackTimeline timeline = new PlaybackTimeline(ref, 18);
                BufferPool pool = BufferPool.DEFAULT;
                ActionTarget target = (ActionTarget) this.argument;
                // The timeline and the shared default pool are handed to the argument's dispatch
                // in a single call.
                target.dispatch(timeline, pool);
                break;
            case 5:
                SettableFutureImpl future = (SettableFutureImpl) this.target;
                // Passes cancellation along. When the target future was cancelled, the future in
                // the argument is cancelled too, with interruption allowed. A target that
                // completed or is still running leaves the argument untouched.
                if (future.isCancelled()) {
                    Future<?> f = (Future<?>) this.argument;
                    f.cancel(true);
                }
                break;
            case 6:
                CastSessionHolder castHolder = (CastSessionHolder) this.target;
                CastDeviceClient ch2 = castHolder.castHolder;
                LogTag tag = CastDeviceClient.logTag;
                zzab data = (zzab) this.argument;
                ApplicationMetadata meta = data.f;
                // Each part of the status is compared with the copy cached on the client. A
                // changed part is stored before the listener is told, so a callback that reads the
                // client already sees the new value.
                boolean sameMeta = CastUtils.equal(meta, ch2.applicationMetadata);
                CastListener listener = ch2.listener;
                if (!sameMeta) {
                    ch2.applicationMetadata = meta;
                    listener.onMetadataChanged(meta);
                }
                double volume = data.b;
                boolean volChanged = false;
                // A NaN level leaves the stored volume as it is. Otherwise a change counts only
                // when it exceeds 1E-7. For example, 0.5 against a stored 0.50000001 differs by
                // 1E-8, so it is treated as unchanged and not stored.
                if (!Double.isNaN(volume)) {
                    double diff = Math.abs(volume - ch2.volume);
                    if (diff > 1E-7d) {
                        ch2.volume = volume;
                        boolean changedVol1 = true;
                        volChanged = changedVol1;
                    }
                }
                boolean muted = data.c;
                boolean oldMute = ch2.muted;
                boolean diffMute = muted != oldMute;
                // A flip of the muted flag also marks volumeChanged, so one onVolumeChanged call
                // covers both a level change and a mute change.
                if (diffMute) {
                    ch2.muted = muted;
                    volChanged = true;
                }
                Object[] args1 = new Object[]{volChanged, ch2.firstUpdate};
                tag.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", args1);
                // The volume, input and standby callbacks each fire when their own part changed,
                // or when firstUpdate is still set. This way the first status update reports every
                // value, even ones that match the cached defaults.
                if (listener != null) {
                    boolean fire1 = false;
                    if (volChanged) {
                        fire1 = true;
                    } else if (ch2.firstUpdate) {
                        fire1 = true;
                    }
                    if (fire1) {
                        listener.onVolumeChanged();
                    }
                }
                double temp = data.i;
                int input2 = data.d;
                int activeInput = ch2.activeInput;
                boolean activeChanged = input2 != activeInput;
                if (activeChanged) {
                    ch2.activeInput = input2;
                    activeChanged = true;
                } else {
                    activeChanged = false;
                }
                tag = CastDeviceClient.logTag;
                boolean firstUpdate = ch2.firstUpdate;
                tag.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b",
                        activeChanged, firstUpdate);
                if (listener != null) {
                    boolean fire2 = false;
                    if (activeChanged) {
                        fire2 = true;
                    } else if (ch2.firstUpdate) {
                        fire2 = true;
                    }
                    if (fire2) {
                        int newInput = ch2.activeInput;
                        listener.onInputChanged(newInput);
                    }
                }
                int standbyVal = data.g;
                boolean standbyChanged = standbyVal != ch2.standby;
                if (standbyChanged) {
                    ch2.standby = standbyVal;
                } else {
                    standbyChanged = false;
                }
                tag = CastDeviceClient.logTag;
                firstUpdate = ch2.firstUpdate;
                tag.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b",
                        standbyChanged, firstUpdate);
                if (listener != null) {
                    boolean fire3 = false;
                    if (standbyChanged) {
                        fire3 = true;
                    } else if (ch2.firstUpdate) {
                        fire3 = true;
                    }
                    if (fire3) {
                        int newStandby = ch2.standby;
                        listener.onStandbyChanged(newStandby);
                    }
                }
                zzav oldStatus = ch2.lastStatus;
                zzav newStatus = data.h;
                // The status object is cached when it differs, but no listener is called for it.
                boolean statusChanged = !CastUtils.equal(oldStatus, newStatus);
                if (statusChanged) {
                    ch2.lastStatus = newStatus;
                }
                // Cleared only after all three checks, so each of them sees the first-update
                // state. From then on, callbacks fire only on real changes.
                ch2.firstUpdate = false;
                break;
            case 7:
                LoadRequest loadRequest = (LoadRequest) this.argument;
                MediaServer mediaServer = (MediaServer) this.target;
                HandlerScheduler1 scheduler = AppComponents.INSTANCE.defaultOwner;
                // getClass() is called only for its effect of throwing NullPointerException when
                // the default owner is null; its result is unused.
                scheduler.getClass();
                // This one wall-clock start time is shared by the load state, the /jsLoaded
                // handler and the timeout task, so all three measure from the same moment.
                long startMs = System.currentTimeMillis();
                // The same list instance is placed in both the load state and the timeout task, so
                // both work on one shared collection.
                ArrayList<JsEngine> pending = new ArrayList<>();
                JsEngine engine = null;
                try {
                    Logger3.info("loadJavascriptEngine > Before createJavascriptEngine");
                    Context ctx2 = (Context) mediaServer.listenerThread;
                    VersionInfoParcel version = (VersionInfoParcel) mediaServer.rangeRequest;
                    engine = new JsEngine(ctx2, version);
                    Logger3.info("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable t) {
                    Logger3.warning("Error creating webview.", t);
                    Flag errorFlag = FlagRegistry.errorLogging;
                    boolean errorEnabled = (Boolean) SharedState.instance.tracker.getFlag(errorFlag);
                    if (errorEnabled) {
                        loadRequest.reportError("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", t);
                    } else {
                        AppComponents.INSTANCE.fileReader.logError("SdkJavascriptFactory.loadJavascriptEngine", t);
                        SettableFutureImpl future2 = (SettableFutureImpl) loadRequest.future;
                        java.lang.Exception ex3 = new java.lang.Exception();
                        future2.setException(ex3);
                    }
                    break;
                }
                Logger3.info("loadJavascriptEngine > Before setting new engine loaded listener");
                EngineLoadState state = new EngineLoadState();
                state.owner = mediaServer;
                state.pending = pending;
                state.startTime = startMs;
                state.callback = loadRequest;
                state.engine = engine;
                // The collected state is wrapped and installed as the onLoad field of the engine's
                // web view client.
                LanguageHandler wrapper2 = new LanguageHandler(state, 12);

                engine.adWebView.getClient().onLoad = wrapper2;
                Logger3.info("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                // Both message handlers are registered before any content is loaded, so a message
                // the page sends early already has a handler.
                JsLoadedHandler jsLoadedHandler = new JsLoadedHandler(mediaServer, startMs, loadRequest, engine);
                engine.registerHandler("/jsLoaded", jsLoadedHandler);

                // The holder is created first and filled with the reload handler afterwards, so
                // the handler can reach itself through the holder it was built with.
                HandlerHolder holder3 = new HandlerHolder();
                ReloadHandler reloadHandler = new ReloadHandler(mediaServer, engine, holder3);
                holder3.handler = reloadHandler;

                Logger3.info("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                engine.registerHandler("/requestReload", reloadHandler);

                // The source string picks the load path, checked in this order. A value ending in
                // ".js", such as "engine.js", is wrapped in a minimal HTML page with a script tag.
                // A value starting with "<html>" goes to HtmlLoadTask with mode 1, and anything
                // else with mode 0. A string matching both tests is treated as a script path.
                String jsPath = (String) mediaServer.serverSocket;
                Logger3.info("loadJavascriptEngine > javascriptPath: " + jsPath);

                if (jsPath.endsWith(".js")) {
                    Logger3.info("loadJavascriptEngine > Before newEngine.loadJavascript");
                    Logger3.info("loadJavascript on adWebView from path: " + jsPath);
                    String html = "<!DOCTYPE html><html><head><script src=\"" + jsPath + "\"></script></head><body></body></html>";
                    JsEngine execEngine = engine;
                    Runnable r1 = new ScriptLoadTask(execEngine, html, 1);
                    JsEngine.execute(r1);
                    Logger3.info("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (jsPath.startsWith("<html>")) {
                    Logger3.info("loadJavascriptEngine > Before newEngine.loadHtml");
                    Logger3.info("loadHtml on adWebView from html");
                    Runnable r2 = new HtmlLoadTask(engine, jsPath, 1);
                    JsEngine.execute(r2);
                    Logger3.info("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    Logger3.info("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    Logger3.info("loadHtmlWrapper on adWebView from path: " + jsPath);
                    Runnable r3 = new HtmlLoadTask(engine, jsPath, 0);
                    JsEngine.execute(r3);
                    Logger3.info("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                Logger3.info("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                // The timeout task is posted to the main handler after the flag's delay in
                // milliseconds, with the Integer flag widened to long. It gets the same engine,
                // pending list and start time as the handlers.
                Handler mainHandler = JsRuntimeConfig.mainHandler;
                JsEngine eng = engine;
                LoadTimeoutTask task = new LoadTimeoutTask(mediaServer, loadRequest, eng, pending, startMs, 1);
                long timeout = ((Integer) SharedState.instance.tracker.getFlag(FlagRegistry.timeoutMs)).intValue();
                mainHandler.postDelayed(task, timeout);
                break;
            case 8:
                Context ctx3 = (Context) this.target;
                // Flags are initialized with the context before any is read. The task stops at
                // once when the measurement-disabled flag is on.
                FlagRegistry.initialize(ctx3);
                Flag disabledFlag = FlagRegistry.measurementDisabled;
                SharedState state2 = SharedState.instance;
                boolean disabled = (Boolean) state2.tracker.getFlag(disabledFlag);
                if (disabled) {
                    break;
                }
                // The bundle always carries the enabled flag. The two storage keys are added, both
                // set to "denied", only when the storage-denied flag is on; otherwise they are
                // absent.
                Bundle bundle = new Bundle();
                Flag enabledFlag = FlagRegistry.measurementEnabled;
                boolean enabled2 = (Boolean) state2.tracker.getFlag(enabledFlag);
                bundle.putBoolean("measurementEnabled", enabled2);
                Flag denyFlag = FlagRegistry.storageDenied;
                boolean storageDenied = (Boolean) state2.tracker.getFlag(denyFlag);
                if (storageDenied) {
                    bundle.putString("ad_storage", "denied");
                    bundle.putString("analytics_storage", "denied");
                }
                String event = (String) this.argument;
                MeasurementHolder holder4 =
                        MeasurementHolder.create(ctx3, "FA-Ads", "am", event, bundle);
                MultiDelegate delegate = holder4.delegate;
                MeasurementManager manager = null;
                try {
                    RemoteHandle handle = TasksAwaitUtils.getRemote(ctx3);
                    String iface = "com.google.android.gms.ads.measurement.DynamiteMeasurementManager";
                    // queryLocalInterface returns an implementation living in this process when
                    // there is one; otherwise a proxy over the binder is built. When no binder is
                    // found, manager stays null.
                    IBinder remote2 = handle.findBinder(iface);
                    int version2 = ModuleVersion.version;
                    if (remote2 != null) {
                        String desc = "com.google.android.gms.ads.measurement.IMeasurementManager";
                        IInterface local = remote2.queryLocalInterface(desc);
                        if (local instanceof MeasurementManager) {
                            manager = (MeasurementManager) local;
                        } else {
                            manager = new MeasurementManagerProxy(remote2, desc, 3);
                        }
                    }
                } catch (Exception ex4) {
                    Logger3.critical("#007 Could not call remote method.", new zzp(ex4));
                    break;
                }
                // If manager is null, obtainParcel throws NullPointerException, which is caught
                // and logged like a RemoteException. The task then ends without retrying.
                try {
                    ObjectWrapper wrapper3 = new ObjectWrapper(ctx3);
                    ListenerAdapter listenerAdapter = new ListenerAdapter(delegate);
                    MeasurementManagerProxy measProxy = (MeasurementManagerProxy) manager;
                    BinderBase measBase = (BinderBase) measProxy;
                    // The context wrapper and the listener adapter are written in this order into
                    // one parcel and sent in a single transaction.
                    Parcel parcel = measBase.obtainParcel();
                    ParcelUtils.write(parcel, wrapper3);
                    ParcelUtils.write(parcel, listenerAdapter);
                    measProxy.transact(parcel, 2);
                } catch (NullPointerException ex5) {
                    Logger3.critical("#007 Could not call remote method.", ex5);
                } catch (RemoteException ex6) {
                    Logger3.critical("#007 Could not call remote method.", ex6);
                }
                break;
            case 9:
                MessageRelay relay = (MessageRelay) this.target;
                String text = (String) this.argument;
                relay.send(text);
                break;
            case 10:
                ImageRecord imageRecord = (ImageRecord) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                imageRecord.getClass();
                ProtoByteStringFactory data1 = ProtoByteStringFactory.EMPTY_CHUNK;
                // Compression finishes before the lock is taken, so only the proto update happens
                // while the image record's lock is held. PNG is lossless, so the quality argument
                // of 0 does not lower the image.
                ByteStringOutputStream stream = new ByteStringOutputStream();
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                bitmap.compress(format, 0, stream);
                Object lock = imageRecord.lock;
                synchronized (lock) {
                    Builder container = imageRecord.builder;
                    Builder imgBuilder = ImageProto.newBuilder();
                    ProtoByteStringFactory bytes = stream.toByteString();
                    // ensureMutable precedes each write to a builder's instance, both for the new
                    // image builder and for the shared container builder.
                    imgBuilder.ensureMutable();
                    ImageProto.setData((ImageProto) imgBuilder.instance, bytes);
                    imgBuilder.ensureMutable();
                    ImageProto.clearFirst((ImageProto) imgBuilder.instance);
                    imgBuilder.ensureMutable();
                    ImageProto.clearLast((ImageProto) imgBuilder.instance);
                    ImageProto built = (ImageProto) imgBuilder.build();
                    container.ensureMutable();
                    // The built image is appended to the container, so each run adds one more
                    // image rather than replacing one.
                    ContainerProto.addImage((ContainerProto) container.instance, built);
                }
                break;
            case 11:
                zzcew video = (zzcew) this.target;
                SizeListener sizeListener = video.h;
                // With no size listener set, the message is dropped. Otherwise it is reported as
                // an "exception" event carrying the argument as its "extra" value.
                if (sizeListener != null) {
                    String msg = (String) this.argument;
                    zzcds adapter = (zzcds) sizeListener;
                    adapter.c("exception", "what", "ExoPlayerAdapter exception", "extra", msg);
                }
                break;
            case 12:
                AtomicInteger counter = CounterRegistry.counter;
                DescriptorRef ref2 = (DescriptorRef) this.target;
                Map data2 = (Map) this.argument;
                // The map from the argument is passed unchanged as the payload of the
                // "onGcacheInfoEvent" event.
                ref2.dispatchEvent("onGcacheInfoEvent", data2);
                break;
            case 13:
                JsBridge bridge2 = (JsBridge) this.target;
                String value = (String) this.argument;
                bridge2.evaluate(value);
                break;
            case 14:
                UriHandler uriHandler = (UriHandler) this.target;
                uriHandler.getClass();
                Uri moved = Uri.parse(((String) this.argument));
                JsBridge bridge4 = (JsBridge) uriHandler.holder.ref;
                WebViewClientImpl client2 = bridge4.webViewClient;
                // The parsed URI is handed to the bridge's web view client. Without a client, it
                // is only logged as a warning and dropped.
                if (client2 == null) {
                    Logger3.warn("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                } else {
                    client2.handleUri(moved);
                }
                break;
            case 15:
                RewardedAdInitializer init = (RewardedAdInitializer) this.target;
                init.getClass();
                // Must run on the main thread; the check happens before any adapter state is read.
                FutureUtils.ensureMainThread("Adapters must be initialized on the main thread.");
                AppComponents comps6 = AppComponents.INSTANCE;
                FileReader fr = comps6.fileReader;
                AdapterCache cache = fr.getAdapters();
                MultiTypeConfig config = cache.getConfig();
                HashMap groups = config.adapters;
                // An empty adapter map means nothing to do. Otherwise the optional callback runs
                // first. If it throws, the task logs the error and stops before any adapter is
                // touched.
                if (!groups.isEmpty()) {
                    Runnable onInit = (Runnable) this.argument;
                    if (onInit != null) {
                        try {
                            onInit.run();
                        } catch (Throwable t3) {
                            Logger3.severe("Could not initialize rewarded ads.", t3);
                            break;
                        }
                    }
                    Object ref3 = init.holder.state.ref;
                    AtomicReference atomicRef = (AtomicReference) ref3;
                    Object adRequest = atomicRef.get();
                    // Adapters are initialized only when an ad request is already held in the
                    // atomic reference.
                    if (adRequest != null) {
                        // Builds a map from each key to the labels of every entry listing it. For
                        // entries A (label "x", keys k1 and k2) and B (label null, key k1), the
                        // result is k1 → [x] and k2 → [x]. A null label still creates the key's
                        // list, and a label listed twice for a key appears twice.
                        HashMap m3 = new HashMap();
                        Collection values = groups.values();
                        Iterator iterator = values.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            AdapterGroup group = (AdapterGroup) iterator.next();
                            Iterator iter5 = ((List) group.entries).iterator();
                            while (iter5.hasNext()) {
                                AdapterEntry entry = (AdapterEntry) iter5.next();
                                String label = entry.label;
                                Iterator iter6 = ((List) entry.keys).iterator();
                                while (iter6.hasNext()) {
                                    String key = (String) iter6.next();
                                    if (!m3.containsKey(key)) {
                                        ArrayList list = new ArrayList();
                                        m3.put(key, list);
                                    }
                                    if (label != null) {
                                        List returnVal = (List) m3.get(key);
                                        returnVal.add(label);
                                    }
                                }
                            }
                        }
                        // One empty JSONObject is created here and the same instance is passed to
                        // every resolve call.
                        JSONObject params = new JSONObject();
                        Set entrySet = m3.entrySet();
                        Iterator iterator2 = entrySet.iterator();
                        while (iterator2.hasNext()) {
                            Map.Entry entry2 = (Map.Entry) iterator2.next();
                            String keyObj = (String) entry2.getKey();
                            // Each key has its own try block, so a zzfhv from one adapter is
                            // logged and the loop moves on. A key is skipped when it has no
                            // resolution, when its adapter is already initialized, or when the
                            // adapter reports it cannot initialize.
                            try {
                                AdapterResolver resolver2 = init.resolver;
                                AdapterResolution resolution = resolver2.resolve(keyObj, params);
                                if (resolution == null) {
                                    continue;
                                }
                                AdapterHolder adapterHolder = (AdapterHolder) resolution.holder;
                                boolean anyTrue = adapterHolder.isInitialized();
                                RewardedAdapter rewarded = adapterHolder.adapter;
                                if (anyTrue) {
                                    continue;
                                }
                                boolean canInit;
                                try {
                                    canInit = rewarded.canInitialize();
                                } catch (Throwable t4) {
                                    // Any Throwable from the adapter is wrapped in zzfhv so the
                                    // per-key catch logs it instead of letting it escape the task.
                                    throw new zzfhv(t4);
                                }
                                if (!canInit) {
                                    continue;
                                }
                                InitializationParams init2 = (InitializationParams) resolution.params;
                                List signals = (List) entry2.getValue();
                                Context ctx4 = init.context;
                                try {
                                    // The adapter receives the wrapped context, its resolved
                                    // parameters and the label list collected for this key.
                                    rewarded.initialize(new ObjectWrapper(ctx4), init2, signals);
                                } catch (Throwable t6) {
                                    throw new zzfhv(t6);
                                }
                                String msg2 = "Initialized rewarded video mediation adapter ";
                                Logger3.debug(msg2 + keyObj);
                            } catch (zzfhv ex) {
                                Logger3.severe("Failed to initialize rewarded video mediation adapter \"" + keyObj + "\"", ex);
                            }
                        }
                    }
                }
                break;
            case 16:
                AttributionHolder holder5 = (AttributionHolder) this.target;
                holder5.getClass();
                boolean attrEnabled = (Boolean) SharedState.instance.tracker.getFlag(FlagRegistry.attribution);
                Throwable cause = (Throwable) this.argument;
                Context ctx5 = holder5.context;
                // The attribution flag picks which reporter is built. The new reporter replaces
                // the one stored on the holder on every run before the error is reported through
                // it.
                if (attrEnabled) {
                    holder5.updatedReporter = ReportingFactory.create(ctx5);
                    String methodName = "AttributionReporting.getUpdatedUrlAndRegisterSource";
                    holder5.updatedReporter.reportError(methodName, cause);
                } else {
                    holder5.sampledReporter = ReportingFactory.createSampled(ctx5);
                    String methodName = "AttributionReportingSampled.getUpdatedUrlAndRegisterSource";
                    holder5.sampledReporter.reportError(methodName, cause);
                }
                break;
            case 17:
                JSONObject message = (JSONObject) this.argument;
                DescriptorRef ref4 = (DescriptorRef) this.target;
                ref4.notifyEvent("AFMA_updateActiveView", message);
                break;
            case 18:
                Runnable inner = (Runnable) this.argument;
                RemoteController remote = (RemoteController) this.target;
                remote.getClass();
                try {
                    RemoteService service = remote.remote;
                    ObjectWrapper wrapper5 = new ObjectWrapper(inner);
                    BinderBase proxy = (BinderProxy2) service;
                    // The argument is sent wrapped in one parcel. The reply's first int is read as
                    // a flag, with nonzero meaning the remote side accepted it, and the reply is
                    // recycled right after that read.
                    Parcel request3 = proxy.obtainParcel();
                    ParcelUtils.write(request3, wrapper5);
                    Parcel reply3 = proxy.transactForResult(request3, 2);
                    boolean handled = reply3.readInt() != 0;
                    reply3.recycle();
                    // When the remote side declines, or the call throws RemoteException, the
                    // pending task held by the argument runs here instead. getAndSet(null) takes
                    // it and leaves null behind, so a second take finds nothing to run.
                    if (!handled) {
                        Runnable pendingTask = (Runnable) ((RunnableHolder) inner).pending.getAndSet(null);
                        if (pendingTask != null) {
                            pendingTask.run();
                        }
                    }
                } catch (RemoteException ex7) {
                    Runnable pendingTask = (Runnable) ((RunnableHolder) inner).pending.getAndSet(null);
                    if (pendingTask != null) {
                        pendingTask.run();
                    }
                }
                break;
            case 19:
                EventRegistry registry = (EventRegistry) this.target;
                ViewEvent event2 = (ViewEvent) this.argument;
                registry.register(event2);
                break;
            case 20:
                ViewTracker tracker = (ViewTracker) this.target;
                Resource res = tracker.resource;
                View trackedView;
                // The view is read while holding the resource's lock. If no view is attached,
                // nothing is logged.
                synchronized (res) {
                    trackedView = res.view;
                }
                if (trackedView != null) {
                    ViewGroup container2 = (ViewGroup) this.argument;
                    // A null container sets changed to false, and that value is passed with every
                    // impression logged below.
                    if (container2 == null) {
                        changed = false;
                    }
                    int adState = res.getState();
                    ConfigHolder config2 = tracker.config;
                    ImpressionLogger logger = tracker.logger;
                    // The state decides what is logged. For state 1 or 2, the state itself is
                    // logged as a string, so 2 gives one call with "2". For state 6, "2" and then
                    // "1" are logged. Any other state logs nothing.
                    if (adState != 2 && res.getState() != 1) {
                        if (res.getState() == 6) {
                            logger.logImpression(config2.slotId, "2", changed);
                            logger.logImpression(config2.slotId, "1", changed);
                        }
                    } else {
                        String stateStr = String.valueOf(res.getState());
                        logger.logImpression(config2.slotId, stateStr, changed);
                    }
                }
                break;
            case 21:
                JsChannel channel = (JsChannel) this.target;
                String msg3 = (String) this.argument;
                channel.sender.send(msg3);
                break;
            case 22:
                ConfigValue2 configValue = (ConfigValue2) this.target;
                InitializationCallback cb = (InitializationCallback) this.argument;
                // The config value is passed to the callback. A RemoteException from it is logged
                // with an empty message and is not rethrown.
                try {
                    cb.onInitialized(configValue.getValue());
                } catch (RemoteException ex8) {
                    Logger3.warning("", ex8);
                }
                break;
            case 23:
                ViewContainer vc = (ViewContainer) this.target;
                vc.getClass();
                BinderInterface2 viewWrapper = (BinderInterface2) this.argument;
                // The argument is unwrapped and must be a View, or the cast fails before anything
                // is added to the container.
                View wrapped = (View) ObjectWrapper.unwrap(viewWrapper);
                vc.container.addView(wrapped);
                break;
            case 24:
                AppComponents comps7 = AppComponents.INSTANCE;
                HandlerScheduler1 sched = comps7.defaultOwner;
                sched.getClass();
                long elapsed = SystemClock.elapsedRealtime();
                long startTime = (Long) this.argument;
                // The duration is a difference of elapsedRealtime values, so the argument must
                // come from the same clock. For example, a start of 10000 and a current 10250 log
                // 250 under "cld_r".
                long duration = elapsed - startTime;
                Object timingKey = this.target;
                TimingLogger.logTiming((TimingRecord) timingKey, "cld_r", duration);
                break;
            case 25:
                ContextConsumer consumer = (ContextConsumer) this.target;
                Context ctx7 = (Context) this.argument;
                Object consumerLock = consumer.lock;
                // attach runs under the consumer's lock, so it cannot overlap other code that
                // synchronizes on that lock.
                synchronized (consumerLock) {
                    consumer.attach(ctx7);
                }
                break;
            case 26:
                Flag viewabilityFlag = FlagRegistry.viewability;
                boolean viewabilityEnabled = (Boolean) SharedState.instance.tracker.getFlag(viewabilityFlag);
                // Observation starts only when both the viewability flag and the tracking config's
                // enabled field are on.
                if (viewabilityEnabled) {
                    TrackingConfig trackingConfig = TrackingConfig.instance;
                    boolean trackingEnabled = trackingConfig.enabled;
                    if (trackingEnabled) {
                        View view2 = (View) this.argument;
                        ViewObserver observer = (ViewObserver) this.target;
                        observer.observe(view2);
                    }
                }
                break;
            case 27:
                CrashAnalyticsBridge bridge = (CrashAnalyticsBridge) this.target;
                Object lockMap = bridge.lock;
                HashMap<?, ?> hashMap = (HashMap<?, ?>) lockMap;
                // Every observer in the bridge's map is stopped first. Then a fresh Timer runs the
                // timer task once after 1000 ms, and both the timer and the result are handed to
                // that task.
                Iterator iter8 = hashMap.values().iterator();
                while (iter8.hasNext()) {
                    Object wrapper6 = iter8.next();
                    ViewObserver obs = (ViewObserver) wrapper6;
                    obs.stop();
                }
                Timer timer = new Timer();
                ObserverTimerTask task2 = new ObserverTimerTask(bridge, (TimeoutResult) this.argument, timer);
                long delay = 1000L;
                timer.schedule(task2, delay);
                break;
            case 28:
                DownloadDatabaseHolder dbHolder = (DownloadDatabaseHolder) this.target;
                CacheIndexSerializer serializer = (CacheIndexSerializer) dbHolder.container;
                MultiTypeHolder2 multi2 = (MultiTypeHolder2) serializer.holder;
                ServiceRegistry registry2 = (ServiceRegistry) multi2.third;
                // Registers the argument in the registry reached through the holder chain. Each
                // cast along the chain must match, or ClassCastException is thrown.
                registry2.register((zze) this.argument);
                break;
            // Handles every taskId without its own case and registers the argument with the
            // target's registry, in the same way as case 28.
            default:
                ServiceHolder adComps = (ServiceHolder) ((AdFactory) this.target).container;
                adComps.registry.register((zze) this.argument);
                break;
        }
    }
}
