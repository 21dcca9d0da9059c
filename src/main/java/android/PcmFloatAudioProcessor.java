/*
 * Converts 3-byte and 4-byte signed integer PCM into float PCM (encoding 4). configure accepts
 * only these three encodings and asks for float output for the two integer ones. It returns
 * NOT_SET when the input is already float. queueInput reads samples low byte first, scales each
 * into roughly [-1, 1) and writes the float bits to a fresh output buffer.
 */
package android;

import com.google.android.exoplayer2.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatAudioProcessor extends AudioProcessorBase {
    public static final int NAN_FLOAT_BITS;

    static {
        NAN_FLOAT_BITS = Float.floatToIntBits(Float.NaN);
    }

    @Override
    public final AudioFormatInfo configure(AudioFormatInfo format) throws AudioProcessor$UnhandledAudioFormatException {
        int encoding = format.encoding;
        // Any other input encoding is refused.
        if (encoding != 536870912 && encoding != 805306368 && encoding != 4) {
            throw new AudioProcessor$UnhandledAudioFormatException(format);
        }
        // Input that is already float needs no conversion, so NOT_SET is returned.
        if (encoding != 4) {
            return new AudioFormatInfo(format.sampleRate, format.channelCount, 4);
        }
        return AudioFormatInfo.NOT_SET;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int size = limit - position;
        int encoding = this.inputAudioFormat.encoding;
        ByteBuffer outputBuffer;
        if (encoding == 536870912) {
            // Three-byte samples, widened to four bytes each
            outputBuffer = replaceOutputBuffer((size / 3) * 4);
            while (position < limit) {
                // 4.656612875245797e-10 is 1 / 2^31
                int bits = Float.floatToIntBits((float) ((((byteBuffer.get(position) & 255) << 8)
                        | ((byteBuffer.get(position + 1) & 255) << 16)
                        | ((byteBuffer.get(position + 2) & 255) << 24)) * 4.656612875245797e-10));
                if (bits == NAN_FLOAT_BITS) {
                    bits = Float.floatToIntBits(0.0f);
                }
                outputBuffer.putInt(bits);
                position += 3;
            }
        } else {
            if (encoding != 805306368) {
                throw new IllegalStateException();
            }
            // Four-byte ints become four-byte floats, so the output is the same size as the input.
            outputBuffer = replaceOutputBuffer(size);
            while (position < limit) {
                // Same scaling as above: 0x7FFFFFFF times 2^-31 is just under 1.0.
                int bits = Float.floatToIntBits((float) (((byteBuffer.get(position) & 255)
                        | ((byteBuffer.get(position + 1) & 255) << 8)
                        | ((byteBuffer.get(position + 2) & 255) << 16)
                        | ((byteBuffer.get(position + 3) & 255) << 24)) * 4.656612875245797e-10));
                if (bits == NAN_FLOAT_BITS) {
                    bits = Float.floatToIntBits(0.0f);
                }
                outputBuffer.putInt(bits);
                position += 4;
            }
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) outputBuffer).flip();
    }
}
