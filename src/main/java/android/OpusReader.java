/*
 * Reads Opus streams packet by packet through the StreamReader hooks. readHeaders peeks at each
 * packet's signature. An identification header builds the track format once, with mime type,
 * channel count, a fixed 48 kHz rate and initialization data. A comment header is parsed once into
 * metadata and folded into that format. Any other packet ends header reading. granuleToTimeUs
 * computes a packet's length in samples, and resetForSeek(true) re-arms comment parsing.
 */
package android;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusReader extends StreamReader {
    public static final byte[] opusHeadSignature;
    public static final byte[] opusTagsSignature;
    public boolean commentsRead;

    @Override
    public final long granuleToTimeUs(ByteSource2 channel) {
        byte[] packet = channel.data;
        // The duration comes from the first byte and, when present, the second byte. A one-byte
        // packet passes 0 for the second byte.
        long duration = OpusHeaders.packetDurationUs(packet[0], packet.length > 1 ? packet[1] : (byte) 0);
        // Converts microseconds to samples. For example, 20000 µs at 48000 Hz gives 20000 × 48000
        // / 1000000 = 960.
        return (duration * this.sampleRate) / 1000000L;
    }

    @Override
    public final boolean readHeaders(ByteSource2 channel, long j, ServiceRegistry servicelocator) throws ParserException {
        if (matchesSignature(channel, OpusReader.opusHeadSignature)) {
            // Copies only the valid bytes, up to limit, so stale bytes beyond it never reach the
            // initialization data.
            byte[] header = Arrays.copyOf(channel.data, channel.limit);
            // Byte 9 of the Opus identification header is the channel count. Masking with 0xFF
            // reads it as unsigned.
            int i = header[9] & 0xFF;
            ArrayList initializationData = OpusHeaders.buildInitializationData(header);
            // Once a format exists, a repeated identification header returns without rebuilding
            // it.
            if (((TrackFormat) servicelocator.value) != null) {
                return true;
            }
            FormatBuilder formatbuilder = new FormatBuilder();
            formatbuilder.sampleMimeType = "audio/opus";
            formatbuilder.channelCount = i;
            // The rate is fixed at 48000, because Opus decodes at 48 kHz whatever the input rate
            // was.
            formatbuilder.sampleRate = 48000;
            formatbuilder.initializationData = initializationData;
            servicelocator.value = new TrackFormat(formatbuilder);
            return true;
        } else if (matchesSignature(channel, OpusReader.opusTagsSignature)) {
            // A comment header requires the format already built by the identification header.
            // Otherwise the check fails.
            Preconditions.checkNotNull((TrackFormat) servicelocator.value);
            // Parses comments only once until resetForSeek(true) clears this flag.
            if (commentsRead) {
                return true;
            }
            commentsRead = true;
            // Skips the 8-byte signature so that reading starts at the comment header body.
            channel.skipBytes(8);
            Metadata metadata = VorbisHeaders.parseComments(ImmutableList2.copyOf(VorbisHeaders.readCommentHeader(channel, false, false).comments));
            // With no usable comments, the format is left unchanged.
            if (metadata == null) {
                return true;
            }
            FormatBuilder formatbuilder = ((TrackFormat) servicelocator.value).buildUpon();
            Metadata metadata1 = ((TrackFormat) servicelocator.value).metadata;
            if (metadata1 != null) {
                metadata = metadata.c(metadata1.b);
            }
            formatbuilder.metadata = metadata;
            // Replaces the format with a copy that carries the merged metadata.
            servicelocator.value = new TrackFormat(formatbuilder);
            return true;
        } else {
            // Any other packet is not a header. A format must exist by now, and false is returned.
            Preconditions.checkNotNull((TrackFormat) servicelocator.value);
            return false;
        }
    }

    @Override
    public final void resetForSeek(boolean flag) {
        super.resetForSeek(flag);
        // Only a full reset clears the flag. A plain seek keeps the comments already read.
        if (flag) {
            commentsRead = false;
        }
    }

    public static boolean matchesSignature(ByteSource2 channel, byte[] signature) {
        // A packet shorter than the signature cannot match and is left unread.
        if (channel.bytesLeft() < signature.length) {
            return false;
        }
        int position = channel.position;
        byte[] buffer = new byte[signature.length];
        channel.readBytes(buffer, 0, signature.length);
        // Restores the read position, so the check only peeks and the caller can still read the
        // packet from its start.
        channel.setPosition(position);
        return Arrays.equals(buffer, signature);
    }

    public OpusReader(int i) {
        super(i);
    }

    static {
        opusHeadSignature = new byte[]{};
        opusTagsSignature = new byte[]{};
    }
}
