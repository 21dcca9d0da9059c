/*
 * Supplier that builds a new ImportLyricsBinding on each getValue call. It uses the constant 27,
 * the application and config from the two wrapped providers, and the shared background executor.
 * The executor is checked as non-null before the binding is built.
 */
package android;

import android.app.Application;

public final class PlayerFactoryProvider implements ValueSupplier4 {
    public final ValueSupplier4 applicationProvider;
    public final ValueSupplier4 configProvider;

    public PlayerFactoryProvider(ApplicationContextHolder applicationContextHolder,
            ProviderDelegate delegateProvider) {
        applicationProvider = applicationContextHolder;
        configProvider = delegateProvider;
    }


    @Override
    public final ImportLyricsBinding getValue() {
        Application application = (Application) applicationProvider.getValue();
        AppConfig config = (AppConfig) configProvider.getValue();
        BackgroundExecutor executor = ExecutorHolder.executor;
        ProvisionChecks.checkNotNull(executor);
        return new ImportLyricsBinding(
                27,
                application,
                config,
                executor
        );
    }
}
