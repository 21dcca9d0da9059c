/*
 * Builds an object through one of twelve branches selected by serviceId, from six upstream
 * suppliers stored in a fixed order. Each branch casts the suppliers to the specific provider or
 * module types it expects, reads them through typed accessors, plain get calls or public fields,
 * then calls a constructor. Every get call repeats those reads and builds new objects; the factory
 * holds no state beyond the id and suppliers. Several branches take ThreadPools.mainPool directly
 * instead of from a supplier.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzchv;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory3 implements Provider5
{
    /**
     * Fixed at construction; values 0 to 10 select their own branch, and any other value,
     * including negatives, selects the AdPreloader branch. The six suppliers must match that
     * branch's casts, or get throws ClassCastException.
     */
    public final int serviceId;

    /**
     * provider0 to provider5 hold constructor arguments p1 to p6 in the same order; their meaning
     * differs by branch, so each case reads them in its own order and type.
     */
    public final Supplier2 provider0;
    public final Supplier2 provider1;
    public final Supplier2 provider2;
    public final Supplier2 provider3;
    public final Supplier2 provider4;
    public final Supplier2 provider5;

    public ServiceFactory3(
            final Supplier2 p1
            , final Supplier2 p2
            , final Supplier2 p3
            , final Supplier2 p4
            , final Supplier2 p5
            , final Supplier2 p6
            , final int           serviceId )
    {
        this.serviceId = serviceId;

        provider0 = p1;
        provider1 = p2;
        provider2 = p3;
        provider3 = p4;
        provider4 = p5;
        provider5 = p6;
    }

    @Override
    public final Object get()
    {
        switch( serviceId )
        {
            case 0:
                final Context signalContext = ((ContextProvider2)provider0).getContext();
                final TaskExecutor signalExecutor = ((TaskExecutorProvider)provider1).get();
                final ContextHolder3 contextHolder = (ContextHolder3)provider2.get();
                final SignalCollector  signalCollector = (SignalCollector)provider3.get();
                // Branches 0, 4 and 8 take the main pool from ThreadPools and pass it through
                // checkNotNull before building their task.
                final AdRequestSource signalSource = ThreadPools.mainPool;
                Preconditions.checkNotNull( signalSource );
                final RequestCache requestCache = (RequestCache)provider4.get();
                final ScheduledExecutorService signalScheduler = (ScheduledExecutorService)provider5.get();

                return new SignalSourceTask( signalContext, signalExecutor, contextHolder, signalCollector, signalSource, requestCache, signalScheduler );

            case 1:
                final Context webViewContext = ((ContextProvider2)provider0).getContext();
                final ConfigHolder webViewConfig = ((ValueHolder4)provider1).getValue();
                final VersionInfoParcel webViewVersion = ((VersionInfoProvider)provider2).getVersionInfo();
                final TaskExecutor webViewExecutor = ((TaskExecutorProvider)provider3).get();
                final ConfigValue2 configValue = (ConfigValue2)provider4.get();
                final Dispatcher2 dispatcher = (Dispatcher2)provider5.get();

                return new WebViewLoader( webViewContext, webViewConfig, webViewVersion, webViewExecutor, configValue, dispatcher );

            case 2:
                final Context rendererContext = ((ContextProvider2)provider0).getContext();
                // The AuthHolder's component.delegate is cast twice, first to DescriptorRef and
                // then to zzchv, so the delegate must be both.
                final DescriptorRef descriptor = (DescriptorRef)((AuthHolder)provider1).component.delegate;
                final ContextValue rendererContextValue = ((ValueHolder10)provider2).requireValue();
                final VersionInfoParcel rendererVersion = ((VersionInfoProvider)provider3).getVersionInfo();
                final RendererConfig rendererConfig = (RendererConfig)provider4.get();
                final RenderListener renderListener = (RenderListener)provider5.get();

                return new WebViewRenderer( rendererContext, (zzchv)descriptor, rendererContextValue, rendererVersion, rendererConfig, renderListener );

            case 3:
                // Branch 3 assembles a ModuleProvider from the suppliers plus several locally
                // built helpers, then returns the service module it supplies.
                final AdContext moduleContext = (AdContext)provider0.get();

                final CacheIndexSerializer moduleSerializer = ((SerializerModule)provider1).component.getCacheIndexSerializer();
                final ListBinding           moduleBinding = ((ListBindingModule)provider2).binding;
                final ServiceRegistry moduleRegistry = ((ConstantSupplier)provider3).value;
                final ThrottledScheduler throttledScheduler = ((ScheduledExecutorProvider)provider4).get();
                final EventReporter moduleReporter = (EventReporter)provider5.get();

                // Only the context's root is handed on, not moduleContext itself.
                final AdContext rootContext = moduleContext.root;
                // These helpers are created on every call, so two calls never share them.
                final RecoveryBinding                     recoveryBinding = new RecoveryBinding( moduleSerializer );
                final RequestFilter                              requestFilter = new RequestFilter( null, 0 );
                final JsInterpreter                jsInterpreter = new JsInterpreter( throttledScheduler, null );
                final LanguageHandler                 languageHandler = new LanguageHandler( null, 14 );
                final Flag reportingFlag = FlagRegistry.reportingFlag;

                ReporterHolder                                   reporterHolder = null;
                // With the reporting flag true, the holder is created here and given
                // moduleReporter; otherwise it stays null until the fallback below.
                if( ((Boolean)SharedState.instance.binding.read( reportingFlag )).booleanValue() )
                    reporterHolder = new ReporterHolder( 0 );

                if( reporterHolder != null )
                    reporterHolder.reporter = moduleReporter;

                // checkBuilderRequirement is applied to the binding and the registry before
                // ModuleProvider is built; both values come straight from supplier fields.
                Preconditions.checkBuilderRequirement( ListBinding.class, moduleBinding);
                // Fallback for a false flag: the holder exists either way, but only the flag-true
                // path sets its reporter.
                if( reporterHolder == null)
                    reporterHolder = new ReporterHolder( 0 );

                Preconditions.checkBuilderRequirement( ServiceRegistry.class, moduleRegistry );
                final ModuleProvider moduleProvider = new ModuleProvider( rootContext, languageHandler, moduleRegistry, moduleBinding, recoveryBinding, reporterHolder, requestFilter, jsInterpreter, null, null );

                // serviceModuleSupplier is read through the plain get and cast; the null check
                // runs on the result before it is returned.
                final ServiceModule serviceModule = (ServiceModule)moduleProvider.serviceModuleSupplier.get();
                Preconditions.checkNotNull( serviceModule );

                return serviceModule;

            case 4:
                final Context loaderContext = ((ContextProvider2)provider0).getContext();
                final ConfigHolder loaderConfigHolder = ((ValueHolder4)provider1).getValue();
                final ItemFolderGridBinding folderBinding = ((ContextProvider)provider2).get();
                final AdRequestSource loaderSource = ThreadPools.mainPool;
                Preconditions.checkNotNull( loaderSource );
                final ScheduledExecutorService loaderScheduler = (ScheduledExecutorService)provider3.get();
                final LoaderConfig    loaderConfig = (LoaderConfig)provider4.get();
                final LoadTracker    loadTracker = (LoadTracker)provider5.get();

                // AdLoaderTask receives the checked main pool between the folder binding and the
                // scheduler, matching its constructor's parameter order.
                return new AdLoaderTask( loaderContext, loaderConfigHolder, folderBinding, loaderSource, loaderScheduler, loaderConfig, loadTracker );

            case 5:
                // Branches 5, 6 and 7 all construct AdLoader2 with six arguments whose middle
                // types differ, so each selects a different constructor overload; reordering
                // arguments would pick another overload or fail to compile.
                final AdContext registryContext = (AdContext)provider0.get();

                final ServiceRegistry serviceRegistry = ((ConstantSupplier)provider1).value;
                final CacheIndexSerializer registrySerializer = ((SerializerModule)provider2).component.getCacheIndexSerializer();
                final ListBinding registryBinding = ((ListBindingModule)provider3).binding;
                final EventReporter registryReporter = (EventReporter)provider4.get();
                final LocaleProvider registryLocale = (LocaleProvider)provider5.get();

                return new AdLoader2( registryContext, serviceRegistry, registrySerializer, registryBinding, registryReporter, registryLocale );

            case 6:
                final AdContext filterContext = (AdContext)provider0.get();

                final CacheIndexSerializer filterSerializer = ((SerializerModule)provider1).component.getCacheIndexSerializer();
                final RequestFilter                filter = ((RequestFilterModule)provider2).filter;
                final ListBinding            filterBinding = ((ListBindingModule)provider3).binding;
                final EventReporter filterReporter = (EventReporter)provider4.get();
                final LocaleProvider filterLocale = (LocaleProvider)provider5.get();

                return new AdLoader2( filterContext, filterSerializer, filter, filterBinding, filterReporter, filterLocale );

            case 7:
                final AdContext optionsContext = (AdContext)provider0.get();

                final CacheIndexSerializer optionsSerializer = ((SerializerModule)provider1).component.getCacheIndexSerializer();
                final ListBinding             optionsBinding = ((ListBindingModule)provider2).binding;
                // LoaderOptions comes from a ComponentModule's component.config field, cast from
                // its declared type.
                final LoaderOptions                     loaderOptions = (LoaderOptions)((ComponentModule)provider3).component.config;
                final EventReporter optionsReporter = (EventReporter)provider4.get();
                final LocaleProvider optionsLocale = (LocaleProvider)provider5.get();

                return new AdLoader2( optionsContext, optionsSerializer, optionsBinding, loaderOptions, optionsReporter, optionsLocale);

            case 8:
                // Unlike the other branches, branch 8 reads its executor from provider0 and its
                // context from provider1.
                final TaskExecutor preloadExecutor = ((TaskExecutorProvider)provider0).get();
                final Context preloadContext = ((ContextProvider2)provider1).getContext();
                final AdRequestSource preloadSource = ThreadPools.mainPool;
                Preconditions.checkNotNull( preloadSource );

                final ScheduledExecutorService preloadScheduler = (ScheduledExecutorService)provider2.get();

                // The context for ContextAdapter is reached through provider3's nested
                // contextProvider, which must be a ContextProvider2.
                final ContextAdapter contextAdapter = new ContextAdapter( ((ContextProvider2)((ContextModule)provider3).contextProvider).getContext() );

                final ConfigHolder preloadConfig = ((ValueHolder4)provider4).getValue();

                final VersionInfoParcel preloadVersion = ((VersionInfoProvider)provider5).getVersionInfo();

                return new PreloadTask( preloadExecutor , preloadContext, preloadSource, preloadScheduler, contextAdapter, preloadConfig, preloadVersion );

            case 9:
                // Branches 9 and 10 take Context and Executor from plain get calls with casts, not
                // from the typed provider accessors used elsewhere.
                final Context appOpenContext = (Context)provider0.get();
                final Executor appOpenExecutor = (Executor)provider1.get();
                final AdContext appOpenAdContext = (AdContext)provider2.get();
                final ValueFactory appOpenFactory = ((AppOpenAdLoaderSupplier)provider3).get();
                final AppOpenConfig appOpenConfig = (AppOpenConfig)provider4.get();
                // A new, empty AdRequestParams is made for each loader rather than taken from a
                // supplier; branch 10 does the same.
                final AdRequestParams appOpenParams = new AdRequestParams();
                final VersionInfoParcel appOpenVersion = ((VersionInfoProvider)provider5).getVersionInfo();

                return new AppOpenAdLoader( appOpenContext, appOpenExecutor, appOpenAdContext, appOpenFactory, appOpenConfig, appOpenParams, appOpenVersion );


            case 10:
                final Context rewardedContext = (Context)provider0.get();
                final Executor rewardedExecutor = (Executor)provider1.get();
                final AdContext rewardedAdContext = (AdContext)provider2.get();
                final ValueFactory rewardedFactory = ((RewardedAdLoaderProvider)provider3).get();
                final RewardedConfig rewardedConfig = (RewardedConfig)provider4.get();
                final AdRequestParams rewardedParams = new AdRequestParams();
                final LoaderOptions                     rewardedOptions = (LoaderOptions)provider5.get();

                return new RewardedAdLoader( rewardedContext, rewardedExecutor, rewardedAdContext, rewardedFactory, rewardedConfig, rewardedParams, rewardedOptions );

            default:
                final LoaderRegistry          loaderRegistry = (LoaderRegistry)provider0.get();
                final AsyncTaskDispatcher taskDispatcher = (AsyncTaskDispatcher)provider1.get();
                final ContextValue preloadContextValue = ((ValueHolder10)provider2).requireValue();
                // createSnapshot is called on every get rather than once at construction.
                final ContextSnapshot contextSnapshot = ((CryptoModule)provider3).component.createSnapshot();
                final SignalSourceTask   signalTask = (SignalSourceTask)provider4.get();
                final LoadTracker  preloadTracker = (LoadTracker)provider5.get();

                return new AdPreloader( loaderRegistry, taskDispatcher, preloadContextValue, contextSnapshot, signalTask, preloadTracker );

        }
    }
}
