/*
 * Decodes bitmap subtitle packets into a list of picture cues. Each call may inflate the packet,
 * clears the shared PgsState, then walks segments made of a one-byte type and a two-byte length.
 * Palette, object-data and composition segments fill PgsState, and an end segment (type 128) turns
 * the gathered state into at most one bitmap cue and clears it again. The buffers and the Inflater
 * are fields reused across calls, so one decoder must not decode two packets at once.
 */
package android;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

public final class PgsDecoder extends SubtitleDecoderBase {
    public final ByteSource2 input = new ByteSource2();
    public final ByteSource2 output = new ByteSource2();
    public final PgsState state = new PgsState(0);
    public Inflater inflater;

    @Override
    public final SubtitleOutput decode(byte[] data, int length, boolean reset) {
        ByteSource2 input = this.input;
        input.reset(length, data);
        // zlib-compressed payloads start with 0x78
        if (input.bytesLeft() > 0 && (input.data[input.position] & 255) == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            if (DataConfig.inflate(input, this.output, this.inflater)) {
                // On success parsing continues over the inflated bytes in output; otherwise the
                // original bytes are parsed as they are.
                input.reset(this.output.limit, this.output.data);
            }
        }
        PgsState state = this.state;
        state.videoWidth = 0;
        state.videoHeight = 0;
        state.positionX = 0;
        state.positionY = 0;
        state.objectWidth = 0;
        state.objectHeight = 0;
        ByteSource2 objectData = (ByteSource2) state.objectData;
        objectData.reset(0);
        // The palette array is not cleared here, but with hasPalette false no cue is built until a
        // new palette segment arrives in this call.
        state.hasPalette = false;
        ArrayList cues = new ArrayList();
        while (input.bytesLeft() >= 3) {
            SubtitleCue cue;
            int limit = input.limit;
            int type = input.readUnsignedByte();
            int sectionLength = input.readUnsignedShort();
            int nextPosition = input.position + sectionLength;
            // A length running past the buffer ends parsing: the position jumps to the limit, the
            // loop stops, and cues already built are still returned.
            if (nextPosition > limit) {
                input.setPosition(limit);
                cue = null;
            } else {
                int[] palette = state.palette;
                if (type != 128) {
                    switch (type) {
                        case 20: {
                            // The body is two header bytes plus five per entry, so a valid length
                            // leaves remainder 2; for example 12 gives 12 / 5 = 2 entries, and
                            // entries not named become 0, fully transparent.
                            if (sectionLength % 5 != 2) {
                                break;
                            }
                            input.skipBytes(2);
                            Arrays.fill(palette, 0);
                            int entryCount = sectionLength / 5;
                            for (int i = 0; i < entryCount; i++) {
                                int index = input.readUnsignedByte();
                                int y = input.readUnsignedByte();
                                int cr = input.readUnsignedByte();
                                int cb = input.readUnsignedByte();
                                int alpha = input.readUnsignedByte();
                                double luma = y;
                                double crOffset = cr - 128;
                                double cbOffset = cb - 128;
                                // YCbCr to ARGB with each channel clamped to 0..255; for Y, Cr and
                                // Cb all 128 both offsets are 0, giving alpha << 24 | 0x808080.
                                palette[index] = DataConfig.clamp((int) (1.402 * crOffset + luma), 0, 255) << 16 | alpha << 24
                                        | DataConfig.clamp((int) (luma - 0.34414 * cbOffset - crOffset * 0.71414), 0, 255) << 8
                                        | DataConfig.clamp((int) (cbOffset * 1.772 + luma), 0, 255);
                            }
                            state.hasPalette = true;
                            break;
                        }
                        case 21: {
                            if (sectionLength < 4) {
                                break;
                            }
                            input.skipBytes(3);
                            // The top bit of this flag byte marks the first fragment, which
                            // carries the total length and object size ahead of the pixel data.
                            boolean firstFragment = (128 & input.readUnsignedByte()) != 0;
                            int remaining = sectionLength - 4;
                            if (firstFragment) {
                                if (remaining < 7) {
                                    break;
                                }
                                // A 24-bit length that includes the four size bytes read next,
                                // hence the subtraction: 1004 gives a 1000-byte pixel buffer, and
                                // 4 + 7 header bytes leave sectionLength - 11 for pixels.
                                int objectDataLength = (input.readUnsignedByte() << 16) | input.readUnsignedShort();
                                if (objectDataLength < 4) {
                                    break;
                                }
                                state.objectWidth = input.readUnsignedShort();
                                state.objectHeight = input.readUnsignedShort();
                                objectDataLength -= 4;
                                objectData.reset(objectDataLength);
                                remaining = sectionLength - 11;
                            }
                            int position = objectData.position;
                            int bufferLimit = objectData.limit;
                            if (position < bufferLimit && remaining > 0) {
                                // Later fragments append at the buffer position, capped by the
                                // segment's remaining bytes and the buffer space, so oversized
                                // fragments are cut short.
                                int bytesToRead = Math.min(remaining, bufferLimit - position);
                                input.readBytes(objectData.data, position, bytesToRead);
                                objectData.setPosition(position + bytesToRead);
                            }
                            break;
                        }
                        case 22:
                            if (sectionLength < 19) {
                                break;
                            }
                            // The 19-byte minimum covers the 4 bytes of video size, the 11 skipped
                            // bytes and the 4 bytes of position.
                            state.videoWidth = input.readUnsignedShort();
                            state.videoHeight = input.readUnsignedShort();
                            input.skipBytes(11);
                            state.positionX = input.readUnsignedShort();
                            state.positionY = input.readUnsignedShort();
                            break;
                        default:
                            break;
                    }
                    cue = null;
                } else {
                    int objectLimit;
                    if (state.videoWidth != 0 && state.videoHeight != 0 && state.objectWidth != 0 && state.objectHeight != 0
                            && (objectLimit = objectData.limit) != 0 && objectData.position == objectLimit && state.hasPalette) {
                        objectData.setPosition(0);
                        int pixelCount = state.objectWidth * state.objectHeight;
                        int[] bitmapPixels = new int[pixelCount];
                        int i = 0;
                        while (i < pixelCount) {
                            int colorIndex = objectData.readUnsignedByte();
                            int next;
                            if (colorIndex != 0) {
                                next = i + 1;
                                bitmapPixels[i] = palette[colorIndex];
                            } else {
                                int switchBits = objectData.readUnsignedByte();
                                if (switchBits == 0) {
                                    // Two zero bytes mark an end of line and produce no pixels, so
                                    // i stays where it is.
                                    continue;
                                }
                                // Bit 6 selects a 14-bit length from the low six bits plus the
                                // next byte; bit 7 means a palette index follows, else the colour
                                // is 0. So 0x85 0x03 gives five pixels of palette[3], and 0x41
                                // 0x00 gives 256 transparent pixels, clipped at pixelCount below.
                                int runLength = (switchBits & 64) == 0 ? switchBits & 63 : ((switchBits & 63) << 8) | objectData.readUnsignedByte();
                                int color = (switchBits & 128) == 0 ? 0 : palette[objectData.readUnsignedByte()];
                                next = Math.min(runLength + i, pixelCount);
                                Arrays.fill(bitmapPixels, i, next, color);
                            }
                            i = next;
                        }
                        Bitmap bitmap = Bitmap.createBitmap(bitmapPixels, state.objectWidth, state.objectHeight, Bitmap.Config.ARGB_8888);
                        float positionX = state.positionX;
                        float videoWidth = state.videoWidth;
                        float positionY = state.positionY;
                        float videoHeight = state.videoHeight;
                        // Size and placement become fractions of the video: a 960x108 object at
                        // (480, 900) in 1920x1080 gives position 0.25, line about 0.833, size 0.5
                        // and height 0.1.
                        float size = state.objectWidth / videoWidth;
                        float bitmapHeight = state.objectHeight / videoHeight;
                        cue = new SubtitleCue(null, null, null, bitmap, positionY / videoHeight, 0, 0, positionX / videoWidth, 0, Integer.MIN_VALUE,
                                -3.4028235E38F, size, bitmapHeight, false, -16777216, Integer.MIN_VALUE, 0.0F);
                    } else {
                        cue = null;
                    }
                    // State is cleared after every end segment, whether or not a cue was built, so
                    // the next group of segments starts from nothing.
                    state.videoWidth = 0;
                    state.videoHeight = 0;
                    state.positionX = 0;
                    state.positionY = 0;
                    state.objectWidth = 0;
                    state.objectHeight = 0;
                    objectData.reset(0);
                    state.hasPalette = false;
                }
                // Jumping to the recorded segment end keeps parsing aligned even when a handler
                // read fewer bytes or ignored the segment.
                input.setPosition(nextPosition);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        return new FixedSeekMap(1, Collections.unmodifiableList(cues));
    }
}
