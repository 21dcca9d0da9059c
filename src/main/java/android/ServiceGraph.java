/*
 * Builds a web of provider objects in the constructor from an ad context, an app module, a context
 * holder, a service registry and an executor holder, then uses that web in build() to assemble one
 * BuiltService. Each provider is created only after every provider or holder it receives, so the
 * steps must keep their relative order. Some providers end up in public final fields, and build()
 * later calls get() on them and casts the results. The others are intermediates that exist only to
 * be passed into later providers or grouped into ProviderList instances, each of which pairs a
 * list of single entries with a list of set contributions. contextWrapper, defaultProvider,
 * requestProvider, loaderProvider, tokenProvider and signerProvider are each shared by several
 * providers, so changing one affects many outputs.
 */
package android;

import android.content.Context;

import com.google.android.gms.internal.ads.zzchv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every field is public and final and is assigned only in the constructor, and build() assigns
 * nothing, so after construction the wiring never changes.
 */
public final class ServiceGraph extends ToastUtils {
    /**
     * Supplies config, params, identifier and snapshot to build(); the constructor also passes it
     * to ValueHolder10, ClockAdapter, CryptoModule and FlagProvider2.
     */
    public final ContextHolder contextHolder;
    /**
     * Used for its descriptor, adLoader and collect() in build(), and passed to ObserverHolder,
     * AuthHolder, ValueSupplier5 and two ProviderFactory3 instances.
     */
    public final ServiceRegistry2 serviceRegistry;
    /**
     * build() reads only its int value.
     */
    public final ExecutorHolder2 executorHolder;
    public final Provider4 contextBoundProvider;
    public final Provider4 wrapperProvider;
    public final Provider4 selectorProvider;
    public final Provider4 pipelineProvider;
    public final Provider4 defaultProvider;
    public final Provider4 sharedProvider;
    public final Provider4 fallbackProvider;
    public final Provider4 cacheProvider;
    /**
     * The same AuthHolder is reused as headerHolder_ for adapterProvider and tokenProvider.
     */
    public final AuthHolder timerHolder;
    public final Provider4 requestProvider;
    /**
     * Unlike most fields this is not wrapped in Provider4.of; it is added as-is to the network
     * ProviderList.
     */
    public final MapProviderFactory dispatcherHolder;
    public final ProviderFactory handlerProvider;
    public final Provider4 loaderProvider;
    public final Provider4 adapterProvider;
    public final Provider4 tokenProvider;
    public final Provider4 policyProvider;
    public final Provider4 signerProvider;
    public final Provider4 resolverProvider;
    public final Provider4 networkProvider;
    public final Provider4 storageProvider;
    public final Provider4 listenerProvider;
    public final Provider4 authProvider;
    public final Provider4 validatorProvider;
    public final Provider4 sinkProvider;
    /**
     * Its ProviderList has an empty first list, so its only input is the module's
     * emptySetProvider.
     */
    public final Provider4 emptyProvider;
    public final Provider4 observerProvider;
    public final Provider4 keyProvider;
    public final Provider4 loggerProvider;
    public final Provider4 clientProvider;
    public final Provider4 pollProvider;
    public final AdContext appComponent;
    public final AppModule appModule;
    /**
     * Wraps contextHolder and is passed into many providers below, so it must be assigned before
     * any of them.
     */
    public final ValueHolder10 contextWrapper;

