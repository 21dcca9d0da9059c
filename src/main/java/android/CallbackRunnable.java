package android;

public final class CallbackRunnable implements Runnable {
    public final SQ callback;
    public final int mode;

    public CallbackRunnable(SQ callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SQ callback0 = this.callback;
                WZ.n(callback0, "");
                callback0.v();
                break;
            case 1:
                SQ callback1 = this.callback;
                WZ.n(callback1, "$callback");
                callback1.v();
                break;
            default:
                SQ callback2 = this.callback;
                WZ.n(callback2, "$callback");
                callback2.v();
                break;
        }
    }
}
