/*
 * Playback clock built like a stopwatch. positionUs holds a base position, and while started, i()
 * adds the real time elapsed since startRealtimeMs, scaled by playbackParameters. c, stop and
 * resetPosition fold the current reading into positionUs, so a change of speed or a stop keeps the
 * position continuous.
 */
package android;

import android.os.SystemClock;

public final class PlaybackClock2 implements P02 {
    public boolean started;
    public long positionUs;
    public long startRealtimeMs;
    public Eu1 playbackParameters;

    @Override
    public final void c(Eu1 parameters) {
        // Rebasing before swapping the parameters counts the time already elapsed at the old
        // speed.
        if (this.started) {
            resetPosition(i());
        }
        this.playbackParameters = parameters;
    }

    public final void resetPosition(long position) {
        this.positionUs = position;
        if (this.started) {
            this.startRealtimeMs = SystemClock.elapsedRealtime();
        }
    }

    public final void start() {
        if (!this.started) {
            this.startRealtimeMs = SystemClock.elapsedRealtime();
            this.started = true;
        }
    }

    public final void stop() {
        if (this.started) {
            resetPosition(i());
            this.started = false;
        }
    }

    @Override
    public final Eu1 zzc() {
        return this.playbackParameters;
    }

    @Override
    public final long i() {
        long position = this.positionUs;
        if (this.started) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.startRealtimeMs;
            Eu1 parameters = this.playbackParameters;
            // When field a is exactly 1.0, the elapsed milliseconds go through qP1.u; otherwise
            // they are multiplied by c, so 100 ms at c = 1500 adds 150000. Once started,
            // playbackParameters must be non-null here.
            position += parameters.a == 1.0f ? qP1.u(elapsedRealtime) : elapsedRealtime * parameters.c;
        }
        return position;
    }

    @Override
    public final boolean E1() {
        throw null;
    }
}
