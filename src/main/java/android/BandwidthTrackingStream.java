/*
 * Wraps an output sink so that each write is counted and reported. Data goes to the delegate
 * first, then the running byte total and the first-write time are posted to the reporter's handler
 * when it has one.
 */
package android;

import android.os.Handler;

public final class BandwidthTrackingStream extends DelegatingSink {
    public final ProgressReporter bandwidthMeter;
    public long startTime = 0;
    public long totalBytes = 0;

    public BandwidthTrackingStream(ProgressReporter progressReporter, OutputSink downloader) {
        super(downloader);
        this.bandwidthMeter = progressReporter;
    }

    @Override
    public final void write(JsonStringBuffer jsonStringBuffer, long j) {
        delegate.write(jsonStringBuffer, j);
        long j2 = this.startTime;
        ProgressReporter reporter = this.bandwidthMeter;
        // A startTime of 0 means nothing has been written yet, so the clock is read only on the
        // first write; writes of 100 and then 50 bytes post totals of 100 and 150 with the same
        // start time.
        if (j2 == 0) {
            this.startTime = reporter.clock.now();
        }
        long j3 = this.totalBytes + j;
        this.totalBytes = j3;
        Handler handler = reporter.handler;
        if (handler != null) {
            handler.obtainMessage(1, new ProgressEvent(j3, this.startTime)).sendToTarget();
        }
    }
}
