/*
 * Provider that builds a new ContextBoundService on every j() call from a context and a
 * dependency. The fields are typed gY1, but j() casts the context field back to ContextProvider2,
 * which the constructor guarantees.
 */
package android;

import android.content.Context;

public final class ContextBoundProvider implements cY1 {
    public final gY1 context;
    public final gY1 dependencyProvider;

    public ContextBoundProvider(ContextProvider2 contextProvider2, Provider4 provider4) {
        this.context = contextProvider2;
        this.dependencyProvider = provider4;
    }

    @Override
    public final Object j() {
        Context appContext = ((ContextProvider2) this.context).getContext();
        return new ContextBoundService(appContext, (ServiceDependency) this.dependencyProvider.j());
    }
}
