/*
 * Builds a graph of providers for one runtime in the constructor and assembles an AppRuntime from
 * them in buildRuntime. The constructor combines the base component, app config, context holder
 * and settings into provider objects and groups many of them into ProviderList pairs, each handed
 * to a ProviderFactory whose index picks the wrapper type; the constructor calls get on none of
 * them. buildRuntime then calls get on the stored providers, casts each result, and gathers them
 * with values from the context holder into RuntimeParts and the final AppRuntime. One engine,
 * network or analyzer provider often backs several lists at once.
 */
package android;

import android.content.Context;

import com.google.android.gms.internal.ads.zzchv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Wires the providers of one runtime and assembles it in {@link #buildRuntime()}.
 */
public final class RuntimeComponent extends ToastUtils {
    public final AdContext baseComponent;
    public final AppConfig config;
    public final ContextHolder appContext;
    public final ServiceRegistry2 settings;
    public final ValueHolder10 resourceProvider;
    public final Provider4 executorProvider;
    public final Provider4 clockProvider;
    public final Provider4 repositoryProvider;
    public final AuthHolder tokenCache;
    public final Provider4 resultsProvider;
    public final Provider4 runtimeConfigProvider;
    public final Provider4 defaultFactory;
    public final Provider4 sessionProvider;
    public final Provider4 cacheProvider;
    public final Provider4 engineProvider;
    public final MapProviderFactory engineHolder;
    public final ProviderFactory engineWrapper;
    public final Provider4 networkProvider;
    public final Provider4 storageProvider;
    public final Provider4 analyzerProvider;
    public final Provider4 listProvider;
    public final Provider4 statusProvider;
    public final Provider4 loadTrackerProvider;
    public final Provider4 filterProvider;
    public final Provider4 adapterFactoryProvider;
    public final Provider4 listenerSourceProvider;
    public final Provider4 delegateHolderProvider;
    public final Provider4 serviceBinderProvider;
    public final Provider4 sourceProvider;
    public final Provider4 fanoutMonitorProvider;
    public final Provider4 configSourceProvider;
    public final Provider4 valueSetProvider;
    public final Provider4 listenerGroupProvider;
    public final Provider4 signalListenerProvider;
    public final Provider4 aggregatedListenerProvider;
    public final Provider4 combinedConfigProvider;
    public final Provider4 recorderProvider;

    /**
     * Each statement uses only objects made above it, so a new binding has to go after its inputs;
     * recorderProvider comes last because it takes eighteen providers made throughout.
     */
    public RuntimeComponent(AdContext baseComponent, AppConfig config, ContextHolder appContext, ServiceRegistry2 settings) {
        this.baseComponent = baseComponent;
        this.config = config;
        this.appContext = appContext;
        this.settings = settings;
        // Wraps appContext; the aliases resources, resources2 and resources3 below all refer to
        // this same object.
        this.resourceProvider = new ValueHolder10(appContext);
        Provider4 contextProvider = config.contextProvider;
        EnvironmentInfo environment = baseComponent.environment;
        // executorProvider is later wrapped twice, by MapProviderFactory with 25 for the relay
        // list and with 26 for the action list.
        this.executorProvider = Provider4.create(new CombinedProvider(contextProvider, this.resourceProvider, 23));
        Provider4 executorMap = Provider4.create(new MapProviderFactory(this.executorProvider, 25));
        Provider4 networkBase = baseComponent.networkBase;
        Provider4 networkDelegate = Provider4.create(new DelegateProvider(networkBase, 20));
        // clockProvider is paired with repositoryProvider four times, under 6, 5, 8 and 7, giving
        // the relay, feature, config and loader lists separate bindings.
        clockProvider = Provider4.create(new DelegateProvider(this.resourceProvider, 21));
        // defaults is reused by loggerMap and by networkProvider.
        EnvironmentInfo defaults = Preconditions2.defaults;
        LoggerSource logger = baseComponent.logger;
        Provider4 loggerMap = Provider4.create(new MapProvider(logger, clockProvider, defaults, 2));
        ContextSource contextSource = baseComponent.contextSource;
        Provider4 contextBinding = Provider4.create(new CombinedProvider(contextSource, loggerMap, 3));
        Provider4 networkBinding = Provider4.create(new CombinedProvider(loggerMap, networkDelegate, 4));
        Provider4 scopeProvider = baseComponent.scopeProvider;
        Provider4 dataProvider = baseComponent.dataProvider;
        // repositoryProvider selects over five inputs built or read just above, so
        // networkDelegate, contextBinding and networkBinding must exist first.
        repositoryProvider = Provider4.create(new ProviderSelector(networkDelegate, contextBinding, scopeProvider, networkBinding, dataProvider, 0));
        Provider4 repositoryBinding = Provider4.create(new CombinedProvider(repositoryProvider, clockProvider, 6));
        // tokenCache is one AuthHolder over settings, shared by authAdapter, engineProvider,
        // storageProvider and analyzerProvider (the last two through the tokens alias).
        this.tokenCache = new AuthHolder(settings);
        AuthAdapter authAdapter = new AuthAdapter(this.tokenCache);
        SwitchProvider authSwitch = new SwitchProvider(authAdapter, 17);
        int defaultSize = ProviderList.defaultSize;
        // Each ProviderList pairs two lists: judging by the ProviderFactory indexes added to them,
        // the first holds entries whose value is one item such as an ExecutorPayload (indexes 1,
        // 24, 25, 27, 28, 29) and the second entries whose value is a set (indexes 23, 26).
        // Initial capacities equal the number of adds, here two and three; extra adds still work
        // since ArrayList grows.
        List relayListeners = new ArrayList<>(2);
        List relaySets = new ArrayList<>(3);
        // Adds to the two lists are interleaved, but each list keeps its own add order, here the
        // config sets first and repositoryBinding last.
        relaySets.add(config.relayListenerSet);
        relaySets.add(config.relayExtraListenerSet);
        relayListeners.add(executorMap);
        relaySets.add(repositoryBinding);
        relayListeners.add(authSwitch);
        ProviderList relayList = new ProviderList(relayListeners, relaySets);
        // Index 5 makes this ProviderFactory build an EventRelay, the type buildRuntime casts the
        // result to.
        resultsProvider = Provider4.create(new ProviderFactory(relayList, 5));
        // runtimeConfigProvider is paired with the base scopeProvider seven times, under 16, 18,
        // 21, 15, 22, 20 and 17, each pairing feeding a different list.
        this.runtimeConfigProvider = Provider4.create(CursorUtils.DEFAULT);
        Provider4 scope = baseComponent.scopeProvider;
        this.defaultFactory = Provider4.create(new CombinedProvider(this.runtimeConfigProvider, scope, 16));
        ClockAdapter clockAdapter = new ClockAdapter(appContext);
        CryptoModule cryptoModule = new CryptoModule(appContext);
        ContextSource contextSource2 = baseComponent.contextSource;
        Provider4 handlerProvider = Provider4.create(new HandlerProvider(contextSource2, 22));
        // sessionProvider goes into cacheProvider here and again, directly, into recorderProvider
        // at the end.
        sessionProvider = Provider4.create(DefaultHandlerFactory.DEFAULT);
        ThreadPoolHolder threadPools = baseComponent.threadPools;
        Provider4 poolProvider = baseComponent.poolProvider;
        Provider4 dispatchProvider = baseComponent.dispatchProvider;
        // cacheProvider must precede cryptoBinding, which takes it as an input.
        cacheProvider = Provider4.create(new ServiceFactory3(contextSource2, threadPools, handlerProvider, sessionProvider, poolProvider, dispatchProvider, 0));
        ValueHolder10 resources = this.resourceProvider;
        AppConfig appConfig = this.config;
        Provider4 adRequestSource = appConfig.adRequestSource;
        Provider4 storeProvider = baseComponent.storeProvider;
        Provider4 backupStoreProvider = baseComponent.backupStoreProvider;
        Provider4 cryptoBinding = Provider4.create(new ServiceFactory3(storeProvider, backupStoreProvider, resources, cryptoModule, cacheProvider, adRequestSource, 11));
        ObserverHolder observerHolder = new ObserverHolder(settings, 0);
        Provider4 scope2 = baseComponent.scopeProvider;
        Provider4 options = appConfig.optionsProvider;
        Provider4 idProvider = baseComponent.idProvider;
        Provider4 runtimeConfig = this.runtimeConfigProvider;
        Provider4 flags = appConfig.flagsProvider;
        Provider4 adRequests = appConfig.adRequestSource;
        RequestLogger requestLogger = appConfig.requestLogger;
        // engineProvider takes thirteen inputs, including cryptoBinding and tokenCache, and is
        // then wrapped by MapProviderFactory under 14, 16, 13, 18, 17 and 15 for the fanout,
        // feature, adapter, source, action and aggregator lists.
        engineProvider = Provider4.create(new EngineProvider(contextSource2, scope2, dispatchProvider, clockAdapter, resources, options, cryptoBinding, observerHolder, this.tokenCache, idProvider, flags, adRequests, requestLogger, 0));
        engineHolder = new MapProviderFactory(engineProvider, 14);
        QueueHolder queueHolder = baseComponent.queueHolder;
        Provider4 queueBinding = Provider4.create(new CombinedProvider(resources, queueHolder, 2));
        // Index 1 makes engineWrapper cast queueBinding's value to MainEventListener and pair it
        // with ThreadPools.mainExecutor, so that executor must be set before this provider is
        // queried.
        engineWrapper = new ProviderFactory(queueBinding, 1);
        Provider4 bindingsProvider = baseComponent.bindingsProvider;
        Provider4 settingsProvider = baseComponent.settingsProvider;
        // networkProvider is wrapped by MapProviderFactory under 24, 23, 22 and 19 for the
        // feature, adapter, group and network lists.
        this.networkProvider = Provider4.create(new SchedulerProvider(contextSource2, bindingsProvider, settingsProvider, clockAdapter, resources, storeProvider, defaults, 0));
        Provider4 networkMap = Provider4.create(new MapProviderFactory(this.networkProvider, 24));
        Provider4 runtimeBinding = Provider4.create(new CombinedProvider(runtimeConfig, scope2, 18));
        Provider4 scheduleBinding = Provider4.create(new CombinedProvider(runtimeConfig, scope2, 21));
        List scheduleListeners = new ArrayList<>(1);
        List scheduleSets = new ArrayList<>(1);
        scheduleSets.add(this.config.scheduleListenerSet);
        scheduleListeners.add(scheduleBinding);
        ProviderList scheduleList = new ProviderList(scheduleListeners, scheduleSets);
        ValueHolder10 resources2 = this.resourceProvider;
        // scheduleProvider wraps its ProviderList with resources2 through CombinedProvider rather
        // than ProviderFactory, and reaches the feature list as scheduleMap.
        Provider4 scheduleProvider = Provider4.create(new CombinedProvider(scheduleList, resources2, 24));
        MapProviderFactory scheduleMap = new MapProviderFactory(scheduleProvider, 2);
        MapProviderFactory engineMap = new MapProviderFactory(engineProvider, 16);
        Provider4 repositoryListener = Provider4.create(new CombinedProvider(repositoryProvider, clockProvider, 5));
        AdContext base = this.baseComponent;
        ContextSource contextSource3 = base.contextSource;
        AuthHolder tokens = this.tokenCache;
        LoggerSource loggerSource;
        // loggerAlias and loggerSource hold the same base logger; storageProvider and
        // analyzerProvider each take one of them.
        LoggerSource loggerAlias = loggerSource = base.logger;
        this.storageProvider = Provider4.create(new ProviderBinder(contextSource3, loggerSource, resources2, tokens, 17));
        EnvironmentInfo standard = EnvironmentPresets.standard;
        ContextSource contextSource4 = base.contextSource;
        // analyzerProvider takes storageProvider, so storage must be built first; ProviderFactory
        // indexes 27, 28 and 29 over it each yield an IoListener on ThreadPools.ioPool, for the
        // feature, action and config lists.
        analyzerProvider = Provider4.create(new ServiceFactory3(contextSource4, tokens, resources2, loggerAlias, standard, this.storageProvider, 2));
        ProviderFactory analyzerPayload = new ProviderFactory(analyzerProvider, 27);
        List featureListeners = new ArrayList<>(7);
        List featureSets = new ArrayList<>(3);
        featureListeners.add(this.config.featureListener);
        featureListeners.add(this.config.featureExtraListener);
        featureSets.add(this.config.featureListenerSet);
        featureSets.add(this.config.featureExtraListenerSet);
        featureListeners.add(networkMap);
        featureListeners.add(runtimeBinding);
        featureListeners.add(scheduleMap);
        featureListeners.add(engineMap);
        featureSets.add(repositoryListener);
        featureListeners.add(analyzerPayload);
        ProviderList featureList = new ProviderList(featureListeners, featureSets);
        // Index 4 yields a ResultSetFeature with active false; statusProvider is built on top of
        // this listProvider.
        listProvider = Provider4.create(new ProviderFactory(featureList, 4));
        FlagProvider2 flagProvider = new FlagProvider2(appContext);
        AdContext base2 = this.baseComponent;
        Provider4 dispatch2 = base2.dispatchProvider;
        statusProvider = Provider4.create(new ProviderBinder(listProvider, this.resourceProvider, dispatch2, flagProvider, 6));
        // statusProvider reaches lists in four shapes: NestedProvider here for the fanout sets,
        // ProviderFactory 26 and 23 as singleton sets for the group and aggregator lists, and
        // SwitchProvider for the loader sets.
        NestedProvider statusBinding = new NestedProvider(settings, statusProvider, 0);
        LoadSettings loadSettings = this.config.loadSettings;
        ContextSource contextSource5 = base2.contextSource;
        ContextSettingsProvider contextSettings = new ContextSettingsProvider(contextSource5, loadSettings);
        ValueSupplier5 valueSupplier = new ValueSupplier5(settings);
        Provider4 registryProvider = base2.registryProvider;
        // loadTrackerProvider reaches the fanout list through loadTrackerSwitch, and buildRuntime
        // also queries it directly to add it to the status listeners.
        loadTrackerProvider = Provider4.create(new ProviderSelector(contextSettings, contextSource5, registryProvider, valueSupplier, standard, 2));
        SwitchProvider loadTrackerSwitch = new SwitchProvider(loadTrackerProvider, 2);
        List fanoutListeners = new ArrayList<>(6);
        List fanoutSets = new ArrayList<>(3);
        fanoutListeners.add(this.config.fanoutListener);
        fanoutSets.add(this.config.fanoutListenerSet);
        fanoutSets.add(this.config.fanoutExtraListenerSet);
        fanoutListeners.add(this.config.fanoutExtraListener);
        fanoutListeners.add(this.defaultFactory);
        fanoutListeners.add(engineHolder);
        fanoutListeners.add(engineWrapper);
        fanoutSets.add(statusBinding);
        fanoutListeners.add(loadTrackerSwitch);
        ProviderList fanoutList = new ProviderList(fanoutListeners, fanoutSets);
        // Index 6 gives an EventFanout; fanoutMonitorProvider wraps this provider below and
        // recorderProvider takes it directly.
        filterProvider = Provider4.create(new ProviderFactory(fanoutList, 6));
        Provider4 networkAdapter = Provider4.create(new MapProviderFactory(this.networkProvider, 23));
        AdContext base3 = this.baseComponent;
        Provider4 scope3 = base3.scopeProvider;
        Provider4 runtimeScope = Provider4.create(new CombinedProvider(this.runtimeConfigProvider, scope3, 15));
        LoadSettings loadSettings2 = this.config.loadSettings;
        Provider4 reportingProvider = base3.reportingProvider;
        Provider4 reportingBinding = Provider4.create(new CombinedProvider(reportingProvider, loadSettings2, 13));
        Provider4 reportingMap = Provider4.create(new MapProviderFactory(reportingBinding, 21));
        MapProviderFactory engineAdapter = new MapProviderFactory(engineProvider, 13);
        List adapterListeners = new ArrayList<>(5);
        List adapterSets = new ArrayList<>(3);
        adapterListeners.add(this.config.adapterListener);
        adapterListeners.add(this.config.adapterExtraListener);
        adapterSets.add(this.config.adapterListenerSet);
        adapterSets.add(this.config.adapterExtraListenerSet);
        adapterListeners.add(networkAdapter);
        adapterListeners.add(runtimeScope);
        adapterSets.add(reportingMap);
        adapterListeners.add(engineAdapter);
        ProviderList adapterList = new ProviderList(adapterListeners, adapterSets);
        // Index 3 gives an AdapterFactory over the adapter lists; recorderProvider takes this
        // provider.
        adapterFactoryProvider = Provider4.create(new ProviderFactory(adapterList, 3));
        MapProviderFactory engineSource = new MapProviderFactory(engineProvider, 18);
        List sourceListeners = new ArrayList<>(1);
        List sourceSets = new ArrayList<>(1);
        sourceSets.add(this.config.sourceListenerSet);
        sourceListeners.add(engineSource);
        ProviderList sourceList = new ProviderList(sourceListeners, sourceSets);
        // Index 17 gives the ListenerSource that buildRuntime fetches.
        listenerSourceProvider = Provider4.create(new ProviderFactory(sourceList, 17));
        Provider4 backupStore = this.baseComponent.backupStoreProvider;
        Provider4 backupBinding = Provider4.create(new CombinedProvider(this.resourceProvider, backupStore, 25));
        MapProviderFactory backupMap = new MapProviderFactory(backupBinding, 12);
        List delegateListeners = new ArrayList<>(1);
        List delegateSets = new ArrayList<>(1);
        delegateSets.add(this.config.delegateListenerSet);
        delegateListeners.add(backupMap);
        ProviderList delegateList = new ProviderList(delegateListeners, delegateSets);
        // Index 19 gives a SetDelegateHolder over the delegate sets and backupMap.
        delegateHolderProvider = Provider4.create(new ProviderFactory(delegateList, 19));
        Provider4 scope4 = this.baseComponent.scopeProvider;
        Provider4 binderScope = Provider4.create(new CombinedProvider(this.runtimeConfigProvider, scope4, 22));
        List binderListeners = new ArrayList<>(1);
        List binderSets = new ArrayList<>(1);
        binderSets.add(this.config.binderListenerSet);
        binderListeners.add(binderScope);
        ProviderList binderList = new ProviderList(binderListeners, binderSets);
        // Index 18 gives a ServiceBinder; recorderProvider takes it.
        serviceBinderProvider = Provider4.create(new ProviderFactory(binderList, 18));
        Provider4 executorAction = Provider4.create(new MapProviderFactory(this.executorProvider, 26));
        MapProviderFactory engineAction = new MapProviderFactory(engineProvider, 17);
        ProviderFactory analyzerAction = new ProviderFactory(analyzerProvider, 28);
        AppConfig appConfig2 = this.config;
        Provider4 contextProvider2 = appConfig2.contextProvider;
        LoggerSource logger2 = this.baseComponent.logger;
        LoadSettings loadSettings3 = appConfig2.loadSettings;
        // contextBinder joins the action list as a plain ProviderBinder, not through
        // Provider4.create.
        ProviderBinder contextBinder = new ProviderBinder(contextProvider2, logger2, this.resourceProvider, loadSettings3, 7);
        List actionListeners = new ArrayList<>(8);
        List actionSets = new ArrayList<>(4);
        actionListeners.add(this.config.actionListener);
        actionSets.add(this.config.actionListenerSet);
        actionListeners.add(this.config.actionExtraListener);
        actionListeners.add(this.config.actionLateListener);
        actionSets.add(this.config.actionExtraListenerSet);
        actionSets.add(this.config.actionLateListenerSet);
        actionSets.add(this.config.actionFinalListenerSet);
        actionListeners.add(this.config.actionFinalListener);
        actionListeners.add(executorAction);
        actionListeners.add(engineAction);
        actionListeners.add(analyzerAction);
        actionListeners.add(contextBinder);
        ProviderList actionList = new ProviderList(actionListeners, actionSets);
        // Index 7 makes sourceProvider yield the ActionDispatcher read by buildRuntime; the action
        // lists are the largest pair, eight entries and four sets.
        sourceProvider = Provider4.create(new ProviderFactory(actionList, 7));
        // fanoutMonitorProvider is both fetched by buildRuntime as a FanoutMonitor and wrapped by
        // fanoutMap under 20 for the config list.
        fanoutMonitorProvider = Provider4.create(new MapProviderFactory(filterProvider, 1));
        MapProviderFactory fanoutMap = new MapProviderFactory(fanoutMonitorProvider, 20);
        Provider4 scope5 = this.baseComponent.scopeProvider;
        Provider4 configScope = Provider4.create(new CombinedProvider(this.runtimeConfigProvider, scope5, 20));
        Provider4 repositoryConfig = Provider4.create(new CombinedProvider(repositoryProvider, clockProvider, 8));
        ProviderFactory analyzerConfig = new ProviderFactory(analyzerProvider, 29);
        List configListeners = new ArrayList<>(3);
        List configSets = new ArrayList<>(2);
        configSets.add(this.config.configListenerSet);
        configListeners.add(fanoutMap);
        configListeners.add(configScope);
        configSets.add(repositoryConfig);
        configListeners.add(analyzerConfig);
        ProviderList configList = new ProviderList(configListeners, configSets);
        // Index 10 gives a ConfigSource; combinedConfigProvider and recorderProvider both build on
        // it.
        configSourceProvider = Provider4.create(new ProviderFactory(configList, 10));
        // Collections.emptyList is immutable, so the value list has set entries only; adding an
        // entry here would need a mutable list.
        List valueListeners = Collections.emptyList();
        List valueSets = new ArrayList<>(1);
        valueSets.add(this.config.valueListenerSet);
        ProviderList valueList = new ProviderList(valueListeners, valueSets);
        // Index 22 wraps the value sets in a ValueSetWrapper.
        valueSetProvider = Provider4.create(new ProviderFactory(valueList, 22));
        Provider4 networkGroup = Provider4.create(new MapProviderFactory(this.networkProvider, 22));
        ProviderFactory statusSet = new ProviderFactory(statusProvider, 26);
        List groupListeners = new ArrayList<>(1);
        List groupSets = new ArrayList<>(1);
        groupListeners.add(networkGroup);
        groupSets.add(statusSet);
        ProviderList groupList = new ProviderList(groupListeners, groupSets);
        // Index 12 gives a ListenerGroup from the network group entry and the singleton status
        // set.
        listenerGroupProvider = Provider4.create(new ProviderFactory(groupList, 12));
        AdContext base5 = this.baseComponent;
        Provider4 scope6 = base5.scopeProvider;
        Provider4 aggregatorScope = Provider4.create(new CombinedProvider(this.runtimeConfigProvider, scope6, 17));
        MapProviderFactory engineAggregate = new MapProviderFactory(engineProvider, 15);
        ProviderFactory statusAggregate = new ProviderFactory(statusProvider, 23);
        Provider4 adRequestSource2 = this.config.adRequestSource;
        ContextSource contextSource6 = base5.contextSource;
        // signalListenerProvider is used three ways: index 24 into the aggregator list, index 25
        // into the combined list, and directly by buildRuntime, each time paired with
        // ThreadPools.defaultPool.
        signalListenerProvider = Provider4.create(new SignalProviderFactory(contextSource6, adRequestSource2, 19));
        ProviderFactory signalPayload = new ProviderFactory(signalListenerProvider, 24);
        List aggregatorListeners = new ArrayList<>(3);
        List aggregatorSets = new ArrayList<>(2);
        aggregatorSets.add(this.config.aggregatorListenerSet);
        aggregatorListeners.add(aggregatorScope);
        aggregatorListeners.add(engineAggregate);
        aggregatorSets.add(statusAggregate);
        aggregatorListeners.add(signalPayload);
        ProviderList aggregatorList = new ProviderList(aggregatorListeners, aggregatorSets);
        // aggregator takes its ProviderList directly rather than through a ProviderFactory.
        ListenerAggregator aggregator = new ListenerAggregator(aggregatorList);
        Provider4 networkAggregate = Provider4.create(new MapProviderFactory(this.networkProvider, 19));
        List networkListeners = new ArrayList<>(1);
        // networkSets is an immutable empty list, so the network list has one entry and no sets.
        List networkSets = Collections.emptyList();
        networkListeners.add(networkAggregate);
        ProviderList networkList = new ProviderList(networkListeners, networkSets);
        Provider4 dispatch3 = this.baseComponent.dispatchProvider;
        // Combines aggregator, networkList and the base dispatchProvider; buildRuntime casts this
        // provider's value to AggregatedListener.
        aggregatedListenerProvider = Provider4.create(new MapProvider(aggregator, networkList, dispatch3, 10));
        // resultsProvider is wrapped twice by SwitchProvider, under 5 and then 3, before entering
        // the combined set list.
        Provider4 resultsSwitch = Provider4.create(new SwitchProvider(resultsProvider, 5));
        SwitchProvider resultsSet = new SwitchProvider(resultsSwitch, 3);
        ProviderFactory signalSet = new ProviderFactory(signalListenerProvider, 25);
        List combinedListeners = new ArrayList<>(1);
        List combinedSets = new ArrayList<>(1);
        combinedSets.add(resultsSet);
        combinedListeners.add(signalSet);
        ProviderList combinedList = new ProviderList(combinedListeners, combinedSets);
        // Index 16 wraps the combined list in a SubscriberSet, which combinedConfigProvider then
        // pairs with configSourceProvider.
        Provider4 backedConfig = Provider4.create(new ProviderFactory(combinedList, 16));
        combinedConfigProvider = Provider4.create(new CombinedProvider(configSourceProvider, backedConfig, 26));
        Provider4 repositoryLoader = Provider4.create(new CombinedProvider(repositoryProvider, clockProvider, 7));
        SwitchProvider statusSwitch = new SwitchProvider(statusProvider, 1);
        List loaderListeners = Collections.emptyList();
        List loaderSets = new ArrayList<>(3);
        loaderSets.add(this.config.loaderListenerSet);
        loaderSets.add(repositoryLoader);
        loaderSets.add(statusSwitch);
        // loaderList holds only set entries: the config loader set, repositoryLoader and
        // statusSwitch.
        ProviderList loaderList = new ProviderList(loaderListeners, loaderSets);
        AppConfig appConfig3 = this.config;
        Provider4 contextProvider3 = appConfig3.contextProvider;
        ValueHolder10 resources3 = this.resourceProvider;
        Provider4 loaderProvider = Provider4.create(new MapProvider(contextProvider3, loaderList, resources3, 11));
        Provider4 contextProvider4 = appConfig3.contextProvider;
        AdContext base6 = this.baseComponent;
        LoggerSource logger3 = base6.logger;
        // loggerProvider is used twice: inside loggerBinding and directly by recorderProvider.
        Provider4 loggerProvider = Provider4.create(new MapProvider(contextProvider4, logger3, resources3, 9));
        Provider4 contextProvider5 = appConfig3.contextProvider;
        Provider4 loggerBinding = Provider4.create(new CombinedProvider(contextProvider5, loggerProvider, 14));
        Provider4 scope7 = base6.scopeProvider;
        NestedProvider scopeBinding = new NestedProvider(settings, scope7, 1);
        List backedListeners = new ArrayList<>(1);
        List backedSets = new ArrayList<>(1);
        backedSets.add(this.config.backedListenerSet);
        backedListeners.add(scopeBinding);
        ProviderList backedList = new ProviderList(backedListeners, backedSets);
        // Index 11 gives a SetBackedAdapter over the backed sets and scopeBinding;
        // recorderProvider takes it.
        Provider4 backedAdapter = Provider4.create(new ProviderFactory(backedList, 11));
        AppConfig appConfig4 = this.config;
        Provider4 taskProvider = appConfig4.taskProvider;
        AdContext base7 = this.baseComponent;
        Provider4 scope8 = base7.scopeProvider;
        Provider4 queued = appConfig4.queuedProvider;
        Provider4 idProvider2 = base7.idProvider;
        Provider4 storeProvider2 = base7.storeProvider;
        Provider4 backupStoreProvider2 = base7.backupStoreProvider;
        Provider4 settingsProvider2 = base7.settingsProvider;
        // Argument positions must match QueueProvider's constructor; many of the eighteen share
        // the Provider4 type, so a swap would still compile.
        recorderProvider = Provider4.create(new QueueProvider(adapterFactoryProvider, filterProvider, taskProvider, configSourceProvider, queued, scope8, loaderProvider, repositoryProvider, loggerBinding, loggerProvider, idProvider2, backedAdapter, storeProvider2, backupStoreProvider2, settingsProvider2, serviceBinderProvider, cacheProvider, sessionProvider));
    }

    /**
     * Calls get on the stored providers only now, casts each value to the type it expects, and
     * packs them into RuntimeParts and then AppRuntime; a provider yielding another type throws
     * ClassCastException.
     */
    public final AppRuntime buildRuntime() {
        ContextHolder holder = this.appContext;
        RequestConfig requestConfig = (RequestConfig) holder.requestConfig;
        // requestConfig and responseInfo from the context holder are required; a null throws
        // NullPointerException before any provider is queried.
        Objects.requireNonNull(requestConfig);
        ResponseInfo responseInfo = (ResponseInfo) holder.responseInfo;
        Objects.requireNonNull(responseInfo);
        EventRelay relay = (EventRelay) resultsProvider.get();
        ActionDispatcher dispatcher = (ActionDispatcher) sourceProvider.get();
        AppConfig appConfig = this.config;
        ModuleOptions options = (ModuleOptions) appConfig.module.options;
        Objects.requireNonNull(responseInfo);
        // deviceStateProvider and nameProvider come from the app config, not from the component's
        // own bindings.
        DeviceState deviceState = (DeviceState) appConfig.deviceStateProvider.get();
        RequestParams params = holder.requestParams();
        String name = (String) appConfig.nameProvider.get();
        String requestId = (String) holder.requestId;
        // The descriptor combines responseInfo and the holder's requestId with device state,
        // request params and the config name.
        RequestDescriptor descriptor = new RequestDescriptor(responseInfo, requestId, deviceState, params, name);
        RuntimeConfig runtimeConfig = (RuntimeConfig) runtimeConfigProvider.get();
        SetBuilder builder = FrozenSet.builder(2);
        // The module's listeners must be a HashSet for this cast; the frozen set then gets one
        // more entry, the signal source on the main executor.
        builder.addAll((HashSet) appConfig.module.listeners);
        SignalSource signalSource = (SignalSource) appConfig.signalSourceProvider.get();
        TaskExecutor mainExecutor = ThreadPools.mainExecutor;
        // ThreadPools.mainExecutor must be set at this point or this throws NullPointerException.
        Objects.requireNonNull(mainExecutor);
        builder.add(new ExecutorPayload(signalSource, mainExecutor));
        FrozenSet listeners = builder.build();
        ListenerRegistry registry = new ListenerRegistry(listeners);
        ListenerSource listenerSource = (ListenerSource) listenerSourceProvider.get();
        // RuntimeParts takes nine values in this order; relay, dispatcher and listenerSource come
        // from resultsProvider, sourceProvider and listenerSourceProvider.
        RuntimeParts parts = new RuntimeParts(requestConfig, responseInfo, relay, dispatcher, options, descriptor, runtimeConfig, registry, listenerSource);
        Context context = (Context) appConfig.contextProvider.get();
        ServiceRegistry2 registrySettings = this.settings;
        InfoParcel infoParcel = (InfoParcel) registrySettings.infoParcel;
        // The status set starts from the listeners settings registers for the status listener,
        // then adds the load tracker and the signal listener, both on ThreadPools.defaultPool.
        SetBuilder statusBuilder = FrozenSet.builder(3);
        Set statusSet = registrySettings.listenersFor((StatusListener) statusProvider.get());
        // listenersFor must return a set; a null throws NullPointerException here.
        Objects.requireNonNull(statusSet);
        statusBuilder.addAll(statusSet);
        LoadTracker loadTracker = (LoadTracker) loadTrackerProvider.get();
        TaskExecutor defaultPool = ThreadPools.defaultPool;
        statusBuilder.add(new ExecutorPayload(loadTracker, defaultPool));
        SignalListener signalListener = (SignalListener) signalListenerProvider.get();
        statusBuilder.add(new ExecutorPayload(signalListener, defaultPool));
        FrozenSet statusListeners = statusBuilder.build();
        ListenerSetHolder listenerSetHolder = new ListenerSetHolder(statusListeners);
        FanoutMonitor fanoutMonitor = (FanoutMonitor) fanoutMonitorProvider.get();
        AdContext base = this.baseComponent;
        // modelCacheProvider and serviceStateProvider belong to the base component; only the info
        // field of the service state is kept.
        ModelCache modelCache = (ModelCache) base.modelCacheProvider.get();
        AggregatedListener aggregated = (AggregatedListener) aggregatedListenerProvider.get();
        ServiceInfo serviceInfo = ((ServiceState) base.serviceStateProvider.get()).info;
        // The settings' infoParcel is passed on as a zzchv, so a different runtime type throws
        // ClassCastException here.
        zzchv versionInfo = (zzchv) infoParcel;
        AdCallback callback = (AdCallback) registrySettings.callback;
        // AppRuntime gets parts, the app Context, version info, status listeners, the settings
        // callback, the fanout monitor, model cache, aggregated listener and service info, in that
        // order.
        return new AppRuntime(parts, context, versionInfo, listenerSetHolder, callback, fanoutMonitor, modelCache, aggregated, serviceInfo);
    }
}
