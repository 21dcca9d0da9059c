/*
 * Wraps a Composition for an AndroidComposeView and ties its disposal to lifecycle events. dispose
 * runs a one-time teardown, guarded by disposed, that clears the view's wrapped-composition tag
 * and unregisters from lifecycleObserver. On every call it also forwards to the wrapped
 * composition. setContent defers work until the view tree owners are available. onStateChanged
 * disposes on ON_DESTROY, and on ON_CREATE it sets the stored content again unless already
 * disposed.
 */
package android;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeWrapper implements Disposable, StateObserver {
    public final Disposable original;
    public boolean disposed;
    public final AndroidComposeView view;
    public PairHandler content = DefaultStyle.DEFAULT;
    public CompositionRegistry lifecycleObserver;

    public ComposeWrapper(AndroidComposeView androidComposeView, Composition composition) {
        this.view = androidComposeView;
        this.original = composition;
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(com.ixvivia.R.id.wrapped_composition_tag, null);
            CompositionRegistry lifecycle = this.lifecycleObserver;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        // This sits outside the guard, so repeated dispose calls still reach the wrapped
        // composition each time.
        this.original.dispose();
    }

    @Override
    public final void setContent(PairHandler pairHandler) {
        Intrinsics.checkNotNullParameter(pairHandler, "content");
        this.view.setOnViewTreeOwnersAvailable(new OwnersAvailableTask(this, 12, pairHandler));
    }

    @Override
    public final void onStateChanged(LifecycleProvider lifecycleProvider, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (lifecycleEvent == LifecycleEvent.ON_CREATE && !this.disposed) {
            setContent(this.content);
        }
    }
}
