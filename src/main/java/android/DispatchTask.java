/*
 * Runnable that forwards one load event to the analytics listener held in the owner's binding,
 * with kind picking the callback: 0 for a downstream format change, 1 for a load start and any
 * other value for load completion.
 */
package android;

import android.util.Pair;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final HttpCallHolder owner;
    public final Pair args;
    public final IdCounter callback;
    public final ErrorCallback extra;

    public DispatchTask(HttpCallHolder owner, Pair args, IdCounter callback, ErrorCallback extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.args = args;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // The listener is read from the binding when run executes, not at construction, so a
        // listener swapped in before the task runs receives the event.
        switch (kind) {
            case 0: {
                Binding binding = (Binding) this.owner.binding;
                Object obj = binding.listener;
                // args must hold an Integer first and a ChannelKey second; other types fail the
                // casts with ClassCastException.
                Pair pair = this.args;
                ((AnalyticsCollector) obj).onDownstreamFormatChanged(
                        (Integer) pair.first,
                        (ChannelKey) pair.second,
                        this.callback, this.extra
                );
                break;
            }
            case 1: {
                Binding binding = (Binding) this.owner.binding;
                Object obj = binding.listener;
                Pair pair = this.args;
                ((AnalyticsCollector) obj).onLoadStarted(
                        (Integer) pair.first,
                        (ChannelKey) pair.second,
                        this.callback, this.extra
                );
                break;
            }
            // Any kind besides 0 and 1, such as 2 or -1, lands here.
            default: {
                Binding binding = (Binding) this.owner.binding;
                Object obj = binding.listener;
                Pair pair = this.args;
                ((AnalyticsCollector) obj).onLoadCompleted(
                        (Integer) pair.first,
                        (ChannelKey) pair.second,
                        this.callback, this.extra
                );
                break;
            }
        }
    }
}
