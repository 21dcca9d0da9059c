/*
 * Answers a pending WebView SSL error from a button on the error sheet. The sheet is dismissed
 * first, then the SslErrorHandler in errorHolder's payload is told to proceed or cancel.
 * errorHolder's target is the DelegatingWebViewClient, whose owner is the WebViewFragment that
 * holds the web view.
 */
package android;

import android.view.View;
import android.webkit.SslErrorHandler;

public final class SslErrorClickListener implements View.OnClickListener {
    public final TrackMenuSheet dialog;
    public final DispatchCallback errorHolder;
    public final int mode;

    public SslErrorClickListener(TrackMenuSheet dialog, DispatchCallback errorHolder, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.errorHolder = errorHolder;
    }

    // Mode 0 cancels the pending SSL request; any other mode proceeds with it.
    @Override
    public final void onClick(View v) {
        if (this.mode != 0) {
            this.dialog.dismiss();
            Boolean proceed = Boolean.TRUE;
            final DispatchCallback errorHolder = this.errorHolder;
            // The cast needs errorHolder to have been built with the web view client as its
            // target; any other object throws ClassCastException.
            final DelegatingWebViewClient webViewClient = (DelegatingWebViewClient) errorHolder.target;
            webViewClient.getClass();
            if (proceed) {
                ((SslErrorHandler) errorHolder.payload).proceed();
                return;
            } else {
                ((SslErrorHandler) errorHolder.payload).cancel();
                final WebViewFragment screen = ((WebViewFragment) webViewClient.owner);
                if (screen.webView != null && screen.webView.canGoForward()) {
                    screen.webView.goForward();
                    return;
                }
                return;
            }
        }
        this.dialog.dismiss();
        Boolean proceed = Boolean.FALSE;
        final DispatchCallback errorHolder = this.errorHolder;
        final DelegatingWebViewClient webViewClient = (DelegatingWebViewClient) errorHolder.target;
        webViewClient.getClass();
        if (proceed) {
            ((SslErrorHandler) errorHolder.payload).proceed();
            return;
        } else {
            ((SslErrorHandler) errorHolder.payload).cancel();
            // After the cancel, the fragment's web view goes back one page when its history
            // allows. With a null web view or no history, the screen stays where it is.
            final WebViewFragment screen = ((WebViewFragment) webViewClient.owner);
            if (screen.webView != null && screen.webView.canGoBack()) {
                screen.webView.goBack();
                return;
            }
            return;
        }
    }
}
