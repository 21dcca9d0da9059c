/*
 * Request that sends an optional body and headers, decodes the response bytes to a String using
 * the charset named in Content-Type, and hands the text to a ResponseFuture. Parsing pairs the
 * text with the result of ColumnIndexes.parseCacheEntry. Delivery logs the body bytes when
 * JsonUtils2 logging is enabled, then passes the text to the listener.
 */
package android;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HttpStringRequest extends Request3 {
    public final ResponseFuture listener;
    public final Map headers;
    public final JsonUtils2 logger;
    public final Object lock;
    public final byte[] body;

    @Override
    public final PlaylistActionDialog parseNetworkResponse(RawResponse response) {
        String parsed;
        try {
            // ISO-8859-1 is used when the header is absent or names no charset.
            String charset = "ISO-8859-1";
            Map responseHeaders = response.headers;
            if (responseHeaders != null) {
                String contentType = (String) responseHeaders.get("Content-Type");
                if (contentType != null) {
                    String[] params = contentType.split(";", 0);

                    // Starts at 1 to skip the media type; for "text/html; charset=UTF-8" the
                    // second part splits into "charset" and "UTF-8".
                    for (int index = 1; index < params.length; ++index) {
                        String[] pair = params[index].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }

            parsed = new String(response.data, charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default charset instead of
            // failing the response.
            parsed = new String(response.data);
        }

        return new PlaylistActionDialog(parsed, ColumnIndexes.parseCacheEntry(response));
    }

    @Override
    public final Map getHeaders() {
        Map headerMap = this.headers;
        Map result = headerMap;
        if (headerMap == null) {
            // A null header map becomes an empty map, so getHeaders never returns null.
            result = Collections.emptyMap();
        }

        return result;
    }

    @Override
    public final byte[] getBody() {
        byte[] data = this.body;
        byte[] result = data;
        if (data == null) {
            result = null;
        }

        return result;
    }

    @Override
    public final void deliverResponse(Object response) {
        String text = (String) response;
        JsonUtils2 logger = this.logger;
        if (JsonUtils2.isEnabled() && text != null) {
            byte[] bytes = text.getBytes();
            logger.log("onNetworkResponseBody", new ResponseBodyEvent(bytes));
        }

        Object lock = this.lock;
        ValueSink target;
        synchronized (lock) {
            // Only the field read happens under the lock; setValue is called after the lock is
            // released.
            target = this.listener;
        }

        target.setValue(text);
    }

    public HttpStringRequest(int method, String url, ResponseFuture listener, GservicesQuery errorListener, byte[] body, HashMap headers, JsonUtils2 logger) {
        super(method, url, errorListener);
        this.lock = new Object();
        this.body = body;
        this.headers = headers;
        this.logger = logger;
        this.listener = listener;
    }
}
