/*
 * Wraps one listener notification in a Runnable so it can be run later. The constructor captures
 * the callback state, listener, data and error, and run() forwards them along with the state's id
 * and track.
 */
package android;

public final class ActionTask implements Runnable {
    public final int action;
    public final TrackCallbackState callbackState;
    public final TrackCallbackB listener;
    public final DataCallback data;
    public final ErrorCallback error;

    public ActionTask(TrackCallbackState callbackState, TrackCallbackB listener, DataCallback data, ErrorCallback error, int action) {
        this.action = action;
        this.callbackState = callbackState;
        this.listener = listener;
        this.data = data;
        this.error = error;
    }

    @Override
    public final void run() {
        // Action 0 reports a start and action 1 a received payload. Any other value, negatives
        // included, falls through to the connected notification. The track is cast to Track4 in
        // every branch.
        switch(this.action) {
            case 0: {
                this.listener.notifyStarted(this.callbackState.id, ((Track4)this.callbackState.track), this.data, this.error);
                return;
            }
            case 1: {
                this.listener.notifyDataReceived(this.callbackState.id, ((Track4)this.callbackState.track), this.data, this.error);
                return;
            }
            default: {
                this.listener.notifyConnected(this.callbackState.id, ((Track4)this.callbackState.track), this.data, this.error);
            }
        }
    }
}
