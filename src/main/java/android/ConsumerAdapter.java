/*
 * A listener event that calls one of two notifier methods, chosen by the kind fixed at
 * construction. The one-argument constructor sets kind 1, so accept calls notifyStopped. The
 * two-argument constructor sets kind 0, so accept calls notifySeekProcessed. The listener passed
 * to accept is cast to PlayerEventNotifier.
 */
package android;

public final class ConsumerAdapter implements ListenerEvent {
    public final int kind;
    public final PlayerState state;

    public ConsumerAdapter(PlayerState state) {
        this.kind = 1;
        this.state = state;
    }

    @Override
    public final void accept(Object listener) {
        final PlayerState playerState = this.state;
        PlayerEventNotifier notifier = (PlayerEventNotifier) listener;
        switch (this.kind) {
            case 0: {
                int flags = PlayerCore.flags;
                boolean isLoading = playerState.isLoading;
                notifier.notifySeekProcessed();
                return;
            }
            default: {
                int flags = PlayerCore.flags;
                Object tracks = playerState.trackSelectorResult.tracks;
                notifier.notifyStopped();
                return;
            }
        }
    }

    public ConsumerAdapter(final PlayerState state, int kind) {
        this.kind = 0;
        this.state = state;
    }
}
