/*
 * Keeps navigation inside the same WebView: every URL the page tries to open is loaded into that
 * view, and returning true tells WebView the app handled it.
 */
package android;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.jvm.internal.Intrinsics;

public final class InAppWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        webView.loadUrl(url);
        return true;
    }
}
