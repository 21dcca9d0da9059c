/*
 * Holds the resolved output parameters for one audio track and turns them into a platform
 * AudioTrack. createAudioTrack is the entry point: it calls buildAudioTrack, which picks a
 * construction path from the SDK level in VideoGroupItem.sdkInt, then checks that the new track is
 * initialized. Both a bad state and an exception from the platform constructor become an
 * AudioSink$InitializationException. That exception carries the sample rate, channel mask, buffer
 * size, format and whether offload output was requested. buildAudioAttributes supplies the
 * attributes for the two newer construction paths.
 */
package android;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import com.google.android.exoplayer2.audio.AudioSink$InitializationException;

public final class AudioTrackConfiguration {
    public final int bufferSize;
    public final int channelConfig;
    public final int encoding;
    public final Format2 format;
    public final int inputFrameSize;
    public final Room3 inputEncoding;
    public final boolean offloadEnabled;
    /**
     * Output mode 1 means offloaded playback, both when building the track and when reporting a
     * failure.
     */
    public final int outputMode;

    public final int sampleRate;
    public final int streamType;

    public AudioTrackConfiguration(Format2 format, int inputFrameSize, int outputMode, int streamType, int sampleRate, int channelConfig, int encoding, int bufferSize, Room3 inputEncoding, boolean offloadEnabled) {
        this.format = format;
        this.inputFrameSize = inputFrameSize;
        this.outputMode = outputMode;
        this.streamType = streamType;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.inputEncoding = inputEncoding;
        this.offloadEnabled = offloadEnabled;
    }

    /**
     * Without tunneling, the caller's attributes from AudioParams are reused unchanged. With
     * tunneling, a new set replaces them, so the caller's own usage and flags are dropped.
     */
    public static AudioAttributes buildAudioAttributes(AudioParams audioParams, boolean tunneling) {
        if (!tunneling) {
            return (AudioAttributes) audioParams.getAttributesHolder().attributes;
        }
        // Movie content with hardware A/V sync for tunneled playback.
        AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1);
        return usage.build();
    }

    /**
     * Returns the track only when getState() reports 1 (AudioTrack.STATE_INITIALIZED). Otherwise
     * the half-built track is released before throwing, and its state is passed into the
     * exception.
     */
    public final AudioTrack createAudioTrack(boolean tunneling, AudioParams audioParams, int audioSessionId) throws AudioSink$InitializationException {
        boolean offloadMode;
        int outputMode = this.outputMode;
        try {
            AudioTrack buildAudioTrack = buildAudioTrack(tunneling, audioParams, audioSessionId);
            int state = buildAudioTrack.getState();
            if (state == 1) {
                return buildAudioTrack;
            }
            try {
                // A failed release is ignored, so the exception below, which carries the real
                // state, is the one reported.
                buildAudioTrack.release();
            } catch (Exception ignored) {
            }
            if (outputMode == 1) {
                offloadMode = true;
            } else {
                offloadMode = false;
            }
            // Thrown inside the try, but it passes through, because the catch below only takes
            // UnsupportedOperationException and IllegalArgumentException.
            throw new AudioSink$InitializationException(state, this.sampleRate, this.channelConfig, this.bufferSize, this.format, offloadMode, (Throwable) null);
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            int channels = this.channelConfig;
            int size = this.bufferSize;
            int rate = this.sampleRate;
            Format2 trackFormat = this.format;
            boolean offload = false;
            if (outputMode == 1) {
                offload = true;
            }
            // Constructor exceptions are reported with state 0 and the original exception as the
            // cause.
            throw new AudioSink$InitializationException(0, rate, channels, size, trackFormat, offload, e);
        }
    }

    /**
     * Picks one of three paths by SDK level. Level 29 and up uses AudioTrack.Builder, with offload
     * taken from outputMode. Levels 21 to 28 use the constructor that takes attributes and a
     * format. Older levels map the usage to a legacy stream type. Every path passes transfer mode
     * 1 (MODE_STREAM) and the configured buffer size.
     */
    public final AudioTrack buildAudioTrack(boolean tunneling, AudioParams audioParams, int audioSessionId) {
        boolean offload;
        int legacyStreamType;
        int sdkInt = VideoGroupItem.sdkInt;
        int outputEncoding = this.encoding;
        int outputChannels = this.channelConfig;
        int outputRate = this.sampleRate;
        if (sdkInt >= 29) {
            AudioFormat createAudioFormat = AudioFormats.createAudioFormat(outputRate, outputChannels, outputEncoding);
            AudioAttributes buildAudioAttributes = buildAudioAttributes(audioParams, tunneling);
            AudioTrack.Builder builder = new AudioTrack.Builder();
            AudioTrack.Builder sessionId = builder.setAudioAttributes(buildAudioAttributes).setAudioFormat(createAudioFormat).setTransferMode(1).setBufferSizeInBytes(this.bufferSize).setSessionId(audioSessionId);
            if (this.outputMode == 1) {
                offload = true;
            } else {
                offload = false;
            }
            return sessionId.setOffloadedPlayback(offload).build();
        } else if (sdkInt >= 21) {
            return new AudioTrack(buildAudioAttributes(audioParams, tunneling), AudioFormats.createAudioFormat(outputRate, outputChannels, outputEncoding), this.bufferSize, 1, audioSessionId);
        } else {
            // Legacy stream type derived from the audio usage.
            switch (audioParams.usage) {
                case 2:
                    legacyStreamType = 0;
                    break;
                case 3:
                    legacyStreamType = 8;
                    break;
                case 4:
                    legacyStreamType = 4;
                    break;
                case 5:
                case 7:
                case 8:
                case 9:
                case 10:
                    legacyStreamType = 5;
                    break;
                case 6:
                    legacyStreamType = 2;
                    break;
                case 13:
                    legacyStreamType = 1;
                    break;
                // Usages not listed above, such as 1, fall back to stream type 3, while usage 6
                // would give 2.
                default:
                    legacyStreamType = 3;
                    break;
            }
            // A session id of 0 selects the constructor that takes no session argument.
            if (audioSessionId == 0) {
                return new AudioTrack(legacyStreamType, outputRate, outputChannels, outputEncoding, this.bufferSize, 1);
            }
            return new AudioTrack(legacyStreamType, outputRate, outputChannels, outputEncoding, this.bufferSize, 1, audioSessionId);
        }
    }
}
