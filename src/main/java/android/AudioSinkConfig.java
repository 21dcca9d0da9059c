/*
 * Holds one fixed audio output setup (format, rate, channel mask, encoding, buffer size, offload
 * mode) and turns it into a platform AudioTrack. createAudioTrack is the entry point. It calls
 * createAudioTrackInternal, which picks a builder or a constructor by SDK level, and on SDK 21 and
 * up buildAudioAttributes supplies the attributes. A build that throws and a track that comes back
 * uninitialized both end as one media3 InitializationException carrying this setup's values.
 */
package android;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import androidx.media3.exoplayer.audio.AudioSink$InitializationException;

public final class AudioSinkConfig {
    public final androidx.media3.common.b format;
    public final int streamType;
    public final int offloadMode;
    public final int channelCount;
    public final int sampleRate;
    public final int channelConfig;
    public final int encoding;
    public final int bufferSize;
    public final AudioProcessingChain attributes;
    public final boolean passthrough;
    public final boolean floatOutput;
    public final boolean preferVoiceUsage;

    public AudioSinkConfig(
            androidx.media3.common.b format, int streamType, int offloadMode, int channelCount, int sampleRate,
            int channelConfig, int encoding, int bufferSize, AudioProcessingChain attributes, boolean passthrough,
            boolean floatOutput, boolean preferVoiceUsage) {
        this.format = format;
        this.streamType = streamType;
        this.offloadMode = offloadMode;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.attributes = attributes;
        this.passthrough = passthrough;
        this.floatOutput = floatOutput;
        this.preferVoiceUsage = preferVoiceUsage;
    }

    /**
     * When preferVoiceUsage is true this returns a fixed attribute set built here and never reads
     * the holder. Otherwise it unwraps the platform attributes from the holder.
     */
    public static AudioAttributes buildAudioAttributes(AudioAttributesHolder audioAttributesHolder, boolean preferVoiceUsage) {
        if (preferVoiceUsage) {
            return new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build();
        }
        return (AudioAttributes) audioAttributesHolder.getAttributes().platformAttributes;
    }

    public final AudioTrack createAudioTrack(AudioAttributesHolder audioAttributesHolder, int sessionId) throws AudioSink$InitializationException {
        int offloadMode = this.offloadMode;
        AudioTrack audioTrack;
        try {
            audioTrack = createAudioTrackInternal(audioAttributesHolder, sessionId);
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            // A rejected constructor or builder leaves no track state, so 0 is reported as the
            // state. The boolean is true only when offload mode 1 was requested.
            throw new AudioSink$InitializationException(0, this.sampleRate, this.channelConfig, this.bufferSize, this.format, offloadMode == 1, e);
        }
        int state = audioTrack.getState();
        // Only state 1, AudioTrack.STATE_INITIALIZED, gives a usable track; any other state is
        // reported below.
        if (state == 1) {
            return audioTrack;
        }
        // The half-built track is released so it does not hold native resources. A failure while
        // releasing is ignored, so the exception below, with the real state, is the one thrown.
        try {
            audioTrack.release();
        } catch (Exception unused) {
        }
        throw new AudioSink$InitializationException(state, this.sampleRate, this.channelConfig, this.bufferSize, this.format, offloadMode == 1, null);
    }

    public final AudioTrack createAudioTrackInternal(AudioAttributesHolder audioAttributesHolder, int sessionId) {
        int sdkInt = BuildInfo.SDK_INT;
        boolean preferVoiceUsage = this.preferVoiceUsage;
        int sampleRate = this.sampleRate;
        int encoding = this.encoding;
        int channelConfig = this.channelConfig;
        // From SDK 29 the builder path is used, and it is the only path that sets offloaded
        // playback. The track streams data (transfer mode 1) with the configured buffer size and
        // session.
        if (sdkInt >= 29) {
            AudioFormat audioFormat = BuildInfo.createAudioFormat(sampleRate, channelConfig, encoding);
            return new AudioTrack.Builder()
                    .setAudioAttributes(buildAudioAttributes(audioAttributesHolder, preferVoiceUsage))
                    .setAudioFormat(audioFormat)
                    .setTransferMode(1)
                    .setBufferSizeInBytes(this.bufferSize)
                    .setSessionId(sessionId)
                    .setOffloadedPlayback(this.offloadMode == 1)
                    .build();
        }
        if (sdkInt >= 21) {
            AudioAttributes audioAttributes = buildAudioAttributes(audioAttributesHolder, preferVoiceUsage);
            AudioFormat audioFormat = BuildInfo.createAudioFormat(sampleRate, channelConfig, encoding);
            int bufferSize = this.bufferSize;
            return new AudioTrack(audioAttributes, audioFormat, bufferSize, 1, sessionId);
        }
        // Below SDK 21 the holder is not used, but getClass still throws a NullPointerException if
        // it is null.
        audioAttributesHolder.getClass();
        // Session 0 selects the constructor without a session ID; any other value attaches the
        // track to that session. Both calls use stream type 3 and transfer mode 1.
        if (sessionId == 0) {
            return new AudioTrack(3, sampleRate, channelConfig, encoding, this.bufferSize, 1);
        }
        return new AudioTrack(3, sampleRate, channelConfig, encoding, this.bufferSize, 1, sessionId);
    }
}
