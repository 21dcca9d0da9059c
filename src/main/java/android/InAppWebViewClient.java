package android;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InAppWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        WZ.n(webView, "view");
        WZ.n(url, "url");
        webView.loadUrl(url);
        return true;
    }
}
