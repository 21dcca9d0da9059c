/*
 * Callback invoked with a web view object and a parameter map.
 */
package android;

import java.util.Map;

public interface JsHandler
{
    void handle(Object webView, Map params);
}
