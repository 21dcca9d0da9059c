/*
 * Immutable holder pairing a Handler with a TransferListener, with no behaviour of its own.
 */
package android;

import android.os.Handler;

public final class HandlerWorkerPair {
    public final Handler handler;
    public final TransferListener worker;

    public HandlerWorkerPair(Handler handler, TransferListener transferListener) {
        this.handler = handler;
        this.worker = transferListener;
    }
}
