/*
 * Holds four untyped fields (config, settings, lock, latch) whose contents depend entirely on
 * which constructor built the instance. Each constructor prepares state for one use: wiring ad
 * request providers, an OM JavaScript session service over a WebView, playlist database helpers,
 * AES parameter building, dependency-graph ordering, or an analytics logger. The logger blocks
 * until onCallback counts down a latch. Methods cast the fields to the types their matching
 * constructor stored, so calling a method on an instance built by a different constructor can
 * throw ClassCastException. For example, setKeySize and buildParameters expect the int constructor
 * with mode 13, and visit expects the default mode.
 */
package android;

import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import com.lornerex.videoplayer.videoDatabase.VideosDatabase;
import com.google.android.gms.internal.ads.zzbxu;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CrashAnalyticsBridge implements AnalyticsCallback, AnalyticsLogger {
    public Object config;
    public Object settings;
    public Object lock;
    public Object latch;

    // Wires the request pipeline providers from the component and the holder.
    public CrashAnalyticsBridge(AdsComponent settings, Holder6 config) {
        this.settings = settings;
        this.config = config;
        CachedProvider rootProvider = settings.rootProvider;
        // lock keeps a cached provider over the root provider, and latch ends up holding the
        // cached provider built at the end of this constructor.
        this.lock = CachedProvider.of(new SingleDependencyFactory(rootProvider, 12));
        HolderValueFactory valueFactory = new HolderValueFactory(config);
        HolderFieldFactory fieldFactory = new HolderFieldFactory(config);
        HolderDataFactory dataFactory = new HolderDataFactory(config);
        SharedSource coreSource = settings.coreSource;
        CachedProvider commonProvider = settings.commonProvider;
        new MultiDependencyFactory(coreSource, commonProvider, valueFactory, fieldFactory, dataFactory, 10);
        HolderInfoFactory infoFactory = new HolderInfoFactory(config);
        new DualDependencyFactory(coreSource, infoFactory, 15);
        CachedProvider auxProvider = settings.auxProvider;
        new MultiDependencyFactory(valueFactory, coreSource, auxProvider, commonProvider, infoFactory, 11);
        new SingleDependencyFactory(coreSource, 3);
        new SingleDependencyFactory(infoFactory, 5);
        new DualDependencyFactory(commonProvider, coreSource, 16);
        HolderStateFactory stateFactory = new HolderStateFactory(config);
        new MultiDependencyFactory(auxProvider, stateFactory, dataFactory, infoFactory, commonProvider, 12);
        new TripleDependencyFactory(infoFactory, auxProvider, commonProvider, 0);
        HolderTaskFactory taskFactory = new HolderTaskFactory(config, 3);
        // Each request step singleton is wrapped in a cached provider, and the four are keyed by
        // RequestStage in a map sized for exactly four entries.
        CachedProvider gmsSignals = CachedProvider.of(GmsSignalsStep.INSTANCE);
        CachedProvider buildUrl = CachedProvider.of(BuildUrlStep.INSTANCE);
        CachedProvider http = CachedProvider.of(HttpStep.INSTANCE);
        CachedProvider preProcess = CachedProvider.of(PreProcessStep.INSTANCE);
        int mapSentinel = StageMapProvider.sentinel;
        AbstractMap map = MapFactory.withExpectedSize(4);
        RequestStage gmsSignalsStage = RequestStage.GMS_SIGNALS;
        // Each provider is null-checked before it is put into the map, so a null step fails here
        // rather than later in the pipeline.
        Preconditions.requireNonNull(gmsSignals, "provider");
        map.put(gmsSignalsStage, gmsSignals);
        RequestStage buildUrlStage = RequestStage.BUILD_URL;
        Preconditions.requireNonNull(buildUrl, "provider");
        map.put(buildUrlStage, buildUrl);
        RequestStage httpStage = RequestStage.HTTP;
        Preconditions.requireNonNull(http, "provider");
        map.put(httpStage, http);
        RequestStage preProcessStage = RequestStage.PRE_PROCESS;
        Preconditions.requireNonNull(preProcess, "provider");
        map.put(preProcessStage, preProcess);
        StageMapProvider stageMap = new StageMapProvider(map);
        // The pipeline factory combines the task factory, the shared core source and the
        // stage-to-provider map built above.
        CachedProvider pipeline = CachedProvider.of(new PipelineFactory(taskFactory, settings.coreSource, stageMap, 16));
        int setSentinel = ProviderSetFactory.sentinel;
        List emptyProviders = Collections.emptyList();
        List providers = new ArrayList<>(1);
        providers.add(pipeline);
        // The provider set gets an empty first list and a one-element second list holding only the
        // pipeline provider.
        ProviderSetFactory providerSet = new ProviderSetFactory(emptyProviders, providers);
        StageSetHolder stageSet = new StageSetHolder(providerSet);
        latch = CachedProvider.of(new DualDependencyFactory(settings.commonProvider, stageSet, 18));
    }

    /**
     * Stores the four values as given, with no type or null checks; later casts decide whether
     * they fit.
     */
    public CrashAnalyticsBridge(Object config, Object settings, Object lock, Object latch) {
        this.config = config;
        this.settings = settings;
        this.lock = lock;
        this.latch = latch;
    }

    /**
     * lock becomes a map from session id to session, and latch becomes the registry of overlay
     * views that each new session reports as obstructions.
     */
    public CrashAnalyticsBridge(OmidContext config, WebView settings) {
        lock = new HashMap();
        latch = new OverlayRegistry();
        // The checks run in order: without OM SDK activation this throws IllegalStateException,
        // and without web message listener support it throws UnsupportedOperationException; the
        // fields are stored only once activation passes.
        if (OmidActivation.instance.activated) {
            this.config = config;
            this.settings = settings;
            if (ResultUtils.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
                int feature = WebMessagingCompat.sentinel;
                if (!WebFeatures.webMessageListener.isSupportedByWebView()) {
                    throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                } else {
                    // Removes any listener already registered under the same name before adding a
                    // new one, so building a second bridge over the same WebView leaves one
                    // listener.
                    WebViewFactory.provider.createWebView(settings).removeWebMessageListener(
                            "omidJsSessionService");
                    SessionAdapter adapter = new SessionAdapter(this, 1);
                    // The single "*" origin rule lets pages from any origin post to the session
                    // service, and the adapter forwards those messages to this bridge.
                    WebMessagingCompat.addWebMessageListener(settings, "omidJsSessionService", new HashSet<>(
                            Arrays.asList(new String[]{"*"})), adapter);
                    return;
                }
            } else {
                throw new UnsupportedOperationException(
                        "The JavaScriptSessionService cannot be supported in this WebView version.");
            }
        } else {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
    }

    /**
     * Needs a bridge built by the OmidContext/WebView constructor, since it casts config,
     * settings, lock and latch to the types that constructor stored.
     */
    public static void startJavaScriptSession(CrashAnalyticsBridge bridge, String sessionId) {
        Owner owner = Owner.DEFINED_BY_JAVASCRIPT;
        Creator creator = Creator.DEFINED_BY_JAVASCRIPT;
        ImpressionSource source = ImpressionSource.JAVASCRIPT;
        AdSession adSession = AdSession.create(owner, creator, source, source, false);
        OmidContext omid = (OmidContext) bridge.config;
        ContextType contextType = ContextType.HTML;
        ViewHolderBinding container = new ViewHolderBinding(omid, (WebView) bridge.settings,
                null, null, contextType);
        SessionWrapper session = new SessionWrapper(adSession, container, sessionId);
        ((HashMap) bridge.lock).put(sessionId, session);
        session.registerView((View) bridge.settings);
        Iterator iterator = ((OverlayRegistry) bridge.latch).overlays.iterator();
        while (iterator.hasNext()) {
            OverlayInfo overlay = (OverlayInfo) iterator.next();
            View overlayView = (View) overlay.viewWrapper.get();
            // finished is checked for each overlay, so obstructions stop being added once the
            // session reports itself finished.
            if (!session.finished) {
                session.adEvents.addObstruction(overlayView, overlay.purposeInfo);
            }
        }
        // The session starts only after the WebView and every overlay obstruction are registered.
        session.start();
    }

    public CrashAnalyticsBridge(VideosDatabase database) {
        config = database;
        // settings holds the playlist DAO, lock an entity adapter and latch a statement query, all
        // bound to the same database.
        settings = new PlaylistDao2(database, 14);
        lock = new RoomEntityAdapter(database, 15);
        new RoomEntityAdapter(database, 16);
        latch = new StatementQuery(database, 20);
        new StatementQuery(database, 21);
    }

    public CrashAnalyticsBridge() {}

    /**
     * Mode 13 prepares AES parameter building: key size, IV size and tag size start null and must
     * be set before buildParameters, while the variant defaults to DEFAULT. Any other mode
     * prepares the graph state that visit uses, with settings as the adjacency map.
     */
    public CrashAnalyticsBridge(int mode) {
        switch (mode) {
            case 13:
                config = null;
                settings = null;
                lock = null;
                latch = KeyVariant.DEFAULT;
                return;
            default:
                config = new ObjectPool(10);
                settings = new GraphMap();
                lock = new ArrayList<>();
                latch = new HashSet<>();
                return;
        }
    }

    /**
     * Looks up the download's notification in the registry's SparseArray by id. If it is there, it
     * stores the new status, refreshes the notification, removes the entry and cancels the system
     * notification. With no entry, nothing happens.
     */
    public void cancelNotification(DownloadEvent event) {
        NotificationRegistry registry = (NotificationRegistry) config;
        int eventId = event.getDownloadId();
        byte status = event.payload.status;

        DownloadNotification2 current = (DownloadNotification2) ((SparseArray) registry.notifications).get(eventId);

        if (current != null) {
            current.status = status;
            current.updateNotification(false);
        }

        NotificationRegistry registryRef = (NotificationRegistry) config;
        int id = event.getDownloadId();
        DownloadNotification2 notification = (DownloadNotification2) ((SparseArray) registryRef.notifications).get(id);
        if (notification != null) {
            ((SparseArray) registryRef.notifications).remove(id);
        }


        if (notification != null) {
            // The NotificationManager is fetched from the application context on first cancel and
            // kept on the notification for later calls.
            if (notification.notificationManager == null) {
                notification.notificationManager =
                        (NotificationManager) TasksAwaitUtils.appContext.getSystemService("notification");
            }
            notification.notificationManager.cancel(notification.downloadId);
        }
    }

    @Override
    public void onCallback(Bundle bundle, String eventName) {
        CountDownLatch countDownLatch = (CountDownLatch) latch;
        if (countDownLatch == null) {
            return;
        }
        if ("".equals(eventName)) {
            countDownLatch.countDown();
        }
    }

    public void setIvSize() {
        // Stores a boxed 12; buildParameters only checks that this is non-null.
        settings = 12;
    }

    /**
     * Requires a non-null main pool. The bundle string falls back to an empty string when missing,
     * and the Module is built with kind 6 and that value.
     */
    public Module createAppInfo() {
        AdRequestSource context = ThreadPools.mainPool;
        Preconditions.checkNotNull(context);
        Holder6 holder = (Holder6) config;
        String value = ((zzbxu) holder.response).b.getString("");
        if (value == null) {
            value = "";
        }

        PackageInfo packageInfo = ((zzbxu) holder.response).h;
        return new Module(context, 6, value);
    }


    /**
     * Depth-first topological sort over the adjacency map in settings. arrayList collects finished
     * nodes and hashSet holds the nodes on the current path. A node is appended only after all its
     * dependencies, so with a→[b] and b→[c], visit(a) yields [c, b, a]. Meeting a node that is
     * still on the path means a cycle and throws RuntimeException. A node with no map entry has no
     * dependencies.
     */
    public void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(obj)) {
            return;
        }
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        GraphMap map = (GraphMap) settings;
        Object orDefault = map.getOrDefault(obj, null);
        ArrayList arrayList2 = (ArrayList) orDefault;
        if (arrayList2 != null) {
            for (Object obj2 : arrayList2) {
                visit(obj2, arrayList, hashSet);
            }
        }
        hashSet.remove(obj);
        arrayList.add(obj);
    }

    @Override
    public void logEventAndAwait(Bundle bundle) {
        // Synchronizing on lock lets only one event wait at a time. lock must be non-null or this
        // throws.
        synchronized (lock) {
            BufferPool logger = BufferPool.instance;
            logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);
            // The latch is created before the event is logged, so a callback that arrives during
            // logEvent still finds it and counts it down.
            latch = new CountDownLatch(1);
            ((NotificationRegistry) config).logEvent(bundle);

            logger.debug("Awaiting app exception callback from Analytics...");

            try {
                // Waits at most 500 units of the TimeUnit stored in settings. A timeout or an
                // interrupt only logs and then continues.
                if (((CountDownLatch) latch).await(500, (TimeUnit) settings)) {
                    logger.debug("App exception callback received from Analytics listener.");
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.",
                            null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics",
                        "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Clearing the latch makes late callbacks return early in onCallback.
            latch = null;
        }
    }

    public void setTagSize() {
        // Stores a boxed 16 as the tag size; buildParameters only checks that it is non-null.
        lock = 16;
    }

    public void setKeySize(int keySize)
            throws InvalidAlgorithmParameterException {
        // Only 16, 24 or 32 bytes are accepted. For example, 20 throws
        // InvalidAlgorithmParameterException with that size in the message, and config is left
        // unchanged.
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(
                    String.format(
                            "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                            keySize));
        } else {
            config = keySize;
        }
    }

    /**
     * Checks key size, variant, IV size and tag size in that order, and the first missing one
     * throws GeneralSecurityException. Only key size and variant reach AesKey. For example, mode
     * 13 plus setKeySize(32), setIvSize() and setTagSize() gives AesKey(32, DEFAULT).
     */
    public AesKey buildParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) config;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        } else if ((KeyVariant) latch == null) {
            throw new GeneralSecurityException("Variant is not set");
        } else if ((Integer) settings == null) {
            throw new GeneralSecurityException("IV size is not set");
        } else if ((Integer) lock == null) {
            throw new GeneralSecurityException("Tag size is not set");
        } else {
            int size = keySize;
            ((Integer) settings).getClass();
            ((Integer) lock).getClass();
            KeyVariant variant = (KeyVariant) latch;
            return new AesKey(size, variant);
        }
    }
}
