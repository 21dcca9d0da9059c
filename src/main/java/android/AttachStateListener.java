/*
 * Attach-state listener whose behaviour is picked by mode, which is set by the constructor that
 * ran. Mode 0 waits for a view to attach, then hands the activity's window token to an
 * androidx.window.layout.a. Mode 1 removes itself from a view on detach and notifies a
 * DetachCallback. Mode 2 forwards attach events to a ViewEventHandler. The target and owner fields
 * hold different types per mode and are cast back in each callback.
 */
package android;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Fixed at construction to 0, 1 or 2; it selects the branch in both callbacks.
     */
    public final int mode;
    public final Object target;
    public final Object owner;


    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (mode) {
            case 0:
                WindowManager.LayoutParams attributes;
                IBinder token;
                Intrinsics.checkNotNullParameter(view, "view");
                // Unregisters on the first attach, so the token is delivered at most once per
                // registration.
                view.removeOnAttachStateChangeListener(this);
                // The activity is held weakly. If it was collected, or its window or layout params
                // are missing, nothing is delivered.
                Activity activity = (Activity) ((WeakReference) owner).get();
                if (activity == null) {
                    token = null;
                } else {
                    Window window = activity.getWindow();
                    token = (window == null || (attributes = window.getAttributes()) == null) ? null : attributes.token;
                }
                if (activity == null) {
                    return;
                }
                if (token == null) {
                    return;
                }
                ((androidx.window.layout.a) target).g(token, activity);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "v");
                return;
            // Mode 2 passes 10 as the third argument on every attach.
            default:
                ((ViewEventHandler) owner).handleViewEvent(view, (ViewEventTarget) target, 10);
                return;
        }

    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Modes 0 and 2 do nothing on detach apart from mode 0's null check.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                break;
            // Mode 1 unregisters from the stored view before calling onDetached, so the callback
            // fires once per registration.
            case 1:
                Intrinsics.checkNotNullParameter(view, "v");
                ((View)target).removeOnAttachStateChangeListener(this);
                ((DetachCallback) owner).onDetached();
                return;
            default:
                return;
        }

    }

    public AttachStateListener(ViewEventHandler handler, ViewEventTarget listener) {
        mode = 2;
        target = listener;
        owner = handler;
    }


    public AttachStateListener(final androidx.window.layout.a sidecarCompat, final Activity activity) {
        mode = 0;
        Intrinsics.checkNotNullParameter(sidecarCompat, "sidecarCompat");
        this.target = sidecarCompat;
        // The WeakReference keeps this listener from holding the activity alive while it waits for
        // attach.
        this.owner = new WeakReference(activity);
    }


    public AttachStateListener(View view, DetachCallback observer) {
        this.mode = 1;
        this.target = view;
        this.owner = observer;
    }
}
