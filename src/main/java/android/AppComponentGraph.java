/*
 * Builds a graph of provider objects from an AdContext, a ModuleHolder, a ContextHolder and a
 * ScopeRegistry, then assembles a SessionContext from it. The constructor creates the providers in
 * dependency order, so each one is built only after the providers it takes already exist; most are
 * wrapped with Provider4.of, and some are stored in public fields while others stay local. A few
 * objects are shared across many branches of the graph: the ValueHolder10 in dispatcher, the
 * AuthHolder and the ScopeRegistry. createSession then pulls values from the stored providers and
 * from the context and module holders, and packs them into one session object.
 */
package android;

import android.content.Context;

import com.google.android.gms.internal.ads.zzchv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppComponentGraph extends ToastUtils {
    public final AdContext config;
    public final ModuleHolder module;
    public final ContextHolder appContext;
    /**
     * The same registry is handed to AuthHolder, ObserverHolder, ValueSupplier5 and both
     * ProviderFactory3 instances. createSession reads it again for the descriptor, the loader
     * source and the request scopes.
     */
    public final ScopeRegistry scopeRegistry;
    /**
     * Built once from appContext and passed into many of the providers below, so each branch that
     * takes it sees this same instance rather than its own copy.
     */
    public final ValueHolder10 dispatcher;
    public final Provider4 repositoryProvider;
    public final Provider4 sessionProvider;
    public final Provider4 accountProvider;
    /**
     * A single AuthHolder reaches the service branch through AuthAdapter and is handed directly to
     * engineProvider, cacheProvider and listenerProvider.
     */
    public final AuthHolder authHolder;
    public final Provider4 serviceProvider;
    public final Provider4 clockProvider;
    public final Provider4 timeProvider;
    public final Provider4 handlerProvider;
    public final Provider4 executorProvider;
    public final Provider4 engineProvider;
    public final MapProviderFactory engineFactory;
    public final ProviderFactory engineRouter;
    public final Provider4 storageProvider;
    public final Provider4 cacheProvider;
    public final Provider4 listenerProvider;
    public final Provider4 networkProvider;
    public final Provider4 requestProvider;
    public final Provider4 resolverProvider;
    public final Provider4 pipelineProvider;
    public final Provider4 observerProvider;
    public final Provider4 sinkProvider;
    public final Provider4 queueProvider;
    public final Provider4 workerProvider;
    public final Provider4 stateProvider;
    public final Provider4 policyProvider;
    public final Provider4 reporterProvider;
    public final Provider4 formatProvider;
    public final Provider4 meterProvider;
    public final Provider4 factoryProvider;
    public final Provider4 cursorProvider;
    public final Provider4 loggerProvider;
    /**
     * These two root providers are built last because between them they take most of the stored
     * providers. createSession reads neither of them.
     */
    public final Provider4 mainGraph;
    public final Provider4 rootProvider;

    /**
     * Each statement may only use values built above it. Moving a step ahead of its inputs would
     * hand a factory a field that is not yet assigned or a local that does not exist. The trailing
     * integer given to CombinedProvider, MapProviderFactory, ProviderFactory and similar classes
     * is passed through unchanged. The same class appears with several different numbers: for
     * example, CombinedProvider over clockProvider and sharedProvider is called with 16, 18, 21,
     * 15, 22, 20 and 17, and each call yields its own instance.
     */
    public AppComponentGraph(AdContext config, ModuleHolder module, ContextHolder appContext, ScopeRegistry scopeRegistry) {
        this.config = config;
        this.module = module;
        this.appContext = appContext;
        this.scopeRegistry = scopeRegistry;
        this.dispatcher = new ValueHolder10(appContext);
        final Provider4 appProvider = module.appContextProvider;
        final EnvironmentInfo env = config.environment;
        // Combines the module's application context provider with dispatcher.
        // networkServiceProvider and repositoryWorkerProvider are later built on top of this
        // provider.
        this.repositoryProvider = Provider4.of(new CombinedProvider(appProvider, this.dispatcher, 23));
        final Provider4 networkServiceProvider = Provider4.of(new MapProviderFactory(this.repositoryProvider, 25));
        final Provider4 statsProvider = config.statsProvider;
        // statsInstance reaches accountProvider twice: once directly and once inside
        // backendStatsProvider.
        final Provider4 statsInstance = Provider4.of(new DelegateProvider(statsProvider, 20));
        this.sessionProvider = Provider4.of(new DelegateProvider(this.dispatcher, 21));
        final SwitchProvider preferencesProvider = module.switchSource;
        final LoggerSource logger = config.logger;
        // Joins the logger, sessionProvider and the module switch source. The result is paired
        // once with the context provider and once with statsInstance, giving two of
        // accountProvider's five inputs.
        final Provider4 adBackendServiceProvider = Provider4.of(new MapProvider(logger, this.sessionProvider, preferencesProvider, 2));
        final ContextProvider2 callbackProvider = config.contextProvider;
        final Provider4 backendCallbackProvider = Provider4.of(new CombinedProvider(callbackProvider, adBackendServiceProvider, 3));
        final Provider4 backendStatsProvider = Provider4.of(new CombinedProvider(adBackendServiceProvider, statsInstance, 4));
        final Provider4 sharedProvider = config.sharedProvider;
        final Provider4 fallbackProvider = config.fallbackProvider;
        // accountProvider is later combined with sessionProvider four times, with 6, 5, 8 and 7,
        // for the service, network, policy and buffer lists.
        this.accountProvider = Provider4.of(new ProviderSelector(statsInstance, backendCallbackProvider, sharedProvider, backendStatsProvider, fallbackProvider, 0));
        final Provider4 accountSessionProvider = Provider4.of(new CombinedProvider(this.accountProvider, this.sessionProvider, 6));
        // authHolder must exist before AuthAdapter, which takes it. The resulting SwitchProvider
        // goes into the first service list.
        this.authHolder = new AuthHolder(scopeRegistry);
        final AuthAdapter authAdapter = new AuthAdapter(this.authHolder);
        final SwitchProvider authSwitch = new SwitchProvider(authAdapter, 17);
        // Each ProviderList takes two lists. Here the first gets networkServiceProvider and
        // authSwitch, and the second gets the pending and retry sources plus
        // accountSessionProvider. The add calls interleave between the lists, but the order inside
        // each list follows the order of its own add calls.
        final List list = new ArrayList<>(2);
        final List list2 = new ArrayList<>(3);
        list2.add(module.pendingSource);
        list2.add(module.retrySource);
        list.add(networkServiceProvider);
        list2.add(accountSessionProvider);
        list.add(authSwitch);
        final ProviderList serviceList = new ProviderList(list, list2);
        this.serviceProvider = Provider4.of(new ProviderFactory(serviceList, 5));
        // The shared CursorUtils.INSTANCE is wrapped here. clockProvider is then combined with
        // config.sharedProvider in seven separate places.
        this.clockProvider = Provider4.of(CursorUtils.INSTANCE);
        this.timeProvider = Provider4.of(new CombinedProvider(this.clockProvider, config.sharedProvider, 16));
        // Both are built from appContext and are not wrapped. clockAdapter goes to engineProvider
        // and storageProvider, and cryptoModule goes to storageServiceProvider.
        final ClockAdapter clockAdapter = new ClockAdapter(appContext);
        final CryptoModule cryptoModule = new CryptoModule(appContext);
        final ContextProvider2 contextProvider = config.contextProvider;
        final Provider4 handlerSource = Provider4.of(new HandlerProvider(contextProvider, 22));
        this.handlerProvider = Provider4.of(DefaultHandlerFactory.INSTANCE);
        final ThreadPoolHolder threadPools = config.threadPools;
        final Provider4 pathSource = config.pathSource;
        final Provider4 dataProvider = config.dataProvider;
        // Takes handlerSource and handlerProvider, so both are created first. The same
        // executorProvider is reused by storageServiceProvider and mainGraph.
        this.executorProvider = Provider4.of(new ServiceFactory3(contextProvider, threadPools, handlerSource, this.handlerProvider, pathSource, dataProvider, 0));
        final ValueHolder10 deviceService = this.dispatcher;
        final Provider4 keyProvider = module.keyProvider;
        final Provider4 storageSource = config.storageSource;
        final Provider4 networkSource = config.networkSource;
        // Only engineProvider takes this provider.
        final Provider4 storageServiceProvider = Provider4.of(new ServiceFactory3(storageSource, networkSource, deviceService, cryptoModule, this.executorProvider, keyProvider, 11));
        final ObserverHolder observerHolder = new ObserverHolder(scopeRegistry, 0);
        // Takes thirteen values plus the integer. engineProvider is then wrapped by
        // MapProviderFactory with 14, 16, 13, 18, 17 and 15 for the pipeline, network, observer,
        // sink, worker and meter lists.
        this.engineProvider = Provider4.of(new EngineProvider(contextProvider, config.sharedProvider, dataProvider, clockAdapter, deviceService, module.loaderSource, storageServiceProvider, observerHolder, this.authHolder, config.requestSource, module.outputSource, module.keyProvider, module.configHolder, 0));
        this.engineFactory = new MapProviderFactory(this.engineProvider, 14);
        // Pairs dispatcher with the session source. engineRouter wraps it and joins the pipeline
        // list.
        final Provider4 localAddressProvider = Provider4.of(new CombinedProvider(deviceService, config.sessionSource, 2));
        this.engineRouter = new ProviderFactory(localAddressProvider, 1);
        final Provider4 taskSource = config.taskSource;
        // storageProvider is later wrapped by MapProviderFactory with 24, 23, 22 and 19 for the
        // network, observer, format and factory branches.
        this.storageProvider = Provider4.of(new SchedulerProvider(contextProvider, config.ruleSource, taskSource, clockAdapter, deviceService, storageSource, module.switchSource, 0));
        final Provider4 storageFactory = Provider4.of(new MapProviderFactory(this.storageProvider, 24));
        final Provider4 clockSharedProvider = Provider4.of(new CombinedProvider(this.clockProvider, config.sharedProvider, 18));
        final Provider4 sharedPrefs = Provider4.of(new CombinedProvider(this.clockProvider, config.sharedProvider, 21));
        // sharedPrefs fills the first list and module.authSource the second. The ProviderList is
        // combined with dispatcher and wrapped again before it joins the network list.
        final List list3 = new ArrayList<>(1);
        final List list4 = new ArrayList<>(1);
        list4.add(module.authSource);
        list3.add(sharedPrefs);
        final ProviderList authList = new ProviderList(list3, list4);
        final Provider4 authListProvider = Provider4.of(new CombinedProvider(authList, this.dispatcher, 24));
        final MapProviderFactory multiProviderBuilder = new MapProviderFactory(authListProvider, 2);
        final MapProviderFactory engineMapFactory = new MapProviderFactory(this.engineProvider, 16);
        final Provider4 accountSessionFactory = Provider4.of(new CombinedProvider(this.accountProvider, this.sessionProvider, 5));
        // cacheProvider must come before listenerProvider, which takes it. listenerProvider is
        // then wrapped by ProviderFactory with 27, 28 and 29 for the network, worker and policy
        // lists.
        this.cacheProvider = Provider4.of(new ProviderBinder(config.contextProvider, config.logger, this.dispatcher, this.authHolder, 17));
        this.listenerProvider = Provider4.of(new ServiceFactory3(config.contextProvider, this.authHolder, this.dispatcher, config.logger, module.lifecycleSource, this.cacheProvider, 2));
        final ProviderFactory phaseExecutors = new ProviderFactory(this.listenerProvider, 27);
        // The network list ends with six entries in the first list (key, token, storage, clock,
        // auth and engine factories, then phaseExecutors) and three in the second (user, device,
        // account).
        final List list5 = new ArrayList<>(7);
        final List list6 = new ArrayList<>(3);
        list5.add(module.keySource);
        list5.add(module.tokenSource);
        list6.add(module.userSource);
        list6.add(module.deviceSource);
        list5.add(storageFactory);
        list5.add(clockSharedProvider);
        list5.add(multiProviderBuilder);
        list5.add(engineMapFactory);
        list6.add(accountSessionFactory);
        list5.add(phaseExecutors);
        final ProviderList networkList = new ProviderList(list5, list6);
        // networkProvider feeds requestProvider and rootProvider.
        this.networkProvider = Provider4.of(new ProviderFactory(networkList, 4));
        final FlagProvider2 pathSelector = new FlagProvider2(appContext);
        // Adds a FlagProvider2 built from appContext. requestProvider is consumed by
        // requestFactory, bufferSwitch, the format and meter factories, and by createSession,
        // which passes its value to scopesFor.
        this.requestProvider = Provider4.of(new ProviderBinder(this.networkProvider, this.dispatcher, config.dataProvider, pathSelector, 6));
        final ProviderFactory3 requestFactory = new ProviderFactory3(scopeRegistry, this.requestProvider, 0);
        final ContextSettingsProvider settingsProvider = new ContextSettingsProvider(config.contextProvider, module.settingsProvider);
        final ValueSupplier5 valueSupplier = new ValueSupplier5(scopeRegistry);
        // resolverProvider reaches the pipeline through resolverSwitch, and createSession also
        // reads it directly to pair the resolver with the default pool.
        this.resolverProvider = Provider4.of(new ProviderSelector(settingsProvider, config.contextProvider, config.timeSource, valueSupplier, module.lifecycleSource, 2));
        final SwitchProvider resolverSwitch = new SwitchProvider(this.resolverProvider, 2);
        final List list7 = new ArrayList<>(6);
        final List list8 = new ArrayList<>(3);
        list7.add(module.bidSource);
        list8.add(module.bannerSource);
        list8.add(module.interstitialSource);
        list7.add(module.rewardSource);
        list7.add(this.timeProvider);
        list7.add(this.engineFactory);
        list7.add(this.engineRouter);
        list8.add(requestFactory);
        list7.add(resolverSwitch);
        final ProviderList pipelineList = new ProviderList(list7, list8);
        // pipelineProvider feeds stateProvider, pipelineBoundProvider, mainGraph and rootProvider,
        // so those are all built after this line.
        this.pipelineProvider = Provider4.of(new ProviderFactory(pipelineList, 6));
        final Provider4 storageObserverProvider = Provider4.of(new MapProviderFactory(this.storageProvider, 23));
        final Provider4 clockObserverProvider = Provider4.of(new CombinedProvider(this.clockProvider, config.sharedProvider, 15));
        final Provider4 adSettingsProvider = Provider4.of(new CombinedProvider(config.adSource, module.settingsProvider, 13));
        final Provider4 adSettingsFactory = Provider4.of(new MapProviderFactory(adSettingsProvider, 21));
        final MapProviderFactory engineObserverFactory = new MapProviderFactory(this.engineProvider, 13);
        final List list9 = new ArrayList<>(5);
        final List list10 = new ArrayList<>(3);
        list9.add(module.videoSource);
        list9.add(module.nativeSource);
        list10.add(module.appOpenSource);
        list10.add(module.splashSource);
        list9.add(storageObserverProvider);
        list9.add(clockObserverProvider);
        list10.add(adSettingsFactory);
        list9.add(engineObserverFactory);
        final ProviderList observerList = new ProviderList(list9, list10);
        // The observer lists hold five and three entries. Four of these come straight from module
        // sources.
        this.observerProvider = Provider4.of(new ProviderFactory(observerList, 3));
        final MapProviderFactory engineSinkFactory = new MapProviderFactory(this.engineProvider, 18);
        final List list11 = new ArrayList<>(1);
        final List list12 = new ArrayList<>(1);
        list12.add(module.consentSource);
        list11.add(engineSinkFactory);
        final ProviderList sinkList = new ProviderList(list11, list12);
        // One engine factory and the consent source. createSession casts this provider's value to
        // ListenerSource.
        this.sinkProvider = Provider4.of(new ProviderFactory(sinkList, 17));
        final Provider4 privacyNetworkProvider = Provider4.of(new CombinedProvider(this.dispatcher, config.networkSource, 25));
        final MapProviderFactory privacyFactory = new MapProviderFactory(privacyNetworkProvider, 12);
        final List list13 = new ArrayList<>(1);
        final List list14 = new ArrayList<>(1);
        list14.add(module.privacySource);
        list13.add(privacyFactory);
        final ProviderList privacyList = new ProviderList(list13, list14);
        // This step wraps the privacy list with ProviderFactory and 19.
        Provider4.of(new ProviderFactory(privacyList, 19));
        final Provider4 gdprClockProvider = Provider4.of(new CombinedProvider(this.clockProvider, config.sharedProvider, 22));
        final List list15 = new ArrayList<>(1);
        final List list16 = new ArrayList<>(1);
        list16.add(module.gdprSource);
        list15.add(gdprClockProvider);
        final ProviderList gdprList = new ProviderList(list15, list16);
        // queueProvider holds the GDPR clock pairing and module.gdprSource. Both mainGraph and
        // rootProvider take it.
        this.queueProvider = Provider4.of(new ProviderFactory(gdprList, 18));
        final Provider4 repositoryWorkerProvider = Provider4.of(new MapProviderFactory(this.repositoryProvider, 26));
        final MapProviderFactory engineWorkerFactory = new MapProviderFactory(this.engineProvider, 17);
        final ProviderFactory listenerWorkerFactory = new ProviderFactory(this.listenerProvider, 28);
        final ProviderBinder settingsBinder = new ProviderBinder(module.appContextProvider, config.logger, this.dispatcher, module.settingsProvider, 7);
        final List list17 = new ArrayList<>(8);
        final List list18 = new ArrayList<>(4);
        list17.add(module.pingSource);
        list18.add(module.trackerSource);
        list17.add(module.reportSource);
        list17.add(module.uploadSource);
        list18.add(module.retrieverSource);
        list18.add(module.decoderSource);
        list18.add(module.encoderSource);
        list17.add(module.mixerSource);
        list17.add(repositoryWorkerProvider);
        list17.add(engineWorkerFactory);
        list17.add(listenerWorkerFactory);
        list17.add(settingsBinder);
        final ProviderList workerList = new ProviderList(list17, list18);
        // Eight entries in the first list and four in the second. createSession casts the value to
        // WorkerBundle.
        this.workerProvider = Provider4.of(new ProviderFactory(workerList, 7));
        // Depends on pipelineProvider, so it must follow the pipeline step. stateFactory then
        // carries it into the policy list.
        this.stateProvider = Provider4.of(new MapProviderFactory(this.pipelineProvider, 1));
        final MapProviderFactory stateFactory = new MapProviderFactory(this.stateProvider, 20);
        final Provider4 policyClockProvider = Provider4.of(new CombinedProvider(this.clockProvider, config.sharedProvider, 20));
        final Provider4 policyAccountProvider = Provider4.of(new CombinedProvider(this.accountProvider, this.sessionProvider, 8));
        final ProviderFactory recyclerHelper = new ProviderFactory(this.listenerProvider, 29);
        final List list19 = new ArrayList<>(3);
        final List list20 = new ArrayList<>(2);
        list20.add(module.seekSource);
        list19.add(stateFactory);
        list19.add(policyClockProvider);
        list20.add(policyAccountProvider);
        list19.add(recyclerHelper);
        final ProviderList policyList = new ProviderList(list19, list20);
        // policyProvider feeds cursorProvider, mainGraph and rootProvider.
        this.policyProvider = Provider4.of(new ProviderFactory(policyList, 10));
        // Collections.emptyList() is immutable and leaves the reporter's first list without
        // entries, so module.playbackSource is its only input.
        final List list21 = Collections.emptyList();
        final List list22 = new ArrayList<>(1);
        list22.add(module.playbackSource);
        final ProviderList reporterList = new ProviderList(list21, list22);
        this.reporterProvider = Provider4.of(new ProviderFactory(reporterList, 22));
        final Provider4 storageFormatProvider = Provider4.of(new MapProviderFactory(this.storageProvider, 22));
        final ProviderFactory requestFormatFactory = new ProviderFactory(this.requestProvider, 26);
        final List list23 = new ArrayList<>(1);
        final List list24 = new ArrayList<>(1);
        list23.add(storageFormatProvider);
        list24.add(requestFormatFactory);
        final ProviderList formatList = new ProviderList(list23, list24);
        this.formatProvider = Provider4.of(new ProviderFactory(formatList, 12));
        final Provider4 clockMeterProvider = Provider4.of(new CombinedProvider(this.clockProvider, config.sharedProvider, 17));
        final MapProviderFactory engineMeterFactory = new MapProviderFactory(this.engineProvider, 15);
        final ProviderFactory requestMeterFactory = new ProviderFactory(this.requestProvider, 23);
        // meterProvider must exist before meterFactory and meterCursorFactory, both of which take
        // it.
        this.meterProvider = Provider4.of(new ContextBoundProvider(config.contextProvider, module.keyProvider, 19));
        final ProviderFactory meterFactory = new ProviderFactory(this.meterProvider, 24);
        final List list25 = new ArrayList<>(3);
        final List list26 = new ArrayList<>(2);
        list26.add(module.signalSource);
        list25.add(clockMeterProvider);
        list25.add(engineMeterFactory);
        list26.add(requestMeterFactory);
        list25.add(meterFactory);
        final ProviderList meterList = new ProviderList(list25, list26);
        // meterListProvider is not wrapped with Provider4.of. It goes, with the storage list and
        // dataProvider, into the MapProvider behind factoryProvider.
        final ListBackedProvider meterListProvider = new ListBackedProvider(meterList);
        final Provider4 storageFactoryProvider = Provider4.of(new MapProviderFactory(this.storageProvider, 19));
        final List list27 = new ArrayList<>(1);
        final List list28 = Collections.emptyList();
        list27.add(storageFactoryProvider);
        final ProviderList storageFactoryList = new ProviderList(list27, list28);
        this.factoryProvider = Provider4.of(new MapProvider(meterListProvider, storageFactoryList, config.dataProvider, 10));
        // serviceProvider is wrapped by SwitchProvider twice, with 5 and then 3, before it enters
        // the cursor list. cursorProvider then pairs policyProvider with that list's provider.
        final Provider4 serviceSwitchProvider = Provider4.of(new SwitchProvider(this.serviceProvider, 5));
        final SwitchProvider serviceSwitch = new SwitchProvider(serviceSwitchProvider, 3);
        final ProviderFactory meterCursorFactory = new ProviderFactory(this.meterProvider, 25);
        final List list29 = new ArrayList<>(1);
        final List list30 = new ArrayList<>(1);
        list30.add(serviceSwitch);
        list29.add(meterCursorFactory);
        final ProviderList cursorList = new ProviderList(list29, list30);
        final Provider4 cursorListProvider = Provider4.of(new ProviderFactory(cursorList, 16));
        this.cursorProvider = Provider4.of(new CombinedProvider(this.policyProvider, cursorListProvider, 26));
        // Binds pipelineProvider to dispatcher. The switch over it is the logger list's only
        // entry.
        final Provider4 pipelineBoundProvider = Provider4.of(new HolderBoundProvider(this.pipelineProvider, this.dispatcher, 4));
        final SwitchProvider pipelineSwitch = new SwitchProvider(pipelineBoundProvider, 0);
        final List list31 = new ArrayList<>(1);
        final List list32 = Collections.emptyList();
        list31.add(pipelineSwitch);
        final ProviderList loggerList = new ProviderList(list31, list32);
        this.loggerProvider = Provider4.of(new ProviderFactory(loggerList, 20));
        // The buffer list leaves its first list empty and puts three entries in the second.
        // keyName is built from it.
        final Provider4 bufferAccountProvider = Provider4.of(new CombinedProvider(this.accountProvider, this.sessionProvider, 7));
        final SwitchProvider bufferSwitch = new SwitchProvider(this.requestProvider, 1);
        final List list33 = Collections.emptyList();
        final List list34 = new ArrayList<>(3);
        list34.add(module.bufferSource);
        list34.add(bufferAccountProvider);
        list34.add(bufferSwitch);
        final ProviderList bufferList = new ProviderList(list33, list34);
        final Provider4 keyName = Provider4.of(new MapProvider(module.appContextProvider, bufferList, this.dispatcher, 11));
        // memoryCache is passed to mainGraph directly and also through label.
        final Provider4 memoryCache = Provider4.of(new MapProvider(module.appContextProvider, config.logger, this.dispatcher, 9));
        final Provider4 label = Provider4.of(new CombinedProvider(module.appContextProvider, memoryCache, 14));
        final ProviderFactory3 scopeNames = new ProviderFactory3(scopeRegistry, config.sharedProvider, 1);
        final List list35 = new ArrayList<>(1);
        final List list36 = new ArrayList<>(1);
        list36.add(module.queueSource);
        list35.add(scopeNames);
        final ProviderList scopeList = new ProviderList(list35, list36);
        final Provider4 sink = Provider4.of(new ProviderFactory(scopeList, 11));
        // Takes eighteen providers and, unlike most calls here, no trailing integer.
        this.mainGraph = Provider4.of(new QueueProvider(this.observerProvider, this.pipelineProvider, module.trackSource, this.policyProvider, module.volumeSource, config.sharedProvider, keyName, this.accountProvider, label, memoryCache, config.requestSource, sink, config.storageSource, config.networkSource, config.taskSource, this.queueProvider, this.executorProvider, this.handlerProvider));
        // Takes eleven providers plus the integer 1.
        this.rootProvider = Provider4.of(new WorkerProvider(this.observerProvider, this.queueProvider, this.networkProvider, this.pipelineProvider, this.workerProvider, this.factoryProvider, module.volumeSource, this.reporterProvider, this.policyProvider, this.loggerProvider, this.formatProvider, 1));
    }

    /**
     * Reads raw fields from appContext and module, pulls one value each from nine stored providers
     * and several module and config providers, and groups them into a ServiceLocator3 and then a
     * SessionContext. The raw fields are cast to their expected types, so a field holding another
     * type makes the cast throw ClassCastException.
     */
    public final SessionContext createSession() {
        ContextHolder appContext = this.appContext;
        PairInfo pair = (PairInfo) appContext.pairSource;
        Preconditions.checkNotNull(pair);
        ContextValue value = (ContextValue) appContext.contextValue;
        Preconditions.checkNotNull(value);
        ServiceBundle services = (ServiceBundle) serviceProvider.get();
        WorkerBundle workers = (WorkerBundle) workerProvider.get();
        ModuleHolder module = this.module;
        ApplicationRef application = (ApplicationRef) module.appHolder.set;
        Preconditions.checkNotNull(value);
        LocaleProvider locale = (LocaleProvider) module.localeProvider.get();
        ContextSnapshot snapshot = appContext.snapshot();
        String localeTag = (String) module.localeTag.get();
        String contextName = (String) appContext.contextName;
        // Built from the context value, context name, locale, snapshot and locale tag, in that
        // order.
        RequestBuilder2 requestBuilder = new RequestBuilder2(value, contextName, locale, snapshot, localeTag);
        ClockInfo clock = (ClockInfo) clockProvider.get();
        // Starts with every id in module.appHolder.ids, in the HashSet's iteration order, then
        // appends one ExecutorPayload that pairs the analytics extras with the main pool. With
        // three ids, the list holds four entries.
        ImmutableListBuilder builder = ImmutableList4.builder(2);
        builder.addAll((HashSet) module.appHolder.ids);
        ExtrasCollector extras = (ExtrasCollector) module.analyticsProvider.get();
        TaskPool mainPool = ThreadPools.mainPool;
        Preconditions.checkNotNull(mainPool);
        builder.add(new ExecutorPayload(extras, mainPool));
        ImmutableList4 payloads = builder.build();
        CacheBinder cacheBinder = new CacheBinder(payloads);
        ListenerSource listeners = (ListenerSource) sinkProvider.get();
        ServiceLocator3 locator = new ServiceLocator3(pair, value, services, workers, application, requestBuilder, clock, cacheBinder, listeners);
        Context context = (Context) module.appContextProvider.get();
        ServiceRegistry2 registry = this.scopeRegistry;
        AdDescriptor descriptor = (AdDescriptor) registry.descriptor;
        // Starts with the scopes the registry returns for the current request key, then adds the
        // resolver and the meter, each paired with ThreadPools.defaultPool. Two returned scopes
        // give four entries.
        ImmutableListBuilder scopes = ImmutableList4.builder(3);
        Set options = registry.scopesFor((RequestKey) requestProvider.get());
        Preconditions.checkNotNull(options);
        scopes.addAll(options);
        Resolver resolver = (Resolver) resolverProvider.get();
        TaskPool defaultPool = ThreadPools.defaultPool;
        scopes.add(new ExecutorPayload(resolver, defaultPool));
        Meter meter = (Meter) meterProvider.get();
        scopes.add(new ExecutorPayload(meter, defaultPool));
        ImmutableList4 scopeList = scopes.build();
        SinkSource sinkSource = new SinkSource(scopeList);
        AdRequestParams params = (AdRequestParams) factoryProvider.get();
        TrackInfo track = (TrackInfo) module.trackSource.get();
        // stateProvider wraps pipelineProvider, so this value comes from the pipeline branch.
        StateInfo state = (StateInfo) stateProvider.get();
        Preconditions.checkNotNull(value);
        ConfigProvider configProvider = (ConfigProvider) config.formatProvider.get();
        ComponentHolder components = (ComponentHolder) module.componentHolder.get();
        AdLoader3 loader = (AdLoader3) registry.loaderSource;
        // The descriptor read from the registry earlier is cast to zzchv only at this point.
        zzchv adInfo = (zzchv) descriptor;
        return new SessionContext(locator, context, adInfo, loader, sinkSource, params, track, state, value, configProvider, components);
    }
}
