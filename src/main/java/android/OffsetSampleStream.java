/*
 * Wraps a sample stream whose timestamps are shifted by a fixed offset. Reads add the offset to
 * each sample's time, and skips subtract it from the target, while readiness and errors pass
 * straight through.
 */
package android;

public final class OffsetSampleStream implements SampleStream {
    public final SampleStream delegate;
    public final long offset;
    public OffsetSampleStream(SampleStream sampleStream, long j) {
        this.delegate = sampleStream;
        this.offset = j;
    }

    @Override // android.SampleStream
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override // android.SampleStream
    public final void maybeThrowError() {
        this.delegate.maybeThrowError();
    }

    @Override // android.SampleStream
    public final int readData(FormatSlot formatSlot, SampleBuffer buffer, int flags) {
        int result = this.delegate.readData(formatSlot, buffer, flags);
        // -4 means a sample was read; shift its time by the stream offset
        if (result == -4) {
            buffer.timeUs += this.offset;
        }
        return result;
    }

    @Override // android.SampleStream
    public final int skipData(long j) {
        // Targets arrive in shifted time: with an offset of 1,000,000, skipping to 3,000,000 asks
        // the delegate for 2,000,000.
        return this.delegate.skipData(j - this.offset);
    }
}
