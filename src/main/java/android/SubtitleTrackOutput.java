/*
 * Wraps a track output for formats of track type 3. When the session manager supports the format
 * and returns a session, sample bytes are kept in a local growable buffer instead of being
 * forwarded. Each sampleMetadata call then hands that sample's bytes to the session's decrypt,
 * with a SampleCallback holding its time and flags. Without a session, every call passes straight
 * to the wrapped output. format must be called before data for the buffering path to be chosen.
 */
package android;

import com.google.android.gms.internal.ads.zzgt;
import com.google.android.gms.internal.ads.zzgx;
import com.google.android.gms.internal.ads.zzhr;
import com.google.android.gms.internal.ads.zzhv;
import com.google.android.gms.internal.ads.zzib;
import com.google.android.gms.internal.ads.zzif;

import java.io.EOFException;

public final class SubtitleTrackOutput implements TrackOutput {
    public DrmSession drmSession;
    public Format format;
    public final TrackOutput output;
    /**
     * Live bytes sit in buffer between readIndex and writeIndex; new data is appended at
     * writeIndex.
     */
    public int readIndex;
    public final Result2 scratch;
    public final DrmSessionManager drmSessionManager;
    public byte[] buffer;
    public int writeIndex;

    public SubtitleTrackOutput(TrackOutput trackOutput, DrmSessionManager drmSessionManager) {
        this.output = trackOutput;
        this.drmSessionManager = drmSessionManager;
        this.readIndex = 0;
        this.writeIndex = 0;
        this.buffer = Util2.EMPTY_BYTE_ARRAY;
        this.scratch = new Result2();
    }

    @Override
    public final int read(ByteReader byteReader, int dataType, boolean isNotEOF)
            throws zzgt, zzgx, zzhr, zzhv, zzib, zzif, EOFException {
        return readFromInput(byteReader, dataType, isNotEOF);
    }

    @Override
    public final void format(Format format) {
        format.sampleMimeType.getClass();
        int i = MimeTypes.getTrackType(format.sampleMimeType);
        Assertions.checkArgument(i == 3);
        // A session is looked up only when the format changes, so an equal format keeps the
        // current session or lack of one.
        if (!format.equals(this.format)) {
            this.format = format;
            this.drmSession = this.drmSessionManager.supportsFormat(format)
                    ? this.drmSessionManager.acquireSession(format)
                    : null;
        }
        if (this.drmSession == null) {
            this.output.format(format);
            return;
        }
        // With a session, downstream sees a copied format whose sample type is the cue MIME type.
        // The original type is kept as the container type, and the crypto type comes from the
        // manager.
        FormatBuilder2 formatBuilder = new FormatBuilder2(format);
        formatBuilder.setSampleMimeType("application/x-media3-cues");
        formatBuilder.containerMimeType = format.sampleMimeType;
        formatBuilder.subsampleOffsetUs = Long.MAX_VALUE;
        formatBuilder.cryptoType = this.drmSessionManager.getCryptoType(format);

        this.output.format(new Format(formatBuilder));
    }

    @Override
    public final int readFromInput(ByteReader byteReader, int readLength, boolean isNotEOF)
            throws zzgt, zzgx, zzhr, zzhv, zzib, zzif, EOFException {
        if (this.drmSession == null) {
            return this.output.readFromInput(byteReader, readLength, isNotEOF);
        }
        ensureCapacity(readLength);
        int bytesRead = byteReader.read(this.buffer, this.writeIndex, readLength);
        if (bytesRead == -1) {
            // At end of input, -1 is returned only when isNotEOF is true; otherwise EOFException
            // is thrown.
            if (isNotEOF) {
                return -1;
            }
            throw new EOFException();
        }
        this.writeIndex += bytesRead;
        return bytesRead;
    }

    @Override
    public final void sampleData(Result2 data, int length, int stateFlags) {
        if (this.drmSession == null) {
            this.output.sampleData(data, length, stateFlags);
            return;
        }
        ensureCapacity(length);
        data.readBytes(this.buffer, this.writeIndex, length);
        this.writeIndex += length;
    }

    @Override
    public final void sampleMetadata(long presentationTimeUs, int sampleFlags, int size, int offset, CryptoData cryptoData) {
        SampleCallback callback;
        if (this.drmSession == null) {
            this.output.sampleMetadata(presentationTimeUs, sampleFlags, size, offset, cryptoData);
        } else {
            Assertions.checkSupported("DRM on subtitles is not supported", cryptoData == null);
            // The sample ends offset bytes before writeIndex. For example, writeIndex 100, offset
            // 10 and size 40 give a start of 50, so bytes 50..89 are passed on.
            int startOfWriteIndex = this.writeIndex - offset - size;
            callback = new SampleCallback(this, presentationTimeUs, sampleFlags);

            this.drmSession.decrypt(this.buffer, startOfWriteIndex, size, callback);

            // The trailing offset bytes stay buffered for the next sample. Once nothing remains,
            // both indices return to 0 so the buffer is refilled from the front.
            this.readIndex = startOfWriteIndex + size;
            if (this.readIndex == this.writeIndex) {
                this.readIndex = 0;
                this.writeIndex = 0;
            }
        }
    }

    @Override
    public final void writeSampleData(int length, Result2 data) {
        sampleData(data, length, 0);
    }

    /**
     * Makes room for the request after writeIndex by moving live bytes to the front. The array is
     * reused if it is big enough; otherwise it grows to the larger of twice the live bytes or live
     * bytes plus the request. For example, with length 10, readIndex 4, writeIndex 9 and 6 bytes
     * needed, there are 5 live bytes, max(10, 11) gives a new 11-byte array, and writeIndex
     * becomes 5.
     */
    public final void ensureCapacity(int requiredRemainingCapacity) {
        int remainingCapacity = this.buffer.length - this.writeIndex;
        int dataSize;
        if (remainingCapacity >= requiredRemainingCapacity) {
            return;
        }
        dataSize = this.writeIndex - this.readIndex;
        int requiredCapacity = dataSize + requiredRemainingCapacity;
        int bufferSize = dataSize + dataSize;
        int newBufferSize = Math.max(bufferSize, requiredCapacity);
        byte[] newBuffer = this.buffer.length >= newBufferSize
                ? this.buffer
                : new byte[newBufferSize];
        System.arraycopy(this.buffer, this.readIndex, newBuffer, 0, dataSize);
        this.readIndex = 0;
        this.writeIndex = dataSize;
        this.buffer = newBuffer;
    }
}
