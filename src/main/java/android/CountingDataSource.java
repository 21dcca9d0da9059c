/*
 * Wraps another data source, forwarding every call to it while totalling the bytes its reads
 * return and tracking the URI of the current request. open must come before read. It first stores
 * the requested URI and then replaces it with the URI the upstream reports after opening.
 * Listeners, closing and response headers go straight through to the upstream.
 */
package android;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink$CacheDataSinkException;

import com.google.android.exoplayer2.upstream.AssetDataSource$AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource$ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource$FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource$RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class CountingDataSource implements DataSource2 {

    /** The wrapped data source to which calls are delegated. */
    public final DataSource2 upstream;

    /** The URI of the most recently opened request. */
    public Uri uri;

    /**
     * Running total of bytes returned by read across every open; neither open nor close resets it,
     * so reusing this source keeps adding to it.
     */
    public long bytesRead;

    /**
     * @param dataSource Wrapped data source to which calls are delegated, and for which bytes read
     *                   are counted.
     */
    public CountingDataSource(DataSource2 dataSource) {
        // Fails with NullPointerException on a null source before it is stored.
        dataSource.getClass();
        this.upstream = dataSource;
        this.uri = Uri.EMPTY;
        Collections.emptyMap();
    }

    @Override
    public final void addTransferListener(TransferObserver transferListener) {
        // A null listener fails here rather than inside the upstream.
        transferListener.getClass();
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        upstream.close();
    }

    @Override
    public final Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws ParserException, DataSourceException,
            CacheDataSink$CacheDataSinkException, AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, InterruptedIOException, UnsupportedEncodingException {
        int read = upstream.read(bArr, i, i2);
        // -1 marks end of input and is not counted. For example, reads returning 100, then 50,
        // then -1 leave bytesRead at 150.
        if (read != -1) {
            bytesRead += read;
        }
        return read;
    }

    @Override
    public final long open(DataRequest dataSpec) throws ParserException, DataSourceException,
            CacheDataSink$CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
        // The requested URI is recorded first, so uri still holds it if the upstream open throws.
        this.uri = dataSpec.uri;
        Collections.emptyMap();
        DataSource2 dataSource2 = this.upstream;
        long length = dataSource2.open(dataSpec);
        // Once the open succeeds, the URI the upstream reports replaces the requested one; a null
        // from the upstream fails here.
        Uri resolvedUri = dataSource2.getUri();
        resolvedUri.getClass();
        this.uri = resolvedUri;
        dataSource2.getResponseHeaders();
        return length;
    }
}
