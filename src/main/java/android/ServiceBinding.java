/*
 * Per-component binding state: a bound flag, the current connection, a queue, and an attempt
 * counter that starts at zero.
 */
package android;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceBinding {

    public final ComponentName componentName;
    public boolean bound;
    public BoundService connection;
    public final ArrayDeque queue;
    public int attempts;

    public ServiceBinding(ComponentName componentName) {
        this.bound = false;
        this.queue = new ArrayDeque();
        this.attempts = 0;
        this.componentName = componentName;
    }

}