    /**
     * adContext and moduleRef are dereferenced straight away (moduleRef.contextProvider,
     * adContext.registryFactory), so a null for either throws NullPointerException before any
     * field except the first few is set.
     */
    public ServiceGraph(AdContext adContext, AppModule moduleRef, ContextHolder contextHolder, ServiceRegistry2 serviceRegistry, ExecutorHolder2 executorHolder) {
        this.appComponent = adContext;
        this.appModule = moduleRef;
        this.contextHolder = contextHolder;
        this.serviceRegistry = serviceRegistry;
        this.executorHolder = executorHolder;
        // Created first because the CombinedProvider on the next lines and most later providers
        // take it as an input.
        this.contextWrapper = new ValueHolder10(contextHolder);
        Provider4 dispatcherHolder0 = moduleRef.contextProvider;
        Factory13 registry2Source0 = adContext.registryFactory;
        Provider4 provider4 = Provider4.of(new CombinedProvider(dispatcherHolder0, this.contextWrapper, 23));
        this.contextBoundProvider = provider4;
        Provider4 expandableAdapter = Provider4.of(new MapProviderFactory(provider4, 25));
        Provider4 runLoopProvider = adContext.runLoopProvider;
        Provider4 appGravity = Provider4.of(new DelegateProvider(runLoopProvider, 20));
        this.wrapperProvider = Provider4.of(new DelegateProvider(this.contextWrapper, 21));
        // The same factory instance feeds both the MapProvider below and the SchedulerProvider
        // assigned to loaderProvider.
        Factory13 implicitDeclarations = DefaultFactories.instance;
        LinkedProvider idToIndexBuilder = adContext.linkedProvider;
        Provider4 cleanupAdapter = Provider4.of(new MapProvider(idToIndexBuilder, this.wrapperProvider, implicitDeclarations, 2));
        BaseProvider callback = adContext.baseProvider;
        // cleanupAdapter feeds both providerStore and indexOrAddArray, and appGravity feeds both
        // indexOrAddArray and selectorProvider.
        Provider4 providerStore = Provider4.of(new CombinedProvider(callback, cleanupAdapter, 3));
        Provider4 indexOrAddArray = Provider4.of(new CombinedProvider(cleanupAdapter, appGravity, 4));
        Provider4 spanStub = adContext.appPoolProvider;
        Provider4 computeSpanSize = adContext.spanSizeProvider;
        // Combines five inputs: two built here and three taken from adContext (appGravity's run
        // loop source, appPoolProvider, spanSizeProvider).
        this.selectorProvider = Provider4.of(new ProviderSelector(appGravity, providerStore, spanStub, indexOrAddArray, computeSpanSize, 0));
        // The same pair, selectorProvider and wrapperProvider, goes into CombinedProvider three
        // times, with trailing integers 6 here, 5 for movingComponentProviderRef_ and 7 for
        // companion_; that integer is the only difference among those three constructions.
        Provider4 spanSizeCallback = Provider4.of(new CombinedProvider(this.selectorProvider, this.wrapperProvider, 6));
        int expandablePollCount = ProviderList.count;
        // Capacities match what is added: one entry (expandableAdapter) in the first list and
        // three contributions (two module sets plus spanSizeCallback) in the second.
        List context0 = new ArrayList<>(1);
        List calls2Provider0 = new ArrayList<>(3);
        calls2Provider0.add(moduleRef.pipelineSetProvider);
        calls2Provider0.add(moduleRef.pipelineExtraSetProvider);
        context0.add(expandableAdapter);
        calls2Provider0.add(spanSizeCallback);
        ProviderList providerList0 = new ProviderList(context0, calls2Provider0);
        this.pipelineProvider = Provider4.of(new ProviderFactory(providerList0, 5));
        // defaultProvider is paired with adContext.appPoolProvider seven times further down, with
        // trailing integers 16, 18, 21, 15, 22, 20 and 17, and build() casts its get() result to
        // AdEventDispatcher.
        Provider4 pollCount = Provider4.of(CursorUtil.instance);
        this.defaultProvider = pollCount;
        Provider4 provider42 = adContext.appPoolProvider;
        this.sharedProvider = Provider4.of(new CombinedProvider(this.defaultProvider, provider42, 16));
        // These two are plain objects, not wrapped in Provider4.of; clockAdapter_ is passed to
        // both EngineProvider and SchedulerProvider.
        ClockAdapter clockAdapter_ = new ClockAdapter(contextHolder);
        CryptoModule cryptoModule_ = new CryptoModule(contextHolder);
        BaseProvider providerB_ = adContext.baseProvider;
        Provider4 providerC_ = Provider4.of(new HandlerProvider(providerB_, 22));
        this.fallbackProvider = Provider4.of(DefaultHandlerFactory.instance);
        ThreadPoolHolder evaluator1Source0;
        evaluator1Source0 = adContext.threadPoolHolder;
        Provider4 poll0Provider = adContext.pollProvider;
        Provider4 component_ = adContext.componentProvider;
        Provider4 serviceFactory3Provider = Provider4.of(new ServiceFactory3(providerB_, evaluator1Source0, providerC_, this.fallbackProvider, poll0Provider, component_, 0));
        this.cacheProvider = serviceFactory3Provider;
        ValueHolder10 valueHolderCxt_ = this.contextWrapper;
        AppModule appModuleImp_ = this.appModule;
        Provider4 instanceProviderRef_ = appModuleImp_.instanceProvider;
        Provider4 builderB_ = adContext.builderProvider;
        Provider4 builderD_ = adContext.auxBuilderProvider;
        Provider4 serviceFactory3_ = Provider4.of(new ServiceFactory3(builderB_, builderD_, valueHolderCxt_, cryptoModule_, serviceFactory3Provider, instanceProviderRef_, 11));
        // Both holders are built on serviceRegistry; authHolder_ is kept in timerHolder for reuse.
        ObserverHolder channelHolder_ = new ObserverHolder(serviceRegistry, 0);
        AuthHolder authHolder_ = new AuthHolder(serviceRegistry);
        this.timerHolder = authHolder_;
        Provider4 instanceProviderRef_2 = appModuleImp_.instanceProvider;
        Provider4 appStateObserver = adContext.appPoolProvider;
        Provider4 linkedBlockingQue = appModuleImp_.blockingQueueProvider;
        Provider4 appStateObserver2 = this.defaultProvider;
        Provider4 appStateObserver3 = adContext.stateObserverProvider;
        Provider4 queueUnblocker = appModuleImp_.queueUnblockerProvider;
        ConfigSource2 moshiRef = appModuleImp_.configSource;
        // EngineProvider receives thirteen inputs plus a trailing 0. Its result, requestProvider,
        // is then wrapped by six MapProviderFactory instances with integers 14, 16, 13, 18, 17 and
        // 15, each placed in a different list or field.
        Provider4 provider3 = Provider4.of(new EngineProvider(providerB_, appStateObserver, component_, clockAdapter_, valueHolderCxt_, linkedBlockingQue, serviceFactory3_, channelHolder_, authHolder_, appStateObserver3, queueUnblocker, instanceProviderRef_2, moshiRef, 0));
        this.requestProvider = provider3;
        this.dispatcherHolder = new MapProviderFactory(provider3, 14);
        KeyPairSource keyPairSource0 = adContext.keyPairSource;
        // handlerProvider pairs contextWrapper with the ad context's keyPairSource and, like
        // dispatcherHolder, is stored without Provider4.of.
        Provider4 token0Provider = Provider4.of(new CombinedProvider(valueHolderCxt_, keyPairSource0, 2));
        this.handlerProvider = new ProviderFactory(token0Provider, 1);
        Provider4 params_ = adContext.paramsProvider;
        Provider4 class027 = adContext.executorHolderProvider;
        // loaderProvider is wrapped in MapProviderFactory four times (integers 24, 23, 22, 19) for
        // the policy, storage, observer and logger groups.
        Provider4 effectiveDelegateProviderRef_ = Provider4.of(new SchedulerProvider(providerB_, params_, class027, clockAdapter_, valueHolderCxt_, builderB_, implicitDeclarations, 0));
        this.loaderProvider = effectiveDelegateProviderRef_;
        Provider4 loaderProviderRef_ = Provider4.of(new MapProviderFactory(effectiveDelegateProviderRef_, 24));
        Provider4 resolverProviderRef2_ = Provider4.of(new CombinedProvider(appStateObserver2, appStateObserver, 18));
        Provider4 ink_ = Provider4.of(new CombinedProvider(appStateObserver2, appStateObserver, 21));
        // A one-entry, one-contribution list is combined with contextWrapper and wrapped again,
        // and the resulting boundServiceProvider_ becomes one entry of the policy list.
        List nullCleanupProviders0 = new ArrayList<>(1);
        List nullCleanupCalls2_ = new ArrayList<>(1);
        nullCleanupCalls2_.add(this.appModule.boundServiceSetProvider);
        nullCleanupProviders0.add(ink_);
        ProviderList nullCleanupList0_ = new ProviderList(nullCleanupProviders0, nullCleanupCalls2_);
        ValueHolder10 contextWrapper = this.contextWrapper;
        Provider4 dispatcherProviderRef_ = Provider4.of(new CombinedProvider(nullCleanupList0_, contextWrapper, 24));
        MapProviderFactory boundServiceProvider_ = new MapProviderFactory(dispatcherProviderRef_, 2);
        MapProviderFactory em_ = new MapProviderFactory(this.requestProvider, 16);
        Provider4 movingComponentProviderRef_ = Provider4.of(new CombinedProvider(this.selectorProvider, this.wrapperProvider, 5));
        BaseProvider em_2 = this.appComponent.baseProvider;
        AuthHolder headerHolder_ = this.timerHolder;
        LinkedProvider lroDelegate_ = this.appComponent.linkedProvider;
        // adapterProvider must precede tokenProvider, which takes it as its last provider input.
        this.adapterProvider = Provider4.of(new ProviderBinder(em_2, lroDelegate_, contextWrapper, headerHolder_, 17));
        Factory13 staticMethodSelector_ = BufferSupport.instance;
        BaseProvider startErrorHandler_ = this.appComponent.baseProvider;
        // tokenProvider is later wrapped by ProviderFactory with 27, 28 and 29 for the policy,
        // validator and sink groups.
        this.tokenProvider = Provider4.of(new ServiceFactory3(startErrorHandler_, headerHolder_, contextWrapper, lroDelegate_, staticMethodSelector_, this.adapterProvider, 2));
        ProviderFactory fd_ = new ProviderFactory(this.tokenProvider, 27);
        // Seven entries and three contributions are added, matching the capacities. Because
        // ArrayList keeps insertion order, the module-supplied items come first, followed by the
        // local wrappers.
        List controlQueueProviders0 = new ArrayList<>(7);
        List calls_ = new ArrayList<>(3);
        controlQueueProviders0.add(this.appModule.policyEntryProvider);
        controlQueueProviders0.add(this.appModule.policyExtraEntryProvider);
        calls_.add(this.appModule.policySetProvider);
        calls_.add(this.appModule.policyExtraSetProvider);
        controlQueueProviders0.add(loaderProviderRef_);
        controlQueueProviders0.add(resolverProviderRef2_);
        controlQueueProviders0.add(boundServiceProvider_);
        controlQueueProviders0.add(em_);
        calls_.add(movingComponentProviderRef_);
        controlQueueProviders0.add(fd_);
        ProviderList controlQueueList0_ = new ProviderList(controlQueueProviders0, calls_);
        Provider4 movingComponentEffectiveProviderRef_ = Provider4.of(new ProviderFactory(controlQueueList0_, 4));
        this.policyProvider = movingComponentEffectiveProviderRef_;
        FlagProvider2 flagProvider_ = new FlagProvider2(contextHolder);
        Provider4 component2_ = this.appComponent.componentProvider;
        ValueHolder10 context_ = this.contextWrapper;
        Provider4 signerProviderRef_ = Provider4.of(new ProviderBinder(movingComponentEffectiveProviderRef_, context_, component2_, flagProvider_, 6));
        this.signerProvider = signerProviderRef_;
        ProviderFactory3 providerFactory3_ = new ProviderFactory3(serviceRegistry, signerProviderRef_, 0);
        ValueHolder4 valueHolder9_ = this.appModule.settingsHolder;
        BaseProvider depositCompletionTracker = this.appComponent.baseProvider;
        // contextSettingsProvider and depositCompletionTracker both go into the ProviderSelector,
        // and depositCompletionTracker is the same baseProvider used throughout.
        ContextSettingsProvider contextSettingsProvider = new ContextSettingsProvider(depositCompletionTracker, valueHolder9_);
        ValueSupplier5 valueSupplier_ = new ValueSupplier5(serviceRegistry);
        Provider4 verificationReporter = this.appComponent.reporterProvider;
        Provider4 evaluationSupplier = Provider4.of(new ProviderSelector(contextSettingsProvider, depositCompletionTracker, verificationReporter, valueSupplier_, staticMethodSelector_, 2));
        this.resolverProvider = evaluationSupplier;
        // The resolver output enters the network list only through this SwitchProvider, while
        // build() calls resolverProvider.get() directly.
        SwitchProvider resolverSwitchProvider_ = new SwitchProvider(evaluationSupplier, 2);
        // The network list has five entries (one module entry, sharedProvider, dispatcherHolder,
        // handlerProvider, resolverSwitchProvider_) and three contributions. One of those
        // contributions, providerFactory3_, depends on signerProvider.
        List baseProviders0 = new ArrayList<>(5);
        List calls23_ = new ArrayList<>(3);
        baseProviders0.add(this.appModule.networkEntryProvider);
        calls23_.add(this.appModule.networkSetProvider);
        calls23_.add(this.appModule.networkExtraSetProvider);
        baseProviders0.add(this.sharedProvider);
        baseProviders0.add(this.dispatcherHolder);
        baseProviders0.add(this.handlerProvider);
        calls23_.add(providerFactory3_);
        baseProviders0.add(resolverSwitchProvider_);
        ProviderList baseList0_ = new ProviderList(baseProviders0, calls23_);
        this.networkProvider = Provider4.of(new ProviderFactory(baseList0_, 6));
        Provider4 loaderProviderRef_2 = Provider4.of(new MapProviderFactory(this.loaderProvider, 23));
        Provider4 watermarkListener = this.appComponent.appPoolProvider;
        Provider4 ctaListener = Provider4.of(new CombinedProvider(this.defaultProvider, watermarkListener, 15));
        ValueHolder4 valueHolder8_ = this.appModule.settingsHolder;
        Provider4 animationCallback = this.appComponent.animationProvider;
        // cardBackgroundView pairs the ad context's animation provider with the module's
        // settingsHolder. Its wrapper, appViewName, is the only local contribution to the storage
        // group.
        Provider4 cardBackgroundView = Provider4.of(new CombinedProvider(animationCallback, valueHolder8_, 13));
        Provider4 appViewName = Provider4.of(new MapProviderFactory(cardBackgroundView, 21));
        MapProviderFactory timerRunnable_ = new MapProviderFactory(this.requestProvider, 13);
        // Five entries and three contributions, matching the capacities: two module entries, two
        // module sets, and the loader, default/app-pool and request wrappers.
        List renewProviders0 = new ArrayList<>(5);
        List renewCalls_ = new ArrayList<>(3);
        renewProviders0.add(this.appModule.storageEntryProvider);
        renewProviders0.add(this.appModule.storageExtraEntryProvider);
        renewCalls_.add(this.appModule.storageSetProvider);
        renewCalls_.add(this.appModule.storageExtraSetProvider);
        renewProviders0.add(loaderProviderRef_2);
        renewProviders0.add(ctaListener);
        renewCalls_.add(appViewName);
        renewProviders0.add(timerRunnable_);
        ProviderList authProviders0_ = new ProviderList(renewProviders0, renewCalls_);
        this.storageProvider = Provider4.of(new ProviderFactory(authProviders0_, 3));
        // The listener group has one entry (a request wrapper) and one module contribution;
        // build() casts its get() result to ListenerSource.
        MapProviderFactory appDisposable_ = new MapProviderFactory(this.requestProvider, 18);
        List rollbackProviders0 = new ArrayList<>(1);
        List rollbackCalls_ = new ArrayList<>(1);
        rollbackCalls_.add(this.appModule.listenerSetProvider);
        rollbackProviders0.add(appDisposable_);
        ProviderList rollbackList0_ = new ProviderList(rollbackProviders0, rollbackCalls_);
        this.listenerProvider = Provider4.of(new ProviderFactory(rollbackList0_, 17));
        Provider4 animator = this.appComponent.auxBuilderProvider;
        // Pairs contextWrapper with auxBuilderProvider for the action group below.
        Provider4 view_ = Provider4.of(new CombinedProvider(this.contextWrapper, animator, 25));
        MapProviderFactory child_ = new MapProviderFactory(view_, 12);
        List transitionProviders0 = new ArrayList<>(1);
        List transitionCalls_ = new ArrayList<>(1);
        transitionCalls_.add(this.appModule.actionSetProvider);
        transitionProviders0.add(child_);
        ProviderList transitionList0_ = new ProviderList(transitionProviders0, transitionCalls_);
        Provider4.of(new ProviderFactory(transitionList0_, 19));
        Provider4 dispatcherConfig_ = this.appComponent.appPoolProvider;
        Provider4 exclusivePoolEffectiveProviderRef_;
        // The auth group follows the same one-entry, one-contribution shape as the listener group,
        // built on defaultProvider and appPoolProvider.
        exclusivePoolEffectiveProviderRef_ = Provider4.of(new CombinedProvider(this.defaultProvider, dispatcherConfig_, 22));
        List loaderProviders0 = new ArrayList<>(1);
        List loaderCalls_ = new ArrayList<>(1);
        loaderCalls_.add(this.appModule.authSetProvider);
        loaderProviders0.add(exclusivePoolEffectiveProviderRef_);
        ProviderList loaderList0_ = new ProviderList(loaderProviders0, loaderCalls_);
        this.authProvider = Provider4.of(new ProviderFactory(loaderList0_, 18));
        Provider4 contextWrapper2 = Provider4.of(new MapProviderFactory(this.contextBoundProvider, 26));
        MapProviderFactory em_f = new MapProviderFactory(this.requestProvider, 17);
        ProviderFactory gd_ = new ProviderFactory(this.tokenProvider, 28);
        Provider4 Context_ = this.appModule.contextProvider;
        LinkedProvider item_first = this.appComponent.linkedProvider;
        ValueHolder10 appId_ = this.contextWrapper;
        ValueHolder4 appSettings = this.appModule.settingsHolder;
        // ge_ is a plain ProviderBinder placed directly into the validator list, together with
        // Provider4-wrapped and unwrapped neighbours.
        ProviderBinder ge_ = new ProviderBinder(Context_, item_first, appId_, appSettings, 7);
        // Eight entries and four contributions, matching the capacities: four module entries
        // interleaved with four module sets, then four local providers.
        List validatorProviders0 = new ArrayList<>(8);
        List validatorCalls_ = new ArrayList<>(4);
        validatorProviders0.add(this.appModule.validatorEntryProvider);
        validatorCalls_.add(this.appModule.validatorSetProvider);
        validatorProviders0.add(this.appModule.validatorSecondEntryProvider);
        validatorProviders0.add(this.appModule.validatorThirdEntryProvider);
        validatorCalls_.add(this.appModule.validatorSecondSetProvider);
        validatorCalls_.add(this.appModule.validatorThirdSetProvider);
        validatorCalls_.add(this.appModule.validatorFourthSetProvider);
        validatorProviders0.add(this.appModule.validatorFourthEntryProvider);
        validatorProviders0.add(contextWrapper2);
        validatorProviders0.add(em_f);
        validatorProviders0.add(gd_);
        validatorProviders0.add(ge_);
        ProviderList validatorList0_ = new ProviderList(validatorProviders0, validatorCalls_);
        this.validatorProvider = Provider4.of(new ProviderFactory(validatorList0_, 7));
        // networkProvider is wrapped twice, first in Provider4.of(MapProviderFactory(..., 1)) and
        // then in MapProviderFactory(..., 20), before entering the sink group.
        Provider4 networkProviderRef_ = Provider4.of(new MapProviderFactory(this.networkProvider, 1));
        MapProviderFactory eh_ = new MapProviderFactory(networkProviderRef_, 20);
        Provider4 appPoolProviderRef_ = this.appComponent.appPoolProvider;
        Provider4 dd_ = Provider4.of(new CombinedProvider(this.defaultProvider, appPoolProviderRef_, 20));
        ProviderFactory hd_ = new ProviderFactory(this.tokenProvider, 29);
        List fEffectiveProviders0 = new ArrayList<>(3);
        List fCalls_ = new ArrayList<>(1);
        fCalls_.add(this.appModule.sinkSetProvider);
        fEffectiveProviders0.add(eh_);
        fEffectiveProviders0.add(dd_);
        fEffectiveProviders0.add(hd_);
        ProviderList errorProviders_ = new ProviderList(fEffectiveProviders0, fCalls_);
        this.sinkProvider = Provider4.of(new ProviderFactory(errorProviders_, 10));
        // Collections.emptyList() is immutable, so nothing can be added to this list. The module's
        // emptySetProvider is the single item supplied.
        List emptyList_ = Collections.emptyList();
        List emptyCalls_ = new ArrayList<>(1);
        emptyCalls_.add(this.appModule.emptySetProvider);
        ProviderList emptyProviderList_ = new ProviderList(emptyList_, emptyCalls_);
        this.emptyProvider = Provider4.of(new ProviderFactory(emptyProviderList_, 22));
        Provider4 loader3Ref_ = Provider4.of(new MapProviderFactory(this.loaderProvider, 22));
        ProviderFactory signerDelegate_ = new ProviderFactory(this.signerProvider, 26);
        List signalCbProviders0 = new ArrayList<>(1);
        List signalCbCalls_ = new ArrayList<>(1);
        signalCbProviders0.add(loader3Ref_);
        signalCbCalls_.add(signerDelegate_);
        ProviderList signalCbList_ = new ProviderList(signalCbProviders0, signalCbCalls_);
        // The observer group pairs one loader wrapper with one signer wrapper.
        this.observerProvider = Provider4.of(new ProviderFactory(signalCbList_, 12));
        Provider4 appEffectiveProviderRef_ = this.appComponent.appPoolProvider;
        Provider4 rollbackCallback_ = Provider4.of(new CombinedProvider(this.defaultProvider, appEffectiveProviderRef_, 17));
        MapProviderFactory rbk_ = new MapProviderFactory(this.requestProvider, 15);
        ProviderFactory la_ = new ProviderFactory(this.signerProvider, 23);
        Provider4 appModuleDelegate_ = appModule.instanceProvider;
        BaseProvider appModuleDelegate2_ = this.appComponent.baseProvider;
        // keyProvider combines baseProvider with the module's instanceProvider. It is used here in
        // timerRb0, again in pd_ for pollProvider, and in build() as a ReporterProvider.
        Provider4 appModuleDelegate3_ = Provider4.of(new KeyedProvider(appModuleDelegate2_, appModuleDelegate_, 19));
        this.keyProvider = appModuleDelegate3_;
        ProviderFactory timerRb0 = new ProviderFactory(appModuleDelegate3_, 24);
        List cancelProviders0 = new ArrayList<>(3);
        List cancelCalls_ = new ArrayList<>(2);
        cancelCalls_.add(this.appModule.loggerSetProvider);
        cancelProviders0.add(rollbackCallback_);
        cancelProviders0.add(rbk_);
        cancelCalls_.add(la_);
        cancelProviders0.add(timerRb0);
        ProviderList timerList0_ = new ProviderList(cancelProviders0, cancelCalls_);
        SetSupplierWrapper v_ = new SetSupplierWrapper(timerList0_);
        Provider4 stub_ = Provider4.of(new MapProviderFactory(this.loaderProvider, 19));
        List preconditionModule0 = new ArrayList<>(1);
        List emptyList1_ = Collections.emptyList();
        preconditionModule0.add(stub_);
        ProviderList IllegalArgumentException0_ = new ProviderList(preconditionModule0, emptyList1_);
        Provider4 UnsatisfiedDependency0_ = this.appComponent.componentProvider;
        this.loggerProvider = Provider4.of(new MapProvider(v_, IllegalArgumentException0_, UnsatisfiedDependency0_, 10));
        Provider4 companion_ = Provider4.of(new CombinedProvider(this.selectorProvider, this.wrapperProvider, 7));
        SwitchProvider config2_ = new SwitchProvider(this.signerProvider, 1);
        List dispatcherWeak0 = Collections.emptyList();
        List dispatcherCalls_ = new ArrayList<>(3);
        dispatcherCalls_.add(this.appModule.queueSetProvider);
        dispatcherCalls_.add(companion_);
        dispatcherCalls_.add(config2_);
        // The first list is empty, so only the three contributions (module queue set, companion_,
        // config2_) go into this group.
        ProviderList bannerCleaner_ = new ProviderList(dispatcherWeak0, dispatcherCalls_);
        Provider4 lifecycle_ = this.appModule.contextProvider;
        ValueHolder10 identity_ = this.contextWrapper;
        Provider4 DialogFragment0_ = Provider4.of(new MapProvider(lifecycle_, bannerCleaner_, identity_, 11));
        Provider4 module2_ = this.appModule.contextProvider;
        LinkedProvider IllegalStateException0_ = this.appComponent.linkedProvider;
        ValueHolder10 builderSessionId_ = this.contextWrapper;
        // builderCookieManager_ is used twice: inside typeConverters_ and directly as a
        // clientProvider input.
        Provider4 builderCookieManager_ = Provider4.of(new MapProvider(module2_, IllegalStateException0_, builderSessionId_, 9));
        Provider4 requestBuilderAccess_ = this.appModule.contextProvider;
        Provider4 typeConverters_ = Provider4.of(new CombinedProvider(requestBuilderAccess_, builderCookieManager_, 14));
        Provider4 requestPool_ = this.appComponent.appPoolProvider;
        // The second ProviderFactory3 on serviceRegistry, this time with appPoolProvider and index
        // 1.
        ProviderFactory3 requestBase0 = new ProviderFactory3(serviceRegistry, requestPool_, 1);
        List requestConfig2Providers0 = new ArrayList<>(1);
        List requestConfig2Calls_ = new ArrayList<>(1);
        requestConfig2Calls_.add(this.appModule.requestCodeSetProvider);
        requestConfig2Providers0.add(requestBase0);
        ProviderList requestConfig2_ = new ProviderList(requestConfig2Providers0, requestConfig2Calls_);
        Provider4 requestCode1_ = Provider4.of(new ProviderFactory(requestConfig2_, 11));
        Provider4 requestHeaders2_ = this.appModule.requestHeadersProvider;
        Provider4 consentRequirements_2 = this.appComponent.appPoolProvider;
        Provider4 a_ = this.appModule.queueConfigProvider;
        Provider4 b_ = this.appComponent.stateObserverProvider;
        Provider4 c_ = this.appComponent.builderProvider;
        Provider4 d_ = this.appComponent.auxBuilderProvider;
        Provider4 e_ = this.appComponent.executorHolderProvider;
        // QueueProvider takes eighteen providers and no trailing integer. Storage, network, sink,
        // auth, cache, fallback and selector must all be assigned above this line.
        this.clientProvider = Provider4.of(new QueueProvider(this.storageProvider, this.networkProvider, requestHeaders2_, this.sinkProvider, a_, consentRequirements_2, DialogFragment0_, this.selectorProvider, typeConverters_, builderCookieManager_, b_, requestCode1_, c_, d_, e_, this.authProvider, this.cacheProvider, this.fallbackProvider));
        // pipelineProvider passes through two SwitchProviders, 5 inside Provider4.of and then 3,
        // before becoming the only contribution of the final group.
        Provider4 schedulerSwitchProvider_ = Provider4.of(new SwitchProvider(this.pipelineProvider, 5));
        SwitchProvider switchProvider_ = new SwitchProvider(schedulerSwitchProvider_, 3);
        ProviderFactory pd_ = new ProviderFactory(this.keyProvider, 25);
        List providerFactory0Providers0 = new ArrayList<>(1);
        List providerFactory0Calls_ = new ArrayList<>(1);
        providerFactory0Providers0.add(pd_);
        providerFactory0Calls_.add(switchProvider_);
        ProviderList providerFactory0List_ = new ProviderList(providerFactory0Providers0, providerFactory0Calls_);
        Provider4 providerFactory0_ = Provider4.of(new ProviderFactory(providerFactory0List_, 16));
        // pollProvider is assigned last because it needs both sinkProvider and the group built on
        // keyProvider.
        this.pollProvider = Provider4.of(new CombinedProvider(this.sinkProvider, providerFactory0_, 26));
    }

