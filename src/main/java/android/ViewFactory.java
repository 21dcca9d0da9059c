/*
 * Builds a new CompositeFactory on each get call from the shared main thread pool, the view held
 * in the view provider's state, the application context and a set of view resources.
 */
package android;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class ViewFactory implements Provider2 {
    public final Supplier2 viewProvider;
    public final Supplier2 contextProvider;
    public final Supplier2 setProvider;

    public ViewFactory(Supplier2 viewProvider,
            Supplier2 contextProvider,
            Supplier2 setProvider
    ) {
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.setProvider = setProvider;
    }

    @Override
	public final CompositeFactory get() {
        AdRequestSource mainThreadExecutor = ThreadPools.mainPool;
        Preconditions.checkNotNull(mainThreadExecutor);
        // viewProvider must be a ScreenHolder and setProvider a ProviderList, or these casts throw
        // a ClassCastException. The view is read from the holder's state field rather than through
        // get.
        ViewGroup view = (ViewGroup) ((ScreenHolder) this.viewProvider).state.view;
        Context applicationContext = (Context) this.contextProvider.get();
        Set viewResources = ((ProviderList) this.setProvider).get();
        // Nothing is cached, so each call returns a fresh factory built from the current provider
        // values.
        return new CompositeFactory(mainThreadExecutor, view, applicationContext, viewResources, 4);
    }
}
