/*
 * Holds a route config built from a dispatcher and a logging flag, a listeners list, a counter, a
 * cancelled flag and a per-instance lock object that getLock hands out.
 */
package android;

import java.util.ArrayList;

public final class TaskHolder2 implements RouteHolder {
    public final RouteConfig request;
    public final ArrayList listeners;
    public int count;
    public boolean cancelled;

    public final Object lock;

    public TaskHolder2(RouteSource dispatcher, boolean extraLogging) {
        this.request = new RouteConfig(dispatcher, extraLogging);
        this.listeners = new ArrayList<>();
        this.lock = new Object();
    }

    @Override
    public final RouteNode getRouteNode() {
        return this.request.node;
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }
}
