/*
 * Forwards global layout events to a listener held only weakly, so registering this wrapper on a
 * view's ViewTreeObserver does not keep that listener alive. Once the listener has been collected,
 * the next layout event removes the wrapper from the observer of the view, which is itself held
 * weakly in the inherited target field. register and unregister add and remove the wrapper itself,
 * not the wrapped listener.
 */
package android;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakGlobalLayoutListener extends MediaPlayerBase implements ViewTreeObserver.OnGlobalLayoutListener {

    public final WeakReference listenerRef;

    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view);
        this.listenerRef = new WeakReference(listener);
    }

    public final void register(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnGlobalLayoutListener(this);
    }

    public final void unregister(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListenerObj = (ViewTreeObserver.OnGlobalLayoutListener) this.listenerRef.get();
        if (onGlobalLayoutListenerObj != null) {
            onGlobalLayoutListenerObj.onGlobalLayout();
            return;
        }
        // The wrapped listener was collected: detach from the view's live observer
        ViewTreeObserver controlsViewTreeObserver = null;
        View controlsView = (View) ((WeakReference) this.target).get();
        if (controlsView != null) {
            ViewTreeObserver viewTreeObserver = controlsView.getViewTreeObserver();
            // removeOnGlobalLayoutListener throws IllegalStateException on an observer that is no
            // longer alive, hence this check. A collected view or a dead observer leaves the
            // wrapper attached.
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                controlsViewTreeObserver = viewTreeObserver;
            }
        }
        if (controlsViewTreeObserver != null) {
            this.unregister(controlsViewTreeObserver);
        }
    }
}
