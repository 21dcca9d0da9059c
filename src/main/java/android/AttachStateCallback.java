/*
 * One-shot attach listener: on the first window attach it unregisters itself, then passes the view
 * to WindowInsetsHelper.onAttached; detach does nothing.
 */
package android;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachStateCallback implements View.OnAttachStateChangeListener
{
    @Override
    public final void onViewAttachedToWindow(final View view) {
        view.removeOnAttachStateChangeListener(this);
        final WeakHashMap map = ViewStateRegistry.views;
        WindowInsetsHelper.onAttached(view);
    }
    
    @Override
    public final void onViewDetachedFromWindow(final View view) {
    }
}
