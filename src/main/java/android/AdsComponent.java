/*
 * Builds, once and in its constructor, a graph of providers from the given AdContext,
 * ModuleProvider, AdViewDelegate and VideoBinding, and stores the pieces in final fields. Most
 * groups are built the same way: single-item providers and collection providers go into two lists,
 * those lists form a ProviderList, and a ProviderFactory, MapProvider or SetSupplierWrapper wraps
 * it. createController later pulls values from these fields and from the delegate, module and
 * binding to build an AdBundle and then an AdController. It calls buildListenerGroup, which
 * gathers listener pairs into an ItemSet that the video binding turns into a ListenerGroup. Both
 * methods need the constructor to have finished, and they throw when a required config, view or
 * format value is null.
 */
package android;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzchv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and set only in the constructor, so no field is reassigned after
 * construction; the two public methods only read them.
 */
public final class AdsComponent extends ErrorHandler {
    /**
     * The four constructor inputs are stored as given and read again by createController and
     * buildListenerGroup, not only while the graph is wired.
     */
    public final AdContext adContext;
    public final ModuleProvider moduleProvider;
    public final VideoBinding videoBinding;
    public final AdViewDelegate adViewDelegate;
    /**
     * Wraps adViewDelegate and is passed to most of the providers built below, so the constructor
     * creates it before any of them.
     */
    public final ValueHolder10 valueHolder;
    /**
     * Read both by the local primaryMap in the first factory group and by primaryMapProvider,
     * whose result buildListenerGroup casts to a ListenerPair.
     */
    public final Provider4 primaryProvider;
    public final Provider4 delegateProvider;
    /**
     * Shared by selectorCombined, listenerSelector and outputSelector, each pairing it with
     * delegateProvider in a CombinedProvider, and passed directly to componentProvider.
     */
    public final Provider4 providerSelector;
    public final ExecutorModule executorModule;
    public final Provider4 providerFactory;
    /**
     * Holds CursorUtils.instance and is paired with adContext's executor provider in eight
     * separate CombinedProviders, each given a different trailing integer; createController and
     * the service bundle also read it directly.
     */
    public final Provider4 cursorProvider;
    public final Provider4 cursorCombined;
    public final ClockAdapter clockAdapter;
    public final CryptoModule cryptoModule;
    public final Provider4 defaultHandler;
    public final Provider4 serviceFactory;
    public final ThreadModule threadModule;
    /**
     * Takes thirteen inputs besides its trailing integer, among them the crypto service, both
     * executor and thread modules and the module's engine settings; six MapProviderFactory
     * wrappers reuse it, and buildListenerGroup reads it directly as an EngineListener.
     */
    public final Provider4 engineProvider;
    public final Provider4 providerFactory2;
    /**
     * Reused by four MapProviderFactory wrappers (23, 24, 22 and 19), which place it in the event,
     * ad listener, session list and pipeline groups.
     */
    public final Provider4 schedulerProvider;
    public final Provider4 eventProvider;
    public final Provider4 providerBinder;
    public final Provider4 selectorProvider;
    public final Provider4 listenerProvider;
    public final Provider4 clientProvider;
    public final Provider4 ticketProvider;
    public final Provider4 sessionProvider;
    /**
     * Built from listenerProvider, so listenerProvider must be assigned first; read by two
     * DelegateProviders and by buildListenerGroup as a StateListener.
     */
    public final Provider4 stateProvider;
    public final Provider4 primaryMapProvider;
    public final Provider4 sinkProvider;
    public final Provider4 gateProvider;
    public final Provider4 sessionListProvider;
    public final Provider4 pipelineProvider;
    /**
     * Created empty, given to the EventDispatcher, and only then given its delegate, which wraps
     * an EventHandler over that same dispatcher; createController hands it on through
     * Provider4.lazy.
     */
    public final ListenerRegistry2 listenerRegistry;
    public final Provider4 outputProvider;
    public final Provider4 componentProvider;