    /**
     * Pulls objects from the graph, casts each one to its expected type (a mismatch throws
     * ClassCastException), and assembles a ServiceLocator3, a hook list, a sink list and the final
     * BuiltService. It modifies no field of this class.
     */
    public final BuiltService build() {
        ContextHolder it = this.contextHolder;
        ContextConfig component_ = (ContextConfig) it.config;
        Preconditions.checkNotNull(component_);
        ContextParams t = (ContextParams) it.params;
        Preconditions.checkNotNull(t);
        ImmutableSetAdapter source_ = (ImmutableSetAdapter) this.pipelineProvider.get();
        ActionDispatcher verificationDispatcher_ = (ActionDispatcher) this.validatorProvider.get();
        ApplicationRef componentRef_ = (ApplicationRef) this.appModule.adContextRef.application;
        Preconditions.checkNotNull(t);
        LocaleProvider templateDelegate_ = (LocaleProvider) this.appModule.localeProvider.get();
        // The snapshot is taken once and passed into RequestBuilder2 along with params, the
        // identifier cast to String, the locale and the app id.
        ContextSnapshot snapshot_ = it.snapshot();
        String appId_ = (String) this.appModule.appIdProvider.get();
        RequestBuilder2 builder_ = new RequestBuilder2(t, (String) it.identifier, templateDelegate_, snapshot_, appId_);
        AdEventDispatcher watermarkManager_ = (AdEventDispatcher) this.defaultProvider.get();
        // Every element of the module's hooks HashSet is added first, then one ExecutorPayload
        // pairing analytics with mainPool. HashSet order is unspecified, so only the payload's
        // position at the end is fixed.
        ImmutableListBuilder hooksBuilder_ = ImmutableList4.newBuilder(2);
        // The hooks object must actually be a HashSet, or this cast throws.
        hooksBuilder_.addAll((HashSet) this.appModule.adContextRef.hooks);
        AnalyticsProvider analytics_ = (AnalyticsProvider) this.appModule.analyticsProvider.get();
        ExecutorPool executorPool_ = ThreadPools.mainPool;
        Preconditions.checkNotNull(executorPool_);
        ExecutorPayload factory_ = new ExecutorPayload(analytics_, executorPool_);
        hooksBuilder_.add(factory_);
        ImmutableList4 hooksList_ = hooksBuilder_.build();
        CacheBinder cacheBinder_ = new CacheBinder(hooksList_);
        ListenerSource listenerSource_ = (ListenerSource) this.listenerProvider.get();
        // Combines the nine pieces gathered above into the first BuiltService argument.
        ServiceLocator3 dependencies_ = new ServiceLocator3(component_, t, source_, verificationDispatcher_, componentRef_, builder_, watermarkManager_, cacheBinder_, listenerSource_);
        Context context = (Context) this.appModule.contextProvider.get();
        DescriptorRef composableId2_ = (DescriptorRef) this.serviceRegistry.descriptor;
        int childIndex2_ = this.executorHolder.value;
        ExecutorHolder executorHolder_ = (ExecutorHolder) this.appComponent.executorHolderProvider.get();
        ContextConfig builderProviderRef_ = (ContextConfig) it.config;
        Preconditions.checkNotNull(builderProviderRef_);
        // The container combines the ad context's executor holder, the literal 7 and the re-read
        // config.
        ViewProvider container_ = new ViewProvider(executorHolder_, 7, builderProviderRef_);
        ImmutableListBuilder worker_ = ImmutableList4.newBuilder(3);
        // collect() is keyed by signerProvider's result. Its returned set is checked and copied
        // into the builder before the two payloads are appended.
        Set set1_ = this.serviceRegistry.collect((RequestKey) this.signerProvider.get());
        Preconditions.checkNotNull(set1_);
        worker_.addAll(set1_);
        ResolverResult resolved_ = (ResolverResult) this.resolverProvider.get();
        executorPool_ = ThreadPools.defaultPool;
        worker_.add(new ExecutorPayload(resolved_, executorPool_));
        ReporterProvider reporterDelegate_ = (ReporterProvider) this.keyProvider.get();
        worker_.add(new ExecutorPayload(reporterDelegate_, executorPool_));
        ImmutableList4 preconditionAllOf_ = worker_.build();
        SinkSource sink_ = new SinkSource(preconditionAllOf_);
        // loggerProvider's result is cast to AdScheduler, and the registry provider's holder
        // contributes only its value field.
        AdScheduler effectiveAdsScheduler_ = (AdScheduler) this.loggerProvider.get();
        RegistryValue descriptor_ = ((RegistryHolder) this.appComponent.registryProvider.get()).value;
        zzchv zzchv1 = (zzchv) composableId2_;
        AdLoader3 adLoader_ = (AdLoader3) this.serviceRegistry.adLoader;
        // Argument order must match the BuiltService constructor: locator, context, descriptor,
        // executor value, container, loader, sink, scheduler, registry value.
        return new BuiltService(dependencies_, context, zzchv1, childIndex2_, container_, adLoader_, sink_, effectiveAdsScheduler_, descriptor_);
    }
}
