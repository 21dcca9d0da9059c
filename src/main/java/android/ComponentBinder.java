/*
 * Immutable pair of a ComponentName and the IBinder associated with it.
 */
package android;

import android.content.ComponentName;
import android.os.IBinder;

public final class ComponentBinder {
    public final ComponentName component;
    public final IBinder binder;

    public ComponentBinder(ComponentName component, IBinder binder) {
        this.component = component;
        this.binder = binder;
    }
}