    /**
     * Each step reads only fields and locals assigned above it, so a step can move later but never
     * above anything it reads. Some inputs are read into fresh locals many times; adContext's
     * executor provider alone is read twelve times, and each read yields the same field value.
     */
    public AdsComponent(final AdContext adContext, final ModuleProvider moduleProvider, final AdViewDelegate adViewDelegate, final VideoBinding videoBinding) {
        this.adContext = adContext;
        this.moduleProvider = moduleProvider;
        this.videoBinding = videoBinding;
        this.adViewDelegate = adViewDelegate;
        this.valueHolder = new ValueHolder10(adViewDelegate);
        // This is the module's context provider, a Provider4; adContext.contextProvider, a
        // ContextProvider2, is a separate source used from the next group on.
        final Provider4 moduleContext = moduleProvider.contextProvider;
        final EnvironmentInfo environmentInfo = adContext.environmentInfo;
        this.primaryProvider = Provider4.cached(new CombinedProvider(moduleContext, this.valueHolder, 23));
        final Provider4 primaryMap = Provider4.cached(new MapProviderFactory(this.primaryProvider, 25));
        final Provider4 flagProvider = adContext.flagProvider;
        final Provider4 flagDelegate = Provider4.cached(new DelegateProvider(flagProvider, 20));
        this.delegateProvider = Provider4.cached(new DelegateProvider(this.valueHolder, 21));
        final EnvironmentInfo defaultEnvironment = AdsConstants.defaultEnvironment;
        final LoggerSource logger = adContext.logger;
        // The logger map receives the constant AdsConstants.defaultEnvironment, and
        // schedulerProvider later receives the same constant.
        final Provider4 loggerMap = Provider4.cached(new MapProvider(logger, this.delegateProvider, defaultEnvironment, 2));
        final ContextProvider2 contextSource = adContext.contextProvider;
        final Provider4 contextCombined = Provider4.cached(new CombinedProvider(contextSource, loggerMap, 3));
        final Provider4 flagCombined = Provider4.cached(new CombinedProvider(loggerMap, flagDelegate, 4));
        final Provider4 executor = adContext.executorProvider;
        final Provider4 config = adContext.configProvider;
        // Combines the flag delegate, the context and flag combinations built from loggerMap, the
        // executor and the config provider; every other selector combination below reads this
        // cached field.
        this.providerSelector = Provider4.cached(new ProviderSelector(flagDelegate, contextCombined, executor, flagCombined, config, 0));
        final Provider4 selectorCombined = Provider4.cached(new CombinedProvider(this.providerSelector, this.delegateProvider, 6));
        // Wraps videoBinding; AuthAdapter, providerBinder, selectorProvider, engineProvider, the
        // EventDispatcher and the ExecutorSupplier all receive this one instance.
        this.executorModule = new ExecutorModule(videoBinding);
        final AuthAdapter authAdapter = new AuthAdapter(this.executorModule);
        final SwitchProvider switchProvider = new SwitchProvider(authAdapter, 17);
        final int defaultSize = ProviderList.defaultSize;
        // The first list takes single-item providers and the second collection providers.
        // buildListenerGroup shows the split: clickReporter yields one ListenerPair and
        // clickReporters an Iterable, and the reporter group puts them in the first and second
        // list. Each initial capacity matches the adds below: 2 singles (primaryMap,
        // switchProvider) and 3 collections.
        final List factoryProviders = new ArrayList<>(2);
        final List factoryCollections = new ArrayList<>(3);
        factoryCollections.add(moduleProvider.providerFactoryListeners);
        factoryCollections.add(moduleProvider.providerFactoryExtraListeners);
        factoryProviders.add(primaryMap);
        factoryCollections.add(selectorCombined);
        factoryProviders.add(switchProvider);
        final ProviderList factoryList = new ProviderList(factoryProviders, factoryCollections);
        // providerFactory is read by createController as the ListenerSet and also handed to the
        // service bundle provider.
        this.providerFactory = Provider4.cached(new ProviderFactory(factoryList, 5));
        this.cursorProvider = Provider4.cached(CursorUtils.instance);
        final Provider4 cursorExecutor = adContext.executorProvider;
        this.cursorCombined = Provider4.cached(new CombinedProvider(this.cursorProvider, cursorExecutor, 16));
        this.clockAdapter = new ClockAdapter(adViewDelegate);
        this.cryptoModule = new CryptoModule(adViewDelegate);
        final ContextProvider2 serviceContext = adContext.contextProvider;
        final Provider4 handlerProvider = Provider4.cached(new HandlerProvider(serviceContext, 22));
        this.defaultHandler = Provider4.cached(DefaultHandlerFactory.instance);
        final SettingsSource settingsSource = adContext.settingsSource;
        final Provider4 preferences = adContext.preferencesProvider;
        final Provider4 scheduledExecutor = adContext.scheduledExecutorProvider;
        // serviceFactory must exist before cryptoService, which takes it, and cryptoService must
        // exist before engineProvider; componentProvider also reads serviceFactory directly.
        this.serviceFactory = Provider4.cached(new ServiceFactory3(serviceContext, settingsSource, handlerProvider, this.defaultHandler, preferences, scheduledExecutor, 0));
        final ValueHolder10 holder = this.valueHolder;
        final ModuleProvider module = this.moduleProvider;
        final Provider4 engineSettings = module.engineSettingsProvider;
        final Provider4 clock = adContext.clockProvider;
        final Provider4 timer = adContext.timerProvider;
        final Provider4 cryptoService = Provider4.cached(new ServiceFactory3(clock, timer, holder, this.cryptoModule, this.serviceFactory, engineSettings, 11));
        this.threadModule = new ThreadModule(videoBinding);
        final Provider4 engineExecutor = adContext.executorProvider;
        final Provider4 engineConfig = module.engineConfigProvider;
        final Provider4 version = adContext.versionProvider;
        final Provider4 engineState = module.engineStateProvider;
        final Provider4 engineSettingsAgain = module.engineSettingsProvider;
        final ConfigSource2 configSource = module.configSource;
        // Passed the same scheduledExecutor local read at the service factory step, so both use
        // adContext's scheduled executor provider.
        this.engineProvider = Provider4.cached(new EngineProvider(serviceContext, engineExecutor, scheduledExecutor, this.clockAdapter, holder, engineConfig, cryptoService, this.threadModule, this.executorModule, version, engineState, engineSettingsAgain, configSource, 0));
        final MapProviderFactory engineMap = new MapProviderFactory(this.engineProvider, 14);
        final InfoSource infoSource = adContext.infoSource;
        final Provider4 infoCombined = Provider4.cached(new CombinedProvider(holder, infoSource, 2));
        // Built over one CombinedProvider, not over a ProviderList, and then added to the second
        // factory as one of its single providers.
        final ProviderFactory infoFactory = new ProviderFactory(infoCombined, 1);
        // Capacities again match the adds: 4 singles (module listener, cursorCombined, engineMap,
        // infoFactory) and 2 collections.
        final List secondFactoryProviders = new ArrayList<>(4);
        final List secondFactoryCollections = new ArrayList<>(2);
        secondFactoryProviders.add(this.moduleProvider.secondFactoryListener);
        secondFactoryCollections.add(this.moduleProvider.secondFactoryListeners);
        secondFactoryCollections.add(this.moduleProvider.secondFactoryExtraListeners);
        secondFactoryProviders.add(this.cursorCombined);
        secondFactoryProviders.add(engineMap);
        secondFactoryProviders.add(infoFactory);
        final ProviderList secondFactoryList = new ProviderList(secondFactoryProviders, secondFactoryCollections);
        this.providerFactory2 = Provider4.cached(new ProviderFactory(secondFactoryList, 6));
        final AdContext schedulerContext = this.adContext;
        final ContextProvider2 schedulerSource = schedulerContext.contextProvider;
        final Provider4 storage = schedulerContext.storageProvider;
        final Provider4 mainHandler = schedulerContext.mainHandlerProvider;
        final Provider4 schedulerClock = schedulerContext.clockProvider;
        // Receives the constant default environment from the logger step rather than
        // adContext.environmentInfo.
        this.schedulerProvider = Provider4.cached(new SchedulerProvider(schedulerSource, storage, mainHandler, this.clockAdapter, this.valueHolder, schedulerClock, defaultEnvironment, 0));
        final Provider4 schedulerMap = Provider4.cached(new MapProviderFactory(this.schedulerProvider, 23));
        final Provider4 eventExecutor = schedulerContext.executorProvider;
        final Provider4 eventCursor = Provider4.cached(new CombinedProvider(this.cursorProvider, eventExecutor, 15));
        final ParamSource paramSource = this.moduleProvider.paramSource;
        final Provider4 network = schedulerContext.networkProvider;
        final Provider4 networkCombined = Provider4.cached(new CombinedProvider(network, paramSource, 13));
        final Provider4 networkMap = Provider4.cached(new MapProviderFactory(networkCombined, 21));
        final MapProviderFactory eventEngineMap = new MapProviderFactory(this.engineProvider, 13);
        // Sized 5 singles (two module listeners, schedulerMap, eventCursor, eventEngineMap) and 3
        // collections (two module sets, networkMap).
        final List eventProviders = new ArrayList<>(5);
        final List eventCollections = new ArrayList<>(3);
        eventProviders.add(this.moduleProvider.eventListener);
        eventProviders.add(this.moduleProvider.eventExtraListener);
        eventCollections.add(this.moduleProvider.eventListeners);
        eventCollections.add(this.moduleProvider.eventExtraListeners);
        eventProviders.add(schedulerMap);
        eventProviders.add(eventCursor);
        eventCollections.add(networkMap);
        eventProviders.add(eventEngineMap);
        final ProviderList eventList = new ProviderList(eventProviders, eventCollections);
        this.eventProvider = Provider4.cached(new ProviderFactory(eventList, 3));
        final AdContext binderContext = this.adContext;
        final ContextProvider2 binderSource = binderContext.contextProvider;
        final ValueHolder10 binderHolder = this.valueHolder;
        final ExecutorModule binderExecutors = this.executorModule;
        final LoggerSource binderLogger;
        // The chained assignment makes binderLogger and selectorLogger the same adContext logger
        // object.
        final LoggerSource selectorLogger = binderLogger = binderContext.logger;
        this.providerBinder = Provider4.cached(new ProviderBinder(binderSource, binderLogger, binderHolder, binderExecutors, 17));
        final ContextProvider2 selectorSource = binderContext.contextProvider;
        // Takes providerBinder as its last input, so the binder field has to be assigned just
        // above it.
        this.selectorProvider = Provider4.cached(new ProviderSelector(selectorSource, binderExecutors, binderHolder, selectorLogger, this.providerBinder, 1));
        final DelegateProvider selectorDelegate = new DelegateProvider(this.selectorProvider, 24);
        final Provider4 listenerSchedulerMap = Provider4.cached(new MapProviderFactory(this.schedulerProvider, 24));
        final Provider4 cursorSource = this.cursorProvider;
        final Provider4 listenerExecutor = binderContext.executorProvider;
        final Provider4 listenerCursor = Provider4.cached(new CombinedProvider(cursorSource, listenerExecutor, 18));
        // Built with the same two inputs as listenerCursor but a different trailing integer, and
        // goes into the cursor list rather than the ad list.
        final Provider4 cursorListenerCursor = Provider4.cached(new CombinedProvider(cursorSource, listenerExecutor, 21));
        final List cursorProviders = new ArrayList<>(1);
        final List cursorCollections = new ArrayList<>(1);
        cursorCollections.add(this.moduleProvider.cursorListeners);
        cursorProviders.add(cursorListenerCursor);
        final ProviderList cursorList = new ProviderList(cursorProviders, cursorCollections);
        // Shared by cursorMap (2) and stateCursorMap (3), so the ad listener group and the state
        // group both draw on this one cached holder.
        final Provider4 cursorHolder = Provider4.cached(new CombinedProvider(cursorList, this.valueHolder, 24));
        final MapProviderFactory cursorMap = new MapProviderFactory(cursorHolder, 2);
        final MapProviderFactory listenerEngineMap = new MapProviderFactory(this.engineProvider, 16);
        final Provider4 listenerSelector = Provider4.cached(new CombinedProvider(this.providerSelector, this.delegateProvider, 5));
        // Sized 7 singles and 3 collections; listenerSelector is the only non-module collection
        // entry.
        final List adProviders = new ArrayList<>(7);
        final List adCollections = new ArrayList<>(3);
        adProviders.add(this.moduleProvider.adListener);
        adProviders.add(this.moduleProvider.adExtraListener);
        adCollections.add(this.moduleProvider.adListeners);
        adCollections.add(this.moduleProvider.adExtraListeners);
        adProviders.add(selectorDelegate);
        adProviders.add(listenerSchedulerMap);
        adProviders.add(listenerCursor);
        adProviders.add(cursorMap);
        adProviders.add(listenerEngineMap);
        adCollections.add(listenerSelector);
        final ProviderList adList = new ProviderList(adProviders, adCollections);
        // Must be assigned before stateProvider, which takes it as an input.
        this.listenerProvider = Provider4.cached(new ProviderFactory(adList, 4));
        final MapProviderFactory clientEngineMap = new MapProviderFactory(this.engineProvider, 18);
        final List clientProviders = new ArrayList<>(1);
        final List clientCollections = new ArrayList<>(1);
        clientCollections.add(this.moduleProvider.clientListeners);
        clientProviders.add(clientEngineMap);
        final ProviderList clientList = new ProviderList(clientProviders, clientCollections);
        this.clientProvider = Provider4.cached(new ProviderFactory(clientList, 17));
        final Provider4 ticketTimer = this.adContext.timerProvider;
        // Pairs valueHolder with adContext's timer provider; createController reads the resulting
        // ticketProvider as TicketInfo, and the EventDispatcher also takes it.
        final Provider4 ticketCombined = Provider4.cached(new CombinedProvider(this.valueHolder, ticketTimer, 25));
        final MapProviderFactory ticketMap = new MapProviderFactory(ticketCombined, 12);
        final List ticketProviders = new ArrayList<>(1);
        final List ticketCollections = new ArrayList<>(1);
        ticketCollections.add(this.moduleProvider.ticketListeners);
        ticketProviders.add(ticketMap);
        final ProviderList ticketList = new ProviderList(ticketProviders, ticketCollections);
        this.ticketProvider = Provider4.cached(new ProviderFactory(ticketList, 19));
        final Provider4 sessionExecutor = this.adContext.executorProvider;
        final Provider4 sessionCursor = Provider4.cached(new CombinedProvider(this.cursorProvider, sessionExecutor, 22));
        final List sessionProviders = new ArrayList<>(1);
        final List sessionCollections = new ArrayList<>(1);
        sessionCollections.add(this.moduleProvider.sessionListeners);
        sessionProviders.add(sessionCursor);
        final ProviderList sessionList = new ProviderList(sessionProviders, sessionCollections);
        this.sessionProvider = Provider4.cached(new ProviderFactory(sessionList, 18));
        final Provider4 stateExecutor = this.adContext.executorProvider;
        final Provider4 stateCursor = Provider4.cached(new CombinedProvider(this.cursorProvider, stateExecutor, 19));
        final MapProviderFactory stateCursorMap = new MapProviderFactory(cursorHolder, 3);
        final List stateProviders = new ArrayList<>(2);
        final List stateCollections = new ArrayList<>(1);
        stateCollections.add(this.moduleProvider.stateListeners);
        stateProviders.add(stateCursor);
        stateProviders.add(stateCursorMap);
        final ProviderList stateList = new ProviderList(stateProviders, stateCollections);
        final Provider4 stateFactory = Provider4.cached(new ProviderFactory(stateList, 9));
        // Joins valueHolder, the ad listener provider and the state factory; the reporter group,
        // the output group and buildListenerGroup all read this field.
        this.stateProvider = Provider4.cached(new MapProvider(this.valueHolder, this.listenerProvider, stateFactory, 5));
        this.primaryMapProvider = Provider4.cached(new MapProviderFactory(this.primaryProvider, 26));
        final Provider4 secondFactoryMap = Provider4.cached(new MapProviderFactory(this.providerFactory2, 1));
        // Wraps a second MapProviderFactory around the cached map over providerFactory2, so the
        // sink group reaches the second factory through two map layers.
        final MapProviderFactory sinkMap = new MapProviderFactory(secondFactoryMap, 20);
        final Provider4 sinkExecutor = this.adContext.executorProvider;
        final Provider4 sinkCursor = Provider4.cached(new CombinedProvider(this.cursorProvider, sinkExecutor, 20));
        final List sinkProviders = new ArrayList<>(2);
        final List sinkCollections = new ArrayList<>(1);
        sinkCollections.add(this.moduleProvider.sinkListeners);
        sinkProviders.add(sinkMap);
        sinkProviders.add(sinkCursor);
        final ProviderList sinkList = new ProviderList(sinkProviders, sinkCollections);
        this.sinkProvider = Provider4.cached(new ProviderFactory(sinkList, 10));
        // The gate group has no single providers, only the module's gate listeners; the immutable
        // empty list is safe here because nothing is added to it.
        final List gateProviders = Collections.emptyList();
        final List gateCollections = new ArrayList<>(1);
        gateCollections.add(this.moduleProvider.gateListeners);
        final ProviderList gateList = new ProviderList(gateProviders, gateCollections);
        this.gateProvider = Provider4.cached(new ProviderFactory(gateList, 22));
        final Provider4 sessionSchedulerMap = Provider4.cached(new MapProviderFactory(this.schedulerProvider, 22));
        final List sessionListProviders = new ArrayList<>(1);
        // The session list is the reverse case: one single provider and an immutable empty
        // collection list.
        final List sessionListCollections = Collections.emptyList();
        sessionListProviders.add(sessionSchedulerMap);
        final ProviderList sessionListItems = new ProviderList(sessionListProviders, sessionListCollections);
        this.sessionListProvider = Provider4.cached(new ProviderFactory(sessionListItems, 12));
        final Provider4 pipelineExecutor = this.adContext.executorProvider;
        final Provider4 pipelineCursor = Provider4.cached(new CombinedProvider(this.cursorProvider, pipelineExecutor, 17));
        final MapProviderFactory pipelineEngineMap = new MapProviderFactory(this.engineProvider, 15);
        final List pipelineProviders = new ArrayList<>(2);
        final List pipelineCollections = new ArrayList<>(1);
        pipelineCollections.add(this.moduleProvider.pipelineListeners);
        pipelineProviders.add(pipelineCursor);
        pipelineProviders.add(pipelineEngineMap);
        final ProviderList pipelineList = new ProviderList(pipelineProviders, pipelineCollections);
        // Only pipelineList is wrapped in a SetSupplierWrapper; the scheduler list beside it is
        // passed as a plain ProviderList.
        final SetSupplierWrapper pipelineSet = new SetSupplierWrapper(pipelineList);
        final Provider4 pipelineSchedulerMap = Provider4.cached(new MapProviderFactory(this.schedulerProvider, 19));
        final List pipelineSchedulerProviders = new ArrayList<>(1);
        final List pipelineSchedulerCollections = Collections.emptyList();
        pipelineSchedulerProviders.add(pipelineSchedulerMap);
        final ProviderList pipelineSchedulerList = new ProviderList(pipelineSchedulerProviders, pipelineSchedulerCollections);
        final AdContext pipelineContext = this.adContext;
        final Provider4 pipelineScheduledExecutor = pipelineContext.scheduledExecutorProvider;
        this.pipelineProvider = Provider4.cached(new MapProvider(pipelineSet, pipelineSchedulerList, pipelineScheduledExecutor, 10));
        final DelegateProvider stateDelegate = new DelegateProvider(this.stateProvider, 23);
        final DelegateProvider reporterSelectorDelegate = new DelegateProvider(this.selectorProvider, 25);
        final ModuleProvider reporterModule = this.moduleProvider;
        final Provider4 reporterContext = reporterModule.contextProvider;
        final ParamSource reporterParams = reporterModule.paramSource;
        final LoggerSource reporterLogger = pipelineContext.logger;
        // Unlike providerBinder, this binder is not wrapped by Provider4.cached and takes the
        // module's context provider and paramSource instead of adContext's context and the
        // executor module.
        final ProviderBinder reporterBinder = new ProviderBinder(reporterContext, reporterLogger, this.valueHolder, reporterParams, 2);
        final MapProviderFactory reporterEngineMap = new MapProviderFactory(this.engineProvider, 17);
        // Sized 8 singles (four module reporters, selector delegate, binder, primaryMapProvider,
        // engine map) and 5 collections (four module reporter sets and stateDelegate); adds are
        // interleaved, but each list only keeps its own order.
        final List reporterProviders = new ArrayList<>(8);
        final List reporterCollections = new ArrayList<>(5);
        reporterProviders.add(this.moduleProvider.clickReporter);
        reporterCollections.add(this.moduleProvider.clickReporters);
        reporterProviders.add(this.moduleProvider.impressionReporter);
        reporterProviders.add(this.moduleProvider.viewReporter);
        reporterCollections.add(this.moduleProvider.impressionReporters);
        reporterCollections.add(this.moduleProvider.viewReporters);
        reporterCollections.add(this.moduleProvider.closeReporters);
        reporterProviders.add(this.moduleProvider.closeReporter);
        reporterCollections.add(stateDelegate);
        reporterProviders.add(reporterSelectorDelegate);
        reporterProviders.add(reporterBinder);
        reporterProviders.add(this.primaryMapProvider);
        reporterProviders.add(reporterEngineMap);
        final ProviderList reporterList = new ProviderList(reporterProviders, reporterCollections);
        final SetProvider reporterSet = new SetProvider(videoBinding, reporterList, 0);
        final FlagProvider2 flagProvider2 = new FlagProvider2(adViewDelegate);
        final ModuleProvider configModule = this.moduleProvider;
        final Provider4 flagSet = configModule.flagSetProvider;
        final Provider4 requestString = configModule.requestStringProvider;
        // Reads the module's flag set and request string providers, which createController also
        // reads directly when building RequestInfo.
        final ConfigProvider2 configProvider2 = new ConfigProvider2(this.valueHolder, flagProvider2, flagSet, this.cryptoModule, requestString);
        final List filterProviders = new ArrayList<>(1);
        final List filterCollections = new ArrayList<>(1);
        filterCollections.add(this.moduleProvider.filterListeners);
        filterProviders.add(this.moduleProvider.filterListener);
        final ProviderList filterList = new ProviderList(filterProviders, filterCollections);
        final ReportFilter reportFilter = new ReportFilter(filterList);
        final ModuleProvider bundleModule = this.moduleProvider;
        final ReportSource reportSource = bundleModule.reportSource;
        // Collects most of the shared pieces built so far: providerFactory, the reporter set, the
        // config and filter providers, cursorProvider and clientProvider.
        final ServiceBundleProvider serviceBundleProvider = new ServiceBundleProvider(this.clockAdapter, this.valueHolder, this.providerFactory, reporterSet, reportSource, configProvider2, this.cursorProvider, reportFilter, this.clientProvider);
        final TimerProvider timerProvider = new TimerProvider(videoBinding);
        final ScheduleProvider scheduleProvider = new ScheduleProvider(videoBinding);
        this.listenerRegistry = new ListenerRegistry2();
        final Provider4 dispatcherContext = bundleModule.contextProvider;
        final AdContext dispatcherAdContext = this.adContext;
        final Provider4 dispatcherExecutor = dispatcherAdContext.executorProvider;
        final CallbackSource callbackSource = bundleModule.callbackSource;
        // Receives listenerRegistry before its delegate is set and the cached ticketProvider as
        // TicketInfo source.
        final EventDispatcher eventDispatcher = new EventDispatcher(serviceBundleProvider, dispatcherContext, timerProvider, this.threadModule, this.executorModule, scheduleProvider, callbackSource, this.ticketProvider, this.listenerRegistry, dispatcherExecutor);
        final EventHandler eventHandler = new EventHandler(eventDispatcher);
        final Provider4 handlerContext = bundleModule.contextProvider;
        final ParamSource handlerParams = bundleModule.paramSource;
        final AdapterSource adapterSource = bundleModule.adapterSource;
        final Provider4 handlerMainHandler = dispatcherAdContext.mainHandlerProvider;
        // The registry is created first and bound afterwards because the dispatcher depends on it.
        ListenerRegistry2.setDelegate(this.listenerRegistry, new ProviderSelector(handlerContext, adapterSource, handlerParams, eventHandler, handlerMainHandler, 8));
        // A second DelegateProvider over stateProvider, separate from stateDelegate in the
        // reporter group, with its own trailing integer.
        final DelegateProvider outputStateDelegate = new DelegateProvider(this.stateProvider, 26);
        final AdContext outputContext = this.adContext;
        final ContextProvider2 outputSource = outputContext.contextProvider;
        final ParamSource outputParams = this.moduleProvider.paramSource;
        final SettingsProvider settingsProvider = new SettingsProvider(outputSource, outputParams);
        // The settings provider is cached and then wrapped again in an uncached DelegateProvider,
        // which is what the output group holds.
        final Provider4 settingsDelegate = Provider4.cached(new DelegateProvider(settingsProvider, 29));
        final DelegateProvider outputSettingsDelegate = new DelegateProvider(settingsDelegate, 27);
        final Provider4 outputExecutor = outputContext.executorProvider;
        final ExecutorSupplier executorSupplier = new ExecutorSupplier(this.executorModule, outputExecutor);
        final DelegateProvider executorDelegate = new DelegateProvider(executorSupplier, 22);
        final Provider4 outputSelector = Provider4.cached(new CombinedProvider(this.providerSelector, this.delegateProvider, 7));
        final List outputProviders = new ArrayList<>(1);
        // Sized 1 single (the settings delegate) and 4 collections (module output listeners,
        // state, executor and selector delegates).
        final List outputCollections = new ArrayList<>(4);
        outputCollections.add(this.moduleProvider.outputListeners);
        outputCollections.add(outputStateDelegate);
        outputProviders.add(outputSettingsDelegate);
        outputCollections.add(executorDelegate);
        outputCollections.add(outputSelector);
        final ProviderList outputList = new ProviderList(outputProviders, outputCollections);
        final ModuleProvider outputModule = this.moduleProvider;
        final Provider4 outputContextProvider = outputModule.contextProvider;
        final ValueHolder10 outputHolder = this.valueHolder;
        this.outputProvider = Provider4.cached(new MapProvider(outputContextProvider, outputList, outputHolder, 11));
        final Provider4 optionContext = outputModule.contextProvider;
        final LoggerSource optionLogger = this.adContext.logger;
        // Read twice below: once inside optionCombined and once directly by componentProvider.
        final Provider4 optionMap = Provider4.cached(new MapProvider(optionContext, optionLogger, outputHolder, 9));
        final Provider4 optionContextAgain = outputModule.contextProvider;
        final Provider4 optionCombined = Provider4.cached(new CombinedProvider(optionContextAgain, optionMap, 14));
        final OptionSource optionSource = outputModule.optionSource;
        final DelegateProvider optionDelegate = new DelegateProvider(optionSource, 28);
        final List optionProviders = new ArrayList<>(1);
        final List optionCollections = new ArrayList<>(1);
        optionCollections.add(this.moduleProvider.optionListeners);
        optionProviders.add(optionDelegate);
        final ProviderList optionList = new ProviderList(optionProviders, optionCollections);
        final Provider4 optionFactory = Provider4.cached(new ProviderFactory(optionList, 11));
        final ModuleProvider componentModule = this.moduleProvider;
        final Provider4 componentSettings = componentModule.componentSettingsProvider;
        final AdContext componentContext = this.adContext;
        final Provider4 componentExecutor = componentContext.executorProvider;
        final Provider4 componentState = componentModule.componentStateProvider;
        final Provider4 componentVersion = componentContext.versionProvider;
        final Provider4 componentClock = componentContext.clockProvider;
        final Provider4 componentTimer = componentContext.timerProvider;
        final Provider4 componentMainHandler = componentContext.mainHandlerProvider;
        // Built last because it reads eventProvider, providerFactory2, sinkProvider,
        // outputProvider, providerSelector, sessionProvider, serviceFactory and defaultHandler,
        // all assigned above.
        this.componentProvider = Provider4.cached(new AdComponentFactory(this.eventProvider, this.providerFactory2, componentSettings, this.sinkProvider, componentState, componentExecutor, this.outputProvider, this.providerSelector, optionCombined, optionMap, componentVersion, optionFactory, componentClock, componentTimer, componentMainHandler, this.sessionProvider, this.serviceFactory, this.defaultHandler));
    }

