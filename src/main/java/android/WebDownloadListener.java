/*
 * Turns a WebView download start into a download dialog on the view's fragment. It guesses a file
 * name from the URL, content disposition and mime type. It also reads cookies for both the
 * download URL and the current page URL, then passes everything in a DownloadRequest. Nothing
 * happens when no fragment is set.
 */
package android;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.lornerex.browser.views.AdvancedWebView;

import java.util.UUID;

public final class WebDownloadListener implements DownloadListener {
    public final AdvancedWebView webView;

    public WebDownloadListener(AdvancedWebView advancedWebView) {
        this.webView = advancedWebView;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String mimetype, long contentLength) {
        int requestCode = AdvancedWebView.REQUEST_CODE;
        AdvancedWebView advancedWebView = this.webView;
        advancedWebView.getClass();
        String guessFileName = URLUtil.guessFileName(str, str3, mimetype);
        WebViewFragment webViewFragment = advancedWebView.fragment;
        if (webViewFragment != null) {
            if (TextUtils.isEmpty(guessFileName)) {
                // An empty guessed name becomes a random UUID plus ".bin", so the request always
                // carries a name.
                guessFileName = UUID.randomUUID().toString() + ".bin";
            }
            String cookie = CookieManager.getInstance().getCookie(str);
            String url = webViewFragment.webView.getUrl();
            if (url != null) {
                // After this line, url holds the page's cookie string, not the page address. A
                // null page URL stays null.
                url = CookieManager.getInstance().getCookie(url);
            }
            webViewFragment.showDownloadDialog(new DownloadRequest(str, 10, guessFileName, cookie, url, str2));
        }
    }
}
