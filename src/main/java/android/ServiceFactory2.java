/*
 * Provider that builds a new ServiceBundle from twenty injected suppliers on every get call. Most
 * values come from calling get on a supplier. Seven suppliers are instead cast to concrete types
 * and read through a module field or a provide call, and three of those values must pass
 * checkProvided. The ServiceBundle arguments follow field order, so adding a dependency means
 * changing the constructor, the field list, get and ServiceBundle together.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

public final class ServiceFactory2 implements Provider2 {
    public final ContextSupplier contextProvider;
    public final ContextSupplier configProvider;
    public final ContextSupplier jsonProvider;
    public final ContextSupplier dispatcherProvider;
    public final ContextSupplier holderProvider;
    public final ContextSupplier executorProvider;
    public final ContextSupplier cacheProvider;
    public final ContextSupplier stateProvider;
    public final ContextSupplier binderProvider;
    public final ContextSupplier valueProvider;
    public final ContextSupplier loggerProvider;
    public final ContextSupplier settingsProvider;
    public final ContextSupplier flagsProvider;
    public final ContextSupplier bridgeProvider;
    public final ContextSupplier sharedProvider;
    public final ContextSupplier resourceProvider;
    public final ContextSupplier taskProvider;
    public final ContextSupplier lookupProvider;
    public final ContextSupplier sessionProvider;
    public final ContextSupplier eventProvider;

    /**
     * The dispatcher, bridge and resource parameters have narrower types but are stored in
     * ContextSupplier fields, so those types must be ContextSupplier subtypes; get casts the
     * dispatcher back to ProviderAdapter2.
     */
    public ServiceFactory2(ContextSupplier contextProvider, ContextSupplier configProvider, ContextSupplier jsonProvider, ProviderAdapter2 dispatcherProvider, ContextSupplier holderProvider, ContextSupplier executorProvider, ContextSupplier cacheProvider, ContextSupplier stateProvider, ContextSupplier binderProvider, ContextSupplier valueProvider, ContextSupplier loggerProvider, ContextSupplier settingsProvider, ContextSupplier flagsProvider, Provider4 bridgeProvider, ContextSupplier sharedProvider, Provider4 resourceProvider, ContextSupplier taskProvider, ContextSupplier lookupProvider, ContextSupplier sessionProvider, ContextSupplier eventProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.jsonProvider = jsonProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.holderProvider = holderProvider;
        this.executorProvider = executorProvider;
        this.cacheProvider = cacheProvider;
        this.stateProvider = stateProvider;
        this.binderProvider = binderProvider;
        this.valueProvider = valueProvider;
        this.loggerProvider = loggerProvider;
        this.settingsProvider = settingsProvider;
        this.flagsProvider = flagsProvider;
        this.bridgeProvider = bridgeProvider;
        this.sharedProvider = sharedProvider;
        this.resourceProvider = resourceProvider;
        this.taskProvider = taskProvider;
        this.lookupProvider = lookupProvider;
        this.sessionProvider = sessionProvider;
        this.eventProvider = eventProvider;
    }

    @Override // android.Provider2
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // The supplier must really be a ClockRef at runtime, or this cast throws
        // ClassCastException. The config is read straight from its module instead of through get.
        AdRequestConfig adRequestConfig = (AdRequestConfig) ((ClockRef) this.configProvider).module.instance;
        CommonUtil.checkProvided(adRequestConfig);
        JsonObjectSupplier jsonObjectSupplier = (JsonObjectSupplier) this.jsonProvider;
        // The same cast-and-read pattern applies to the JSON supplier, whose module field holds
        // the JSONObject; checkProvided runs right after.
        JSONObject json = (JSONObject) jsonObjectSupplier.module.json;
        CommonUtil.checkProvided(json);

        ProviderAdapter2 providerAdapter2 = (ProviderAdapter2) this.dispatcherProvider;
        // The dispatcher is read from the adapter's module and passed through checkProvided, like
        // the config and the JSON before it.
        AdRequestDispatcher adRequestDispatcher = (AdRequestDispatcher) providerAdapter2.module.instance;
        CommonUtil.checkProvided(adRequestDispatcher);

        ProviderHolder providerHolder = (ProviderHolder) this.holderProvider;
        // The holder, value, logger and settings suppliers are cast to concrete types and asked
        // through provide instead of get, so passing any other supplier type fails here with
        // ClassCastException.
        HeldComponent heldComponent = providerHolder.provide();

        ExecutorHandle executorHandle = (ExecutorHandle) this.executorProvider.get();
        CacheHandle cacheHandle = (CacheHandle) this.cacheProvider.get();
        StateHandle stateHandle = (StateHandle) this.stateProvider.get();
        BinderHandle binderHandle = (BinderHandle) this.binderProvider.get();

        ValueHolder10 valueHolder10 = (ValueHolder10) this.valueProvider;
        ValueHandle valueHandle = valueHolder10.provide();

        LoggerSource loggerSource = (LoggerSource) this.loggerProvider;
        VersionInfoParcel versionInfoParcel = loggerSource.provide();

        SettingsProvider settingsProvider = (SettingsProvider) this.settingsProvider;
        SettingsHandle settingsHandle = settingsProvider.provide();

        // The remaining suppliers are read through plain get calls and passed on without any
        // checkProvided call.
        FlagsHandle flagsHandle = (FlagsHandle) this.flagsProvider.get();

        BridgeHandle bridgeHandle = (BridgeHandle) this.bridgeProvider.get();

        SharedInstance sharedInstance = (SharedInstance) this.sharedProvider.get();
        ResourceHandle resourceHandle = (ResourceHandle) this.resourceProvider.get();

        AsyncTaskDispatcher asyncTaskDispatcher = (AsyncTaskDispatcher) this.taskProvider.get();

        LookupHandle lookupHandle = (LookupHandle) this.lookupProvider.get();
        SessionHandle sessionHandle = (SessionHandle) this.sessionProvider.get();
        EventHandle eventHandle = (EventHandle) this.eventProvider.get();
        // Argument order must match the ServiceBundle constructor exactly; many neighbors share
        // similar handle types, so a swap may still compile only where types allow.
        return new ServiceBundle(context, adRequestConfig, json, adRequestDispatcher, heldComponent, executorHandle, cacheHandle, stateHandle, binderHandle, valueHandle, versionInfoParcel, settingsHandle, flagsHandle, bridgeHandle, sharedInstance, resourceHandle, asyncTaskDispatcher, lookupHandle, sessionHandle, eventHandle);
    }
}