    /**
     * Each call builds a new AdBundle and listener group by calling get on the provider fields,
     * then an AdController with view data from videoBinding. It throws if requestConfig, adConfig,
     * the default executor, viewConfig, view or formatInfo is null; bindingInfo and webContent are
     * passed on unchecked.
     */
    public final AdController createController() {
        final AdViewDelegate delegate = this.adViewDelegate;
        final RequestConfig requestConfig = (RequestConfig) delegate.requestConfig;
        Intrinsics.checkNotNull(requestConfig);
        final AdConfig adConfig = (AdConfig) delegate.adConfig;
        Intrinsics.checkNotNull(adConfig);
        final ListenerSet listenerSet = (ListenerSet) providerFactory.get();
        // The listener group is built afresh on every call to createController by
        // buildListenerGroup.
        final ListenerGroup listenerGroup = buildListenerGroup();
        final ModuleProvider module = this.moduleProvider;
        final ParcelInfo parcelInfo = (ParcelInfo) module.shared.parcelInfo;
        Intrinsics.checkNotNull(adConfig);
        final FlagSet flagSet = (FlagSet) module.flagSetProvider.get();
        final FormatConfig formatConfig = delegate.formatConfig();
        final String requestString = (String) module.requestStringProvider.get();
        final String requestId = (String) delegate.requestId;
        // Joins the adConfig checked above, the delegate's request id and three module values read
        // at call time.
        final RequestInfo requestInfo = new RequestInfo(adConfig, requestId, flagSet, formatConfig, requestString);
        final CursorInfo cursorInfo = (CursorInfo) cursorProvider.get();
        // The argument 2 matches the two calls that follow: one addAll for the module's shared
        // client listeners and one add for the client info pair.
        final ItemSetBuilder builder = ItemSet.builder(2);
        builder.addAll((HashSet) module.shared.clientListenerSet);
        final ClientInfo clientInfo = (ClientInfo) module.clientInfoProvider.get();
        final ExecutorHandle defaultExecutor = ExecutorHandles.defaultExecutor;
        Intrinsics.checkNotNull(defaultExecutor);
        // The client info listener is bound to the default executor, which must be non-null.
        builder.add(new ListenerPair(clientInfo, defaultExecutor));
        final ItemSet items = builder.build();
        final ListenerSetWrapper listenerSetWrapper = new ListenerSetWrapper(items);
        final ClientMonitor clientMonitor = (ClientMonitor) clientProvider.get();
        final AdBundle adBundle = new AdBundle(requestConfig, adConfig, listenerSet, listenerGroup, parcelInfo, requestInfo, cursorInfo, listenerSetWrapper, clientMonitor);
        final Context context = (Context) module.contextProvider.get();
        final VideoBinding binding = this.videoBinding;
        final ViewConfig viewConfig = (ViewConfig) binding.viewConfig;
        Intrinsics.checkNotNull(viewConfig);
        final View view = (View) binding.view;
        Intrinsics.checkNotNull(view);
        final AdFormatInfo formatInfo = (AdFormatInfo) module.formatHolder.formatInfo;
        Intrinsics.checkNotNull(formatInfo);
        final TicketInfo ticketInfo = (TicketInfo) ticketProvider.get();
        // The registry is passed wrapped by Provider4.lazy rather than as the registry itself.
        final LazyValue lazyRegistry = Provider4.lazy(listenerRegistry);
        final Executor executor = (Executor) adContext.executorProvider.get();
        final BindingInfo bindingInfo = (BindingInfo) binding.bindingInfo;
        // The object must pass both the WebContent and the zzchv cast or a ClassCastException is
        // thrown; a null value passes both casts.
        final zzchv webContent = (zzchv) (WebContent) binding.webContent;
        return new AdController(adBundle, context, viewConfig, view, webContent, bindingInfo, formatInfo, ticketInfo, lazyRegistry, executor);
    }

