/*
 * Provides shared state and helpers for a media renderer that reads samples from a SampleSource
 * and hands them to the subclass's render, isReady and supportsFormat. replaceStream installs a
 * stream and its time offset, readSource pulls data through it and shifts sample and subsample
 * times by that offset, and readingPositionUs tracks the furthest time read, with Long.MIN_VALUE
 * meaning end of stream. Format-support flags are packed bit fields that the static helpers
 * combine and mask. createRendererException builds playback errors and records the format's
 * support level while guarding against re-entry.
 */
package android;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil$DecoderQueryException;

public abstract class BaseRenderer2 implements MediaRenderer {
    public final int trackType;
    public final ItemList inputBuffer;
    public SampleSource stream;
    public RendererClock clock;
    /**
     * Passed as the renderer index when createRendererException builds an error.
     */
    public int state;
    public int configurationIndex;
    public boolean streamIsFinal;
    public PlayerInfo playerInfo;
    public androidx.media3.common.b[] streamFormats;
    public boolean inErrorHandling;
    public long streamOffsetUs;
    public long lastQueuedTimeUs;
    public long readingPositionUs;
    public Result3 configuration;

    public DrmSessionHandle drmSession;

    public final Object lock = new Object();

    public RendererConfig rendererConfig;
    /**
     * readingPositionUs starts at Long.MIN_VALUE, so hasReadStreamToEnd reports true until
     * replaceStream supplies a start position.
     */
    public BaseRenderer2(int i) {
        trackType = i;
        inputBuffer = new ItemList(13, false);
        readingPositionUs = Long.MIN_VALUE;
        configuration = Result3.DEFAULT;
    }

    /**
     * ORs all four flag groups together and always sets bit 128; for example 4 | 16 | 0 | 0 gives
     * 148.
     */
    public static int combineSupport(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport | 128;
    }

    public static int getAdaptiveSupport(int supportFlags) {
        // Adaptive support occupies bits 3 and 4 (mask 24, or 0x18). Tunneling is bit 6 (mask
        // 64).
        return supportFlags & 24;
    }

    public static int getTunnelingSupport(int supportFlags) {
        return supportFlags & 64;
    }

    /**
     * Only the low three bits matter: 4 is always playable, and 3 is playable only when software
     * acceleration is allowed. For example, 19 & 7 = 3, so the result follows the flag.
     */
    public static boolean isPlayableFormatSupport(int formatSupport, boolean allowSoftwareAcceleration) {
        formatSupport &= 7;
        return formatSupport == 4 || allowSoftwareAcceleration && formatSupport == 3;
    }

    /**
     * Fails once streamIsFinal is set. The reading position is reset to the new start only when it
     * sits at the end marker, and the offset is stored before onStreamChanged so the subclass sees
     * the new value.
     */
    public final void replaceStream(androidx.media3.common.b[] streamFormats, SampleSource stream, long startPositionUs, long offsetUs, ChannelKey mediaPeriodId) {
        Assertions.checkState(!streamIsFinal);
        this.stream = stream;
        if (readingPositionUs == Long.MIN_VALUE) {
            readingPositionUs = startPositionUs;
        }

        this.streamFormats = streamFormats;
        streamOffsetUs = offsetUs;
        onStreamChanged(streamFormats, startPositionUs, offsetUs);
    }

    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }

    public final void disable() {
        // Requires configurationIndex to be 0 and clears inputBuffer before the subclass's
        // onDisabled hook runs.
        Assertions.checkState(configurationIndex == 0);
        inputBuffer.clear();
        onDisabled();
    }

    public int getCapabilities() {
        return 0;
    }

    @Override
    public void handleMessage(int what, Object obj) {
    }

    public final ExoPlaybackException createDecoderQueryException(MediaCodecUtil$DecoderQueryException error, androidx.media3.common.b format) {
        return createRendererException(error, format, false, 4002);
    }

    /**
     * Falls back to support level 4 whenever the format is null, a nested call is already in
     * progress, or supportsFormat throws.
     */
    public final ExoPlaybackException createRendererException(Exception cause, androidx.media3.common.b format, boolean isRecoverable, int errorCode) {
        int formatSupport = 4;
        resolved: {
            if (format != null) {
                // inErrorHandling stops a supportsFormat call that itself builds an exception from
                // recursing back into this method; finally clears the flag on both normal exit and
                // exception.
                if (!inErrorHandling) {
                    inErrorHandling = true;

                    try {
                        // supportsFormat may throw an ExoPlaybackException without declaring it
                        if (false) {
                            throw (ExoPlaybackException) null;
                        }
                        formatSupport = supportsFormat(format) & 7;
                        break resolved;
                    } catch (ExoPlaybackException ignored) {
                    } finally {
                        inErrorHandling = false;
                    }
                }
            }

            formatSupport = 4;
        }

        String trackName = getTrackName();
        int rendererIndex = state;
        // The error is built with type 1, and format support is forced to 4 when no format is
        // given.
        return new ExoPlaybackException(1, cause, errorCode, trackName, rendererIndex, format, format == null ? 4 : formatSupport, isRecoverable);
    }

    public void onRelease() {
    }

    public MediaClock getMediaClock() {
        return null;
    }

    public final boolean hasReadStreamToEnd() {
        return readingPositionUs == Long.MIN_VALUE;
    }

    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onDisabled() {
    }

    public void onReset() {
    }

    // -4: a buffer was read, -5: a format was read, -3: nothing was read
    public final int readSource(ItemList formatHolder, SampleBuffer buffer, int readFlags) {
        SampleSource source = stream;
        source.getClass();
        int result = source.readData(formatHolder, buffer, readFlags);
        if (result == -4) {
            // End of input sets readingPositionUs to the end marker, and end of input is passed
            // through as a buffer read only for a final stream; otherwise -3 is returned, as if
            // nothing had been read.
            if (buffer.hasFlag(4)) {
                readingPositionUs = Long.MIN_VALUE;
                return streamIsFinal ? -4 : -3;
            }

            // Shifts the sample into renderer time: a sample at 1000 µs with an offset of 5000 µs
            // becomes 6000 µs, and the reading position keeps the largest time seen.
            long timeUs = buffer.timeUs + streamOffsetUs;
            buffer.timeUs = timeUs;
            readingPositionUs = Math.max(readingPositionUs, timeUs);
        } else if (result == -5) {
            androidx.media3.common.b format = (androidx.media3.common.b)formatHolder.format;
            format.getClass();
            long subsampleOffsetUs = format.s;
            // Long.MAX_VALUE marks an unset subsample offset and is left as is; any other value is
            // rebuilt with streamOffsetUs added.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = format.a();
                builder.subsampleOffsetUs = subsampleOffsetUs + streamOffsetUs;
                formatHolder.format = builder.build();
            }
        }

        return result;
    }

    public abstract String getTrackName();

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract int supportsFormat(androidx.media3.common.b format);

    public abstract void reset();

    public abstract void onPositionReset(long positionUs, boolean joining);

    public abstract void onStreamChanged(androidx.media3.common.b[] formats, long startPositionUs, long offsetUs);
}
