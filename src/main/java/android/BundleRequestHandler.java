/*
 * Runs one ad request for a session and its bundle metadata. Each call writes the session,
 * metadata and a new Presenter into the shared sessionStore container, and adds the locale
 * provider when a flag is on. It then builds an AppModule from the loader's parent context, the
 * callback holder and a source wrapping that container, and executes the request the module
 * creates. Because the container is a field reused across calls, whatever one call stores stays
 * visible to later calls until it is overwritten.
 */
package android;

import android.os.Bundle;

public final class BundleRequestHandler extends RequestHandler {
    public final AdContext loader;
    public final ComponentContainer sessionStore;
    public final ListBinding callbackHolder;
    public final RequestExecutor executor;
    public final LocaleProvider extras;

    public BundleRequestHandler(
            AdContext loader,
            ComponentContainer sessionStore,
            ListBinding callbackHolder,
            RequestExecutor executor,
            LocaleProvider extras) {
        this.loader = loader;
        this.sessionStore = sessionStore;
        this.callbackHolder = callbackHolder;
        this.executor = executor;
        this.extras = extras;
    }

    @Override
    public final RequestResult handleRequest(
            Session2 identity, Bundle metaData, ContextValue gmsaSignals, LoadedPair identityHolder) {
        // The container is written to in place rather than copied, so the ValueHolderSource built
        // below sees these same values.
        ComponentContainer container = sessionStore;
        container.session = identity;
        container.metadata = metaData;
        // Each request gets a fresh Presenter built from the caller's identity holder, the signals
        // and this handler's executor.
        container.presenter = new Presenter(4, identityHolder, gmsaSignals, executor);
        Flag flag = FlagRegistry.attachLocaleExtras;
        // When the flag is off, the localeProvider field is not cleared, so a value set by an
        // earlier call with the flag on remains.
        if (((Boolean) AdsSettings.instance.flags.get(flag)).booleanValue()) {
            container.localeProvider = extras;
        }
        AdContext parentContext = loader.parent;
        ValueHolderSource signalsHolderSource = new ValueHolderSource(container);
        // Checks callbackHolder against ListBinding before it goes into the module.
        Preconditions.requireInstance(ListBinding.class, callbackHolder);
        RequestComponent module =
                new AppModule(
                        parentContext,
                        callbackHolder,
                        signalsHolderSource,
                        new ModuleOptions(0),
                        null,
                        null)
                        .build();
        // createRequest and execute run on the same built module, so the request comes from the
        // same graph that runs it.
        return module.execute(module.createRequest());
    }
}
