/*
 * A bridge backed by its own WebView, with JavaScript enabled and file and content access
 * disabled; initialize creates it and reset releases it. Reset schedules a WebViewCleanupTask on a
 * Handler and drops the reference at once, so cleanup runs later while the adapter can already be
 * initialized again. Replies to messages go out through sendResponse.
 */
package android;

import android.os.Handler;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewAdapter extends BridgeBase {
    public Long startTimeNanos = null;
    public final Map options;
    public WebView webView;

    public WebViewAdapter(String string, Map map) {
        super(string);
        this.options = map;
    }

    @Override
    public final void reset() {
        super.reset();
        // Keeps the WebView alive for at least 2 s and until 4 s after initialization.
        long delay = Math.max(4000L - (this.startTimeNanos == null ? 4000L
                : TimeUnit.MILLISECONDS.convert(System.nanoTime() - this.startTimeNanos.longValue(), TimeUnit.NANOSECONDS)), 2000L);
        // For example, a reset 1,500 ms after initialize waits max(2,500, 2,000) = 2,500 ms, and
        // one after 3,000 ms waits 2,000 ms. Before any initialize, the elapsed time counts as
        // 4,000 ms, giving 2,000 ms. The no-argument Handler needs the calling thread to have a
        // Looper.
        new Handler().postDelayed(new WebViewCleanupTask(this), delay);
        this.webView = null;
    }

    @Override
    public final void handleMessage(BridgeMessage message, ViewHolderBinding binding) {
        JSONObject response = new JSONObject();
        Map values = Collections.unmodifiableMap((HashMap) binding.values);
        Iterator iterator = values.keySet().iterator();
        if (iterator.hasNext()) {
            ValueCasts.castValue(values.get((String) iterator.next()));
            throw null;
        }
        this.sendResponse(message, binding, response);
    }

    @Override
    public final void initialize() {
        this.webView = new WebView(AppContextHolder.instance.context);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowContentAccess(false);
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.setWebViewClient(new DelegatingWebViewClient(this, 4));
        // The bridge is bound to this particular WebView, so each initialize replaces both
        // together.
        this.bridge = new EmptyNativeBridge(this.webView);
        FileUtils.configureWebView(this.webView, null);
        Map options = this.options;
        Iterator iterator = options.keySet().iterator();
        if (iterator.hasNext()) {
            ValueCasts.castValue(options.get((String) iterator.next()));
            throw null;
        }
        // The start time is recorded last, and reset measures the cleanup delay from it.
        this.startTimeNanos = Long.valueOf(System.nanoTime());
    }
}
