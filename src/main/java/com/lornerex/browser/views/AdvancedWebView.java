package com.lornerex.browser.views;

import android.DelegatingWebViewClient;
import android.WebDownloadListener;
import android.WebViewFragment;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The browser's WebView. Its own client (DelegatingWebViewClient mode 0) drives the tab's loading
 * animation and hands every callback on to the client set with setWebViewClient; downloads go to
 * the tab's download dialog. Desktop mode asks sites for their desktop pages.
 */
public class AdvancedWebView extends android.webkit.WebView {
    /** The request code of the file chooser this view opens for a page's file input. */
    public static final int REQUEST_CODE = 51426;

    public WebViewClient delegateClient;
    public final WebViewFragment fragment;
    public final ActivityResultLauncher<Intent> fileChooserLauncher;
    public boolean desktopMode;
    /** A page's pending file input, for one file and for several; answered when the chooser returns. */
    public ValueCallback<Uri> fileUploadCallback;
    public ValueCallback<Uri[]> fileUploadCallbacks;

    @SuppressLint("SetJavaScriptEnabled")
    public AdvancedWebView(Context context, ActivityResultLauncher<Intent> fileChooserLauncher, WebViewFragment fragment) {
        super(context);
        this.fragment = fragment;
        this.fileChooserLauncher = fileChooserLauncher;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        super.setWebViewClient(new DelegatingWebViewClient(this, 0));
        setDownloadListener(new WebDownloadListener(this));
    }

    /**
     * The client set here receives the callbacks after this view's own handling.
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        this.delegateClient = client;
    }

    /**
     * Desktop mode sends a user agent without the Android platform and the "Mobile" token, and
     * lays pages out wide and zoomable, as a desktop browser would; off, the WebView's own user
     * agent is back.
     */
    public void setDesktopMode(boolean enabled) {
        this.desktopMode = enabled;
        WebSettings settings = getSettings();
        if (enabled) {
            String agent = WebSettings.getDefaultUserAgent(getContext());
            settings.setUserAgentString(agent.replaceAll("\\(Linux; Android [^)]*\\)", "(X11; Linux x86_64)").replace(" Mobile", ""));
        } else {
            settings.setUserAgentString(null);
        }
        settings.setUseWideViewPort(enabled);
        settings.setLoadWithOverviewMode(enabled);
        settings.setSupportZoom(enabled);
        settings.setBuiltInZoomControls(enabled);
        settings.setDisplayZoomControls(false);
    }
}
