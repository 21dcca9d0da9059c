/*
 * Sits between a sample source and a downstream CaptionTrack. When the codec reports the incoming
 * format as supported, sample bytes are buffered, and each finished sample is handed to a renderer
 * with an OutputCallback; the downstream track is announced a cue format. Otherwise every call
 * passes straight through to output. drmSession, chosen in format(), selects the path, so until
 * format() runs, all data passes through. Pending bytes live in buffer between bufferStart and
 * bufferEnd.
 */
package android;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.UdpDataSource;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public final class SubtitleTrackOutput2 implements CaptionTrack {
    public androidx.media3.common.b currentFormat;
    public Renderer drmSession;
    public final BufferPool cueScratch = new BufferPool(29);
    public int bufferStart = 0;
    public int bufferEnd = 0;
    public byte[] buffer = Util.EMPTY_BYTE_ARRAY;
    public final ParsableBytes parsableBuffer = new ParsableBytes();
    public final CaptionTrack output;
    public final ByteCodec formatSupport;

    public SubtitleTrackOutput2(CaptionTrack trackOutput, ByteCodec cueDecoder) {
        this.output = trackOutput;
        this.formatSupport = cueDecoder;
    }

    @Override
    public final void format(final androidx.media3.common.b format) {
        format.n.getClass();
        String str = format.n;
        Assertions.checkIsSubtitle(MimeTypes.getTrackType(str) == 3);
        // The renderer is looked up again only when the format changes; an equal format keeps the
        // earlier choice, including a null one.
        boolean sameFormat = format.equals(this.currentFormat);
        ByteCodec byteCodec = this.formatSupport;
        if (!sameFormat) {
            this.currentFormat = format;
            this.drmSession = byteCodec.isFormatSupported(format) ? byteCodec.getMetadataFor(format) : null;
        }
        final Renderer renderer = this.drmSession;
        CaptionTrack trackOutput = this.output;
        if (renderer == null) {
            trackOutput.format(format);
            return;
        }
        // Supported formats are rewritten for the downstream track: a cue MIME type, the string
        // checked above moved into codecs, a subsample offset of Long.MAX_VALUE, and the codec's
        // replacement behavior.
        FormatBuilder formatBuilder = format.a();
        formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType("application/x-media3-cues");
        formatBuilder.codecs = str;
        formatBuilder.subsampleOffsetUs = Long.MAX_VALUE;
        formatBuilder.cueReplacementBehavior = byteCodec.getFormatSupport(format);
        trackOutput.format(new androidx.media3.common.b(formatBuilder));
    }

    @Override
    public final void sampleData(ParsableBytes parsableByteArray, int i, int i2) {
        if (this.drmSession == null) {
            this.output.sampleData(parsableByteArray, i, i2);
            return;
        }
        // Bytes are appended at bufferEnd; ensureCapacity may first move the pending bytes to
        // index 0.
        ensureCapacity(i);
        parsableByteArray.copyTo(this.buffer, this.bufferEnd, i);
        this.bufferEnd += i;
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoData) {
        if (this.drmSession == null) {
            this.output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
            return;
        }
        Assertions.checkArgument("DRM on subtitles is not supported", cryptoData == null);
        // offset counts the bytes written after this sample ends, so the sample starts size +
        // offset bytes before bufferEnd. For example, bufferEnd 100, size 30 and offset 10 give
        // position 60, covering bytes 60 to 89.
        final int position = (this.bufferEnd - offset) - size;
        this.drmSession.render(this.buffer, position, size, new OutputCallback(this, timeUs, flags));
        // bufferStart moves past the consumed sample. When nothing follows it, both indices reset
        // to 0, so the next data is written from the start of the array.
        int i = position + size;
        this.bufferStart = i;
        if (i == this.bufferEnd) {
            this.bufferStart = 0;
            this.bufferEnd = 0;
        }
    }

    @Override
    public final int read(DataReader dataSource, int i, boolean z) throws ParserException, DataSourceException,
            CacheDataSink.CacheDataSinkException, AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException, UnsupportedEncodingException {
        if (this.drmSession == null) {
            return this.output.read(dataSource, i, z);
        }
        ensureCapacity(i);
        int bytesRead = dataSource.read(this.buffer, this.bufferEnd, i);
        // -1 marks end of input. It is returned only when the caller allows it through z;
        // otherwise EOFException is thrown.
        if (bytesRead == -1) {
            if (z) {
                return -1;
            }
            throw new EOFException();
        }
        this.bufferEnd += bytesRead;
        return bytesRead;
    }

    // Makes room for i more bytes, moving the pending data to the start of the buffer.
    public final void ensureCapacity(int i) {
        int length = this.buffer.length;
        int end = this.bufferEnd;
        if (length - end >= i) {
            return;
        }
        // i2 is the number of pending bytes. For example, length 10, bufferStart 4, bufferEnd 9
        // and i 6 give capacity max(10, 11) = 11, which exceeds 10, so a new array is made; the 5
        // pending bytes go to index 0 and bufferEnd becomes 5.
        int i2 = end - this.bufferStart;
        int capacity = Math.max(i2 * 2, i + i2);
        byte[] current = this.buffer;
        // When the computed capacity fits, the same array is compacted in place; System.arraycopy
        // handles the overlapping ranges.
        byte[] target = capacity <= current.length ? current : new byte[capacity];
        System.arraycopy(current, this.bufferStart, target, 0, i2);
        this.bufferStart = 0;
        this.bufferEnd = i2;
        this.buffer = target;
    }
    
}
