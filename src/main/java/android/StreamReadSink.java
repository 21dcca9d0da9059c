/*
 * A track output that discards everything it receives. Sample bytes are read into a scratch buffer
 * and dropped, skipped data is marked consumed, and format and sample metadata are ignored.
 */
package android;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink$CacheDataSinkException;

import com.google.android.exoplayer2.upstream.AssetDataSource$AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource$ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource$FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource$RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public final class StreamReadSink implements CaptionTrack {
  /**
   * The buffer is a fixed scratch area that is only ever overwritten and never read back.
   */
  public final byte[] buffer = new byte[4096];

  @Override
  public final int read(
      DataReader input, int length, boolean allowEndOfInput)
      throws ParserException, DataSourceException, CacheDataSink$CacheDataSinkException, AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException, UnsupportedEncodingException {
    // At most 4096 bytes are read per call, so a larger length is consumed over several calls. For
    // example, with length 10000 the first call reads up to 4096, and the caller gets the count
    // actually read.
    int bytesRead = input.read(buffer, 0, Math.min(buffer.length, length));
    // End of input is returned as -1 only when the caller allows it. Otherwise it throws
    // EOFException, because the caller expected more bytes.
    if (bytesRead == -1) {
      if (allowEndOfInput) {
        return -1;
      } else {
        throw new EOFException();
      }
    }
    return bytesRead;
  }

  @Override
  public final void format(androidx.media3.common.b format) {
    // Do nothing.
  }

  @Override
  public final void append(ParsableBytes data, int size, int offset) {
    // Advancing the position by size marks those bytes as consumed without copying them anywhere.
    data.skipBytes(size);
  }

  @Override
  public final void sampleMetadata(
      long timeUs,
      int flags,
      int size,
      int offset,
      CryptoInfo cryptoData) {
    // Do nothing.
  }
}
