/*
 * Contract for a readable source: register transfer listeners, open a request and get back a long,
 * read through ReadableSource, then close. It also exposes the URI and the response headers.
 */
package android;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink$CacheDataSinkException;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface DataSource2 extends ReadableSource
{
    void addTransferListener(final TransferObserver listener);
    
    void close();
    
    /**
     * Sources that have no headers inherit this empty, immutable map.
     */
    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }
    
    Uri getUri();
    
    /**
     * Callers must handle each of the listed checked exceptions, including cache-sink and
     * interruption failures.
     */
    long open(final DataRequest request) throws ParserException, DataSourceException, CacheDataSink$CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException;
}
