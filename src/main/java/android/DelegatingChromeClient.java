package android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * A browser tab's chrome client (mode 2, a WebViewFragment): the load progress in the tab's
 * progress bar, the page title and icon in its top bar, and a page's file input through the tab's
 * file chooser.
 */
public final class DelegatingChromeClient extends WebChromeClient {
    public final Object owner;
    public final int mode;

    public DelegatingChromeClient(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        WebViewFragment fragment = (WebViewFragment) this.owner;
        if (fragment.binding != null) {
            fragment.binding.progressIndicator.setProgressCompat(newProgress, true);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        WebViewFragment fragment = (WebViewFragment) this.owner;
        fragment.currentPage.title = title;
        if (fragment.binding != null) {
            fragment.binding.titleView.setText(title);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        WebViewFragment fragment = (WebViewFragment) this.owner;
        if (fragment.binding != null) {
            fragment.binding.iconView.setImageBitmap(icon);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        WebViewFragment fragment = (WebViewFragment) this.owner;
        // The tab's chooser result (CallbackAdapter) answers the pending input; an older one is
        // answered empty first.
        if (fragment.webView.fileUploadCallbacks != null) {
            fragment.webView.fileUploadCallbacks.onReceiveValue(null);
        }
        fragment.webView.fileUploadCallbacks = callback;
        Intent intent = params.createIntent();
        fragment.fileChooserLauncher.launch(intent);
        return true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        ((WebViewFragment) this.owner).customViewCallback = callback;
        super.onShowCustomView(view, callback);
    }
}
