/*
 * Forwards scroll-change callbacks to a listener held only weakly, so the wrapper does not keep
 * that listener alive. Once the listener has been collected, the next scroll event makes the
 * wrapper remove itself from the view's tree observer.
 */
package android;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakScrollListener extends ViewObserverBinding implements ViewTreeObserver.OnScrollChangedListener {
  public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

  public WeakScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
    super(view);
    this.listenerRef = new WeakReference<>(listener);
  }

  public final void addToObserver(ViewTreeObserver observer) {
    observer.addOnScrollChangedListener(this);
  }

  public final void removeFromObserver(ViewTreeObserver observer) {
    observer.removeOnScrollChangedListener(this);
  }

  @Override
  public final void onScrollChanged() {
    // This is null once the wrapped listener has been garbage-collected.
    android.view.ViewTreeObserver.OnScrollChangedListener listener = listenerRef.get();
    if (listener != null) {
      listener.onScrollChanged();
    } else {
      // The wrapped listener is gone, so detach from the view's observer if it is still alive.
      View view = (View) ((WeakReference<?>) target).get();
      ViewTreeObserver observer = null;
      if (view != null) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The isAlive check matters because calling remove on a dead ViewTreeObserver throws
        // IllegalStateException.
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) observer = viewTreeObserver;
      }

      if (observer != null) {
        removeFromObserver(observer);
      }
    }
  }
}