    /**
     * Collects listener pairs from the module, the shared reporter set and this component's
     * providers into one ItemSet. The builder argument 13 matches the calls below: 8 add plus 5
     * addAll. Each module value is read via get at call time, so a new group reflects the current
     * provider results.
     */
    public final ListenerGroup buildListenerGroup() {
        final ItemSetBuilder builder = ItemSet.builder(13);
        final ModuleProvider module = this.moduleProvider;
        builder.add((ListenerPair) module.clickReporter.get());
        builder.addAll((Iterable) module.clickReporters.get());
        builder.add((ListenerPair) module.impressionReporter.get());
        builder.add((ListenerPair) module.viewReporter.get());
        final ClickInfo clickInfo = (ClickInfo) module.clickInfoProvider.get();
        final ExecutorHandle defaultExecutor = ExecutorHandles.defaultExecutor;
        Intrinsics.checkNotNull(defaultExecutor);
        // Wraps the click info with the default executor into a set, which must be non-null before
        // it is added.
        final Set clickSet = SetHelper.createSet(clickInfo, defaultExecutor);
        Intrinsics.checkNotNull(clickSet);
        builder.addAll(clickSet);
        builder.addAll((HashSet) module.shared.reporterSet);
        final Set emptySet = Collections.emptySet();
        Intrinsics.checkNotNull(emptySet);
        builder.addAll(emptySet);
        builder.add((ListenerPair) module.closeReporter.get());
        final StateListener stateListener = (StateListener) stateProvider.get();
        final ExecutorHandle backgroundExecutor;
        // backgroundExecutor is assigned inside this expression and reused for the impression
        // reporter pair further down.
        final Set stateSet = Collections.singleton(new ListenerPair(stateListener, backgroundExecutor = ExecutorHandles.backgroundExecutor));
        Intrinsics.checkNotNull(stateSet);
        builder.addAll(stateSet);
        final SelectorListener selectorListener = (SelectorListener) selectorProvider.get();
        // The selector listener is the only pair bound to the main executor.
        builder.add(new ListenerPair(selectorListener, ExecutorHandles.mainExecutor));
        final Context context = (Context) module.contextProvider.get();
        final VersionInfoParcel versionInfo = (VersionInfoParcel) adContext.versionHolder.versionInfo;
        Intrinsics.checkNotNull(versionInfo);
        final AdConfig adConfig = (AdConfig) adViewDelegate.adConfig;
        Intrinsics.checkNotNull(adConfig);
        final ResponseConfig responseConfig = (ResponseConfig) module.responseHolder.responseConfig;
        Intrinsics.checkNotNull(responseConfig);
        // A new ImpressionReporter is built on each call from the context, version info, adConfig
        // and response config; any of the three checked values being null throws first.
        builder.add(new ListenerPair(new ImpressionReporter(context, versionInfo, adConfig, responseConfig, 0), backgroundExecutor));
        builder.add((ListenerPair) primaryMapProvider.get());
        final EngineListener engineListener = (EngineListener) engineProvider.get();
        builder.add(new ListenerPair(engineListener, defaultExecutor));
        final ItemSet items = builder.build();
        // The video binding converts the finished item set; this method does not wrap it itself.
        return videoBinding.toListenerGroup(items);
    }
}
