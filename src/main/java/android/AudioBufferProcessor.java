/*
 * Declares one stage of an audio chain: it is configured with an input format, takes input buffers
 * and an end of stream, and hands out output.
 */
package android;

import com.google.android.gms.internal.ads.zzdy;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioBufferProcessor {
    /**
     * A shared direct buffer with zero capacity, in native byte order.
     */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    PcmFormat configure(PcmFormat inputAudioFormat) throws zzdy;

    boolean isActive();

    void queueInput(ByteBuffer inputBuffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
