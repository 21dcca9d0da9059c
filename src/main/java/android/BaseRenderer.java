/*
 * Holds the shared state and entry points of a track renderer. enable stores the sample stream,
 * formats and time offset, then passes them to the subclass through onStreamChanged. readSource
 * pulls data from that stream, shifts timestamps by the offset and tracks the furthest position
 * read. createRendererException builds playback errors that carry the format's support level.
 * readingPositionUs starts at Long.MIN_VALUE, the value that marks a stream read to its end. reset
 * requires state 0 and releases the format holder before calling onReset.
 */
package android;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil$DecoderQueryException;

public abstract class BaseRenderer implements Renderer {
    public final int trackType;
    public final MultiTypeHolder formatHolder;
    public final Object lock = new Object();
    public ErrorState errorState;
    public Format2[] streamFormats;
    public SampleStream sampleStream;
    public long streamOffset;
    public MediaStream stream;
    public int state;
    public long readingPositionUs;
    public boolean streamIsFinal;
    public boolean throwing;
    public int index;
    public RendererConfiguration configuration;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        this.formatHolder = new MultiTypeHolder(12, false);
        readingPositionUs = Long.MIN_VALUE;
    }

    public static int getDecoderSupport(int supportFlags) {
        // Keeps only bits 0x100 and 0x80 and drops the rest; for example, 0x1FF gives 0x180.
        return supportFlags & 0x180;
    }

    public static int getAdaptiveSupport(int supportFlags) {
        // Keeps only bits 0x10 and 0x08; for example, 0x1F gives 0x18.
        return supportFlags & 0x18;
    }

    public static int buildSupportFlags(
            int formatSupport,
            int adaptiveSupport,
            int tunnelingSupport) {
        // Always sets 0x80, so getDecoderSupport of the result is never 0; for example, 4, 0x10
        // and 0 give 0x94.
        return formatSupport | adaptiveSupport | tunnelingSupport | 0x80;
    }

    @Override
    public void handleMessage(int captionPicture, Object object) {
    }

    public PollingSource getMediaClock() {
        return null;
    }

    public int getCapabilities() {
        return 0;
    }

    public final boolean hasReadStreamToEnd() {
        // True both before enable has set a position and after readSource has hit end of stream,
        // because both leave the Long.MIN_VALUE marker.
        return readingPositionUs == Long.MIN_VALUE;
    }

    public final void enable(
            Format2[] formats,
            SampleStream sampleStream,
            long positionUs,
            long offsetUs) {
        // Requires that the stream has not been marked final.
        StateChecks.checkState(!streamIsFinal);
        this.sampleStream = sampleStream;
        // The new start position is taken only at the end-of-stream marker; otherwise the furthest
        // position read so far is kept.
        if (readingPositionUs == Long.MIN_VALUE) {
            readingPositionUs = positionUs;
        }
        this.streamFormats = formats;
        streamOffset = offsetUs;
        onStreamChanged(formats, positionUs, offsetUs);
    }

    public final int readSource(
            MultiTypeHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        // -4: a buffer was read, -5: a format was read, -3: nothing was read.
        int result = sampleStream.readData(formatHolder, buffer, readFlags);
        if (result == -4) {
            // Flag 4 marks end of stream. The marker is set, and the buffer counts as read (-4)
            // only when the stream is final; otherwise the caller sees -3, nothing read.
            if (buffer.isFlagSet(4)) {
                readingPositionUs = Long.MIN_VALUE;
                return streamIsFinal ? -4 : -3;
            }
            // The offset moves timestamps into renderer time, and readingPositionUs only moves
            // forward; for example, timeUs 1000 with offset 500000 becomes 501000.
            long bufferTimeUs = buffer.timeUs + streamOffset;
            buffer.timeUs = bufferTimeUs;
            readingPositionUs = Math.max(readingPositionUs, bufferTimeUs);
        } else if (result == -5) {
            Format2 format = (Format2) formatHolder.secondary;
            // Throws NullPointerException if the stream reported a format but left none in the
            // holder.
            format.getClass();
            // Long.MAX_VALUE means no subsample offset. Any other value is shifted by the stream
            // offset, so the holder gets a newly built format.
            if (format.subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = format.subsampleOffsetUs + streamOffset;
                formatHolder.secondary = builder.build();
            }
        }
        return result;
    }

    public abstract int supportsFormat(Format2 format) throws ExoPlaybackException;

    public final ExoPlaybackException createDecoderException(
            MediaCodecUtil$DecoderQueryException error, Format2 format) {
        // Decoder query failures are reported as non-recoverable, with error code 4002.
        return createRendererException(error, format, false, 4002);
    }

    public final ExoPlaybackException createRendererException(
            Exception cause, Format2 format, boolean isRecoverable, int errorCode) {
        // 4 is the support level used when the format is null or its support cannot be queried.
        int formatSupport = 4;
        if (format != null && !throwing) {
            // Prevent recursive re-entry from subclass supportsFormat implementations.
            throwing = true;
            try {
                // Only the low three bits of supportsFormat are kept as the support level.
                formatSupport = supportsFormat(format) & 7;
            } catch (ExoPlaybackException e) {
                // Ignore, we are already failing.
            } finally {
                // The finally block clears the guard even when supportsFormat throws, so later
                // errors query support again.
                throwing = false;
            }
        }
        return new ExoPlaybackException(
                1, cause, errorCode, getName(), index, format, format == null ? 4 : formatSupport, isRecoverable);
    }


    public final void reset() {
        // reset is allowed only in state 0.
        StateChecks.checkState(state == 0);
        formatHolder.release();
        onReset();
    }

    public void onEnabled(
            boolean joining, boolean mayRenderStartOfStream) {
    }

    public abstract void onStreamChanged(Format2[] formats, long startPositionUs, long offsetUs);

    public void onPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
        // Do nothing.
    }

    public abstract void onPositionReset(long positionUs, boolean joining);

    public void onStarted() {
    }

    public void onStopped() {
    }

    public abstract void onDisabled();

    public void onDisabledStream() {
    }

    public void onReset() {
    }

    public abstract String getName();

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract void render(long positionUs, long elapsedRealtimeUs);
}
