package android;

/** Stand-in for Google Mobile Ads' bridge that hands the remote ad's events to a FullScreenContentCallback. */
public final class CallbackBridge {
    public final FullScreenContentCallback callback;

    public CallbackBridge(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
