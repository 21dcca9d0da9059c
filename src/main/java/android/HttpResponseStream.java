/*
 * Exposes an HttpURLConnection's response as a filtered input stream, reading the error body when
 * the normal body throws an IOException, and ties the connection to the stream so that closing the
 * stream also disconnects it.
 */
package android;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {
    /**
     * Kept so that close can disconnect the same connection the stream was read from.
     */
    public final HttpURLConnection connection;

    public HttpResponseStream(HttpURLConnection conn) throws IOException {
        super(openStream(conn));
        this.connection = conn;
    }

    // Falls back to the error stream when the response body cannot be opened.
    private static InputStream openStream(HttpURLConnection conn) throws IOException {
        InputStream in;
        try {
            in = conn.getInputStream();
            return in;
        } catch (IOException e) {
            in = conn.getErrorStream();
            return in;
        }
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.connection.disconnect();
    }
}
