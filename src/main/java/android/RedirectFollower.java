/*
 * Opens an HTTP connection to a spec's URL and follows redirects by hand. Each Location header is
 * resolved against the current URL, and only http and https targets are accepted. The last
 * connection opened is kept, so close can disconnect it after openConnection returns.
 */
package android;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class RedirectFollower implements Closeable {
    public HttpURLConnection connection;
    public ValueSupplier holder;
    public RequestSpec dataSpec;

    /**
     * Opens an HTTP connection to the spec's URL, following up to 20 redirects to http or https
     * locations by hand.
     */
    public final HttpURLConnection openConnection(RequestSpec dataSpec) throws IOException {
        this.holder = new ExecutorHolder2(17);
        ValueSupplier supplier = this.holder;
        this.dataSpec = dataSpec;
        ((Integer) supplier.get()).getClass();
        dataSpec = this.dataSpec;
        int attempt = 0;
        dataSpec.getClass();
        Set set = RequestConstants.KEYS;
        SessionStore sessionStore = AppGlobals.INSTANCE.sessionStore;
        // The timeout comes from a runtime flag and is applied, in milliseconds, to both
        // connecting and reading on every hop.
        int intValue = ((Integer) MainActivity.config.flags.get(FlagRegistry.HTTP_TIMEOUT)).intValue();

        URL url = new URL(dataSpec.url);
        URLConnection openConnection;
        while (true) {
            // attempt counts connections opened: 20 are allowed, so a redirect answer on the 20th
            // means the next pass throws.
            attempt += 1;
            if (attempt <= 20) {
                openConnection = url.openConnection();
                openConnection.setConnectTimeout(intValue);
                openConnection.setReadTimeout(intValue);
                if (openConnection instanceof HttpURLConnection) {
                    HttpURLConnection httpConnection = (HttpURLConnection) openConnection;
                    JsonUtils2 jsonUtils2 = new JsonUtils2();
                    jsonUtils2.onRequest(httpConnection, null);
                    // Automatic following is turned off so each hop's status and Location header
                    // can be inspected here.
                    httpConnection.setInstanceFollowRedirects(false);
                    int responseCode = httpConnection.getResponseCode();
                    jsonUtils2.onResponse(httpConnection, responseCode);
                    // Any status outside 3xx ends the loop and that connection is returned, errors
                    // included. For example, 404 / 100 is 4, so a 404 connection goes back to the
                    // caller.
                    if (responseCode / 100 != 3) {
                        break;
                    }
                    String headerField = httpConnection.getHeaderField("Location");
                    if (headerField == null) {
                        throw new IOException("Missing Location header in redirect");
                    }
                    // A relative Location is resolved against the current URL, so a bare path
                    // keeps the current scheme and host.
                    url = new URL(url, headerField);
                    String protocol = url.getProtocol();
                    if (protocol == null) {
                        throw new IOException("Protocol is null");
                    }
                    if (protocol.equals("http") || protocol.equals("https")) {
                        Logger3.log("Redirecting to " + headerField);
                        // The redirecting connection is disconnected before the next one is
                        // opened.
                        httpConnection.disconnect();
                    } else {
                        throw new IOException("Unsupported scheme: ".concat(protocol));
                    }
                } else {
                    throw new IOException("Invalid protocol.");
                }
            } else {
                throw new IOException("Too many redirects (20)");
            }
        }
        // Stored so close can disconnect the final connection.
        this.connection = (HttpURLConnection) openConnection;
        return (HttpURLConnection) openConnection;
    }

    @Override
    public final void close() {
        HttpURLConnection httpURLConnection = this.connection;
        // Does nothing when no connection has been opened yet.
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }
}
