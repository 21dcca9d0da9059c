/*
 * Wraps another timeline through O72 and forwards period and window lookups to it. It then sets a
 * flag on each filled-in result before returning it.
 */
package android;

public final class ForwardingTimeline extends O72 {
    public ForwardingTimeline(RouteNode routeNode) {
        super(routeNode);
    }

    @Override
    public final ax1 d(int i, ax1 period, boolean z) {
        this.b.d(i, period, z);
        period.e = true;
        return period;
    }

    @Override
    public final Ox1 e(int i, Ox1 window, long projection) {
        this.b.e(i, window, projection);
        window.j = true;
        return window;
    }
}
