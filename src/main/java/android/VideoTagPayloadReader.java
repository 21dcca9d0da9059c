/*
 * Parses FLV video tag payloads that carry H.264 and passes the results to a CaptionTrack output.
 * readVideoTagHeader reads one header byte per tag, rejects any codec other than id 7 and stores
 * the frame type that parseVideoData then reads. parseVideoData sets the output format once, from
 * the first configuration packet, then turns each data packet into one sample, with a fixed 4-byte
 * prefix in place of every NAL length field. State is carried between tags by hasOutputFormat,
 * frameWritten and nalUnitLengthSize.
 */
package android;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.flv.TagPayloadReader$UnsupportedFormatException;

public final class VideoTagPayloadReader extends MediaPlayerBase {
    public final ParsableBytes nalHeaderBuffer = new ParsableBytes(FileActions.nalPrefix);
    /**
     * Holds one NAL length; length fields shorter than 4 bytes are right-aligned into it, so a
     * single 4-byte read works for any field size up to 4.
     */
    public final ParsableBytes nalLengthBuffer = new ParsableBytes(4);
    public int frameType;
    public boolean hasOutputFormat;
    public boolean frameWritten;
    public int nalUnitLengthSize;
    
    public VideoTagPayloadReader(final CaptionTrack output) {
        super(output, 8);
    }
    
    public final boolean readVideoTagHeader(final ParsableBytes parsableBytes) throws TagPayloadReader$UnsupportedFormatException {
        final int header = parsableBytes.readUnsignedByte();
        final boolean isCommandFrame = (header >> 4 & 0xF) == 0x5;
        final int codecId = header & 0xF;
        // Example: header 0x17 gives frame type 1 and codec 7 and returns true; 0x27 returns true
        // with frame type 2; 0x12 throws.
        if (codecId == 7) {
            this.frameType = (header >> 4 & 0xF);
            return !isCommandFrame;
        }
        throw new TagPayloadReader$UnsupportedFormatException(TextUtil.concat(codecId, "Video format not supported: "));
    }
    
    public final boolean parseVideoData(final long timeUs, final ParsableBytes parsableBytes) throws ParserException {
        final int packetType = parsableBytes.readUnsignedByte();
        // Signed 24-bit big-endian offset, scaled by 1000 and added to the tag time
        final byte[] data = parsableBytes.data;
        final int position = parsableBytes.position;
        parsableBytes.position = position + 1;
        // Shifting left by 24 and then arithmetically right by 8 sign-extends the first byte; the
        // bytes FF FF FE give -2, so the sample time is 2000 microseconds before timeUs.
        final int high = (data[position] & 0xFF) << 24 >> 8;
        final byte[] data2 = parsableBytes.data;
        final int position2 = parsableBytes.position;
        parsableBytes.position = position2 + 1;
        final int middle = high | (data2[position2] & 0xFF) << 8;
        final byte[] data3 = parsableBytes.data;
        final int position3 = parsableBytes.position;
        parsableBytes.position = position3 + 1;
        final long sampleTimeUs = timeUs + (middle | (data3[position3] & 0xFF)) * 1000L;
        final CaptionTrack output = (CaptionTrack)this.target;
        // A second configuration packet falls through to the final return false, and its bytes are
        // left unread.
        if (packetType == 0 && !this.hasOutputFormat) {
            final ParsableBytes configBytes = new ParsableBytes(new byte[parsableBytes.bytesLeft()]);
            parsableBytes.readBytes(configBytes.data, 0, parsableBytes.bytesLeft());
            final AvcDecoderConfig config = AvcDecoderConfig.parse(configBytes);
            this.nalUnitLengthSize = config.nalUnitLengthFieldLength;
            final CaptionStyle format = new CaptionStyle();
            format.sampleMimeType = MimeTypeUtil.normalize("video/avc");
            format.codecs = config.codecs;
            format.width = config.width;
            format.height = config.height;
            format.pixelWidthHeightRatio = config.pixelWidthHeightRatio;
            format.initializationData = config.initializationData;
            output.setFormat(format.build());
            this.hasOutputFormat = true;
            return false;
        }
        if (packetType == 1 && this.hasOutputFormat) {
            final boolean isKeyFrame = this.frameType == 1;
            // Data that arrives before the first written keyframe is dropped; frameWritten is
            // never cleared here, so once it is set, later non-key frames pass.
            if (!this.frameWritten && !isKeyFrame) {
                return false;
            }
            final byte[] lengthData = this.nalLengthBuffer.data;
            lengthData[0] = 0;
            lengthData[1] = 0;
            lengthData[2] = 0;
            // Example: with a 2-byte length field, the bytes 01 2C land at positions 2 and 3,
            // giving 00 00 01 2C, a length of 300; the bytes below the offset stay zero.
            final int lengthOffset = 4 - this.nalUnitLengthSize;
            int sampleSize = 0;
            while (parsableBytes.bytesLeft() > 0) {
                parsableBytes.readBytes(this.nalLengthBuffer.data, lengthOffset, this.nalUnitLengthSize);
                this.nalLengthBuffer.setPosition(0);
                final int nalLength = this.nalLengthBuffer.readUnsignedIntToInt();
                this.nalHeaderBuffer.setPosition(0);
                output.writeSampleData(this.nalHeaderBuffer, 4, 0);
                sampleSize += 4;
                output.writeSampleData(parsableBytes, nalLength, 0);
                sampleSize += nalLength;
            }
            // sampleSize counts the 4 prefix bytes of each NAL plus its payload, so NALs of 300
            // and 20 bytes give 328; flag 1 marks a keyframe.
            output.writeSampleMetadata(sampleTimeUs, isKeyFrame ? 1 : 0, sampleSize, 0, null);
            return this.frameWritten = true;
        }
        return false;
    }
}
