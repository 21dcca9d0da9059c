/*
 * Static helpers around the platform's OnBackInvokedDispatcher: they fetch an activity's
 * dispatcher, register an m7 callback wrapped in an f7, and later unregister it.
 */
package android;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCompat {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object dispatcher, m7 callback) {
        Objects.requireNonNull(callback);
        f7 call = new f7(callback, 0);
        a1.l((OnBackInvokedDispatcher) dispatcher, call);
        // Callers keep this wrapper to pass to unregisterCallback, because the m7 itself is never
        // registered.
        return call;
    }

    public static void unregisterCallback(Object dispatcher, Object obj) {
        OnBackInvokedCallback callback = a1.b(obj);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }
}
