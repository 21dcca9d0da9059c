/*
 * Base for route controllers that delivers group route changes on a caller-set executor and holds
 * them as pending until one exists; lock guards the executor, callback and pending fields.
 */
package android;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class RouteManager extends BaseController {
    public final Object lock = new Object();
    public Executor executor;
    public DelegateHolder3 callback;
    public Route2 pendingRoute;
    public ArrayList pendingRoutes;

    public abstract void onRouteSelected(String routeId);
    public abstract void onRouteUnselected(String routeId);
    public abstract void onRoutesChanged(List routes);

    public String getTag() { return null; }

    public String getDescription() { return null; }

    /**
     * Under lock, it either posts a RouteTask of kind 1 carrying the current callback or, when
     * there is no executor yet, keeps the route and a copy of the list, so later edits by the
     * caller do not leak in.
     */
    public final void setGroupRoute(Route2 route, ArrayList dynamicGroupRoutes) {
        if (route == null) {
            throw new NullPointerException("groupRoute must not be null");
        }
        Object obj = lock;
        synchronized (obj) {
            Executor executor = this.executor;
            if (executor != null) {
                DelegateHolder3 callbackRecord = this.callback;
                RouteTask runnable = new RouteTask(this, callbackRecord, route, dynamicGroupRoutes, 1);
                executor.execute(runnable);
            } else {
                this.pendingRoute = route;
                this.pendingRoutes = new ArrayList(dynamicGroupRoutes);
            }
        }
    }
}
