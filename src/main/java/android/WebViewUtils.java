/*
 * Static pass-throughs to platform WebView and TracingController methods. startTracing is the one
 * exception: it always fails instead of delegating.
 */
package android;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewUtils {
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void setDataDirectorySuffix(String str) {
        // Android requires the suffix to be set before any WebView is used in the process, or it
        // throws IllegalStateException.
        WebView.setDataDirectorySuffix(str);
    }

    public static void startTracing(TracingController tracingController, TracingSettings tracingSettings) {
        // Not supported here; never returns normally.
        WebViewErrors.fail();
        // If fail ever returned, throwing null raises NullPointerException, so the method still
        // cannot finish normally.
        throw null;
    }

    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        // Returns the platform result, which is false when tracing was not running at the time of
        // the call.
        return tracingController.stop(outputStream, executor);
    }
}
