/*
 * One-shot message to the player's playback thread that a sender can block on. send posts it once,
 * the playback side calls markProcessed, and waitForCompletion waits for that on a monitor with a
 * deadline.
 */
package android;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

public final class PlayerMessage {
    public final MediaPlayerCore player;
    public final MessageHandler handler;
    public final Looper looper;
    public int type;
    public Object payload;
    public boolean sent;
    public boolean processed;
    public boolean finished;

    public PlayerMessage(MediaPlayerCore player, MessageDispatcher handler, Looper looper) {
        this.player = player;
        this.handler = handler;
        this.looper = looper;
    }

    public final void send() {
        // A message can be sent only once; a second send fails the state check.
        Preconditions2.checkState(!this.sent);
        this.sent = true;
        MediaPlayerCore player = this.player;
        synchronized (player) {
            // If the player is released or its playback thread has died, the message is marked
            // finished as unprocessed, so waiters return instead of hanging.
            if (player.released || !player.playbackLooper.getThread().isAlive()) {
                AdsConstants.logWarning(
                        "ExoPlayerImplInternal",
                        "Ignoring messages sent after release.");
                this.markProcessed(false);
            } else {
                player.handler.obtainMessage(14, (Object) this).sendToTarget();
            }
        }
    }

    public final synchronized void markProcessed(boolean bl) {
        // The OR means that once processed is true, a later false cannot clear it. notifyAll wakes
        // every thread blocked in waitForCompletion.
        this.processed = bl | this.processed;
        this.finished = true;
        this.notifyAll();
    }

    public final synchronized void waitForCompletion(long millis)
            throws InterruptedException, TimeoutException {
        Preconditions2.checkState(this.sent);
        // Waiting on the message's own looper thread is rejected, because that thread is the one
        // that would mark the message finished.
        Preconditions2.checkState(this.looper.getThread() != Thread.currentThread());
        long targetTime = SystemClock.elapsedRealtime() + millis;
        while (true) {
            if (this.finished) {
                break;
            }
            if (millis <= 0L) {
                throw new TimeoutException("Message delivery timed out.");
            }
            this.wait(millis);
            // The remaining time is recomputed from the fixed deadline after each wake. For
            // example, with 100 ms a wake after 40 ms leaves 60 ms, and when none is left the call
            // throws TimeoutException.
            millis = targetTime - SystemClock.elapsedRealtime();
        }
    }
}
