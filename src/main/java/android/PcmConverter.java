/*
 * Rewrites audio buffers from several input encodings into encoding 2, keeping the sample rate and
 * channel count. onConfigure picks the output format and throws zzdy for any unlisted encoding.
 * queueInput then sizes an output buffer from the input encoding and writes every sample as two
 * bytes. It consumes the whole input and flips the output for reading. The encoding comes from the
 * inherited inputFormat field, so configuration must come before input.
 */
package android;

import com.google.android.gms.internal.ads.zzdy;

import java.nio.ByteBuffer;

// Converts the supported input encodings to 16-bit little-endian PCM
public final class PcmConverter extends BaseBufferProcessor {

    @Override
    public final PcmFormat onConfigure(PcmFormat inputAudioFormat) throws zzdy {
        // Encoding 2 already matches the output and returns PcmFormat.UNSET. Each other listed
        // encoding maps to encoding 2 with the same rate and channel count.
        int encoding = inputAudioFormat.encoding;
        switch (encoding) {
            case 2:
                return PcmFormat.UNSET;
            case 3:
            case 4:
            case 21:
            case 22:
            case 268435456:
            case 1342177280:
            case 1610612736:
                return new PcmFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 2);
            default:
                throw new zzdy(inputAudioFormat);
        }
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Starts as the input byte count and is scaled to two output bytes per sample. Encoding 3
        // doubles 5 bytes to 10; encoding 21 turns 9 bytes into 9 / 3 * 2 = 6; encodings 4, 22 and
        // 1610612736 halve 8 bytes to 4; 268435456 keeps the size.
        int outputSize = limit - position;
        int i3 = inputFormat.encoding;
        switch (i3) {
            case 3: {
                outputSize += outputSize;
                break;
            }
            case 21: {
                outputSize /= 3;
                outputSize += outputSize;
                break;
            }
            case 22: {
                outputSize /= 2;
                break;
            }
            case 4: {
                outputSize /= 2;
                break;
            }
            case 1342177280: {
                outputSize /= 3;
                outputSize += outputSize;
                break;
            }
            case 268435456: {
                break;
            }
            case 1610612736: {
                outputSize /= 2;
                break;
            }
            default: throw new IllegalStateException();
        }
        // The size matches exactly the bytes the loops below write.
        ByteBuffer buffer = replaceOutputBuffer(outputSize);
        int i6;
        switch (inputFormat.encoding) {
            case 3: {
                // Each input byte becomes a zero low byte and a high byte holding its unsigned
                // value minus 128: 0x80 gives 0x00 0x00, and 0xFF gives 0x00 0x7F.
                while (position < limit) {
                    buffer.put((byte) 0);
                    buffer.put((byte) ((byteBuffer.get(position) & 255) - 128));
                    ++position;
                }
                break;
            }
            case 21: {
                i6 = position;
                // Keeps the last two of every three bytes and drops the first.
                while (i6 < limit) {
                    buffer.put(byteBuffer.get(i6 + 1));
                    buffer.put(byteBuffer.get(i6 + 2));
                    i6 += 3;
                }
                break;
            }
            case 22: {
                i6 = position;
                // Keeps bytes 2 and 3 of every four-byte group.
                while (i6 < limit){
                    buffer.put(byteBuffer.get(i6 + 2));
                    buffer.put(byteBuffer.get(i6 + 3));
                    i6 += 4;
                }
                break;
            }
            case 4: {
                for (int index = position; index < limit; index += 4) {
                    // Clamps to [-1, 1], scales by 32767 and truncates toward zero. For example
                    // 0.5f gives 16383 (0x3FFF), written low byte first as 0xFF then 0x3F.
                    float floatValue = byteBuffer.getFloat(index);
                    short shortValue = (short) (Math.max(-1.0f, Math.min(floatValue, 1.0f)) * 32767.0f);
                    buffer.put((byte) (shortValue & 255));
                    buffer.put((byte) ((shortValue >> 8) & 255));
                }
                break;
            }
            case 268435456: {
                i6 = position;
                // Swaps each byte pair, so bytes A B are written as B A.
                while (i6 < limit){
                    buffer.put(byteBuffer.get(i6 + 1));
                    buffer.put(byteBuffer.get(i6));
                    i6 += 2;
                }
                break;
            }
            case 1342177280: {
                i6 = position;
                // Writes byte 1 then byte 0 of each three-byte group, dropping byte 2.
                while (i6 < limit) {
                    buffer.put(byteBuffer.get(i6 + 1));
                    buffer.put(byteBuffer.get(i6));
                    i6 += 3;
                }
                break;
            }
            case 1610612736: {
                // Writes byte 1 then byte 0 of each four-byte group, dropping bytes 2 and 3.
                for (int m = position; m < limit; m += 4) {
                    buffer.put(byteBuffer.get(m + 1));
                    buffer.put(byteBuffer.get(m));
                }
                break;
            }
            default: throw new IllegalStateException();
        }
        // Marks all input as consumed. flip then makes the written bytes readable from position 0;
        // without it a reader would find nothing remaining.
        byteBuffer.position(byteBuffer.limit());
        buffer.flip();
    }
}
