package android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lornerex.browser.activity.BrowserHomeActivity;
import com.lornerex.browser.database.BrowserDatabase;
import com.lornerex.browser.views.AdvancedWebView;
import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.consent_sdk.zzbu;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Serves several owners, one per mode: 0 an AdvancedWebView, 1 a LyricsFragment, 2 a
 * WebViewFragment, 3 a zzbu, 4 a WebViewAdapter and 5 an AdWebView. Each callback casts owner to
 * the type of its mode, so a mismatched owner fails with ClassCastException. Modes without a case
 * fall back to WebViewClient's own behavior.
 */
public final class DelegatingWebViewClient extends WebViewClient {
    // Selects which kind of owner this client serves and how each callback behaves.
    public final int mode;
    public final Object owner;

    /**
     * The mode must match the owner's type. Nothing checks this here; the first callback that
     * casts reports it.
     */
    public DelegatingWebViewClient(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * In mode 0, a set delegateClient replaces the base behavior instead of adding to it; every
     * mode 0 pass-through below follows the same rule.
     */
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        switch (this.mode) {
            case 0:
                WebViewClient delegate = ((AdvancedWebView) this.owner).delegateClient;
                if (delegate != null) {
                    delegate.doUpdateVisitedHistory(webView, str, z);
                    return;
                } else {
                    super.doUpdateVisitedHistory(webView, str, z);
                    return;
                }
            case 2:
                // The base call runs before the tab and bookmark refresh, so those read the
                // history after the update.
                super.doUpdateVisitedHistory(webView, str, z);
                WebViewFragment webViewFragment = (WebViewFragment) this.owner;
                ((BrowserHomeActivity) webViewFragment.host).onTabUpdated(webViewFragment);
                webViewFragment.updateBookmarkIcon();
                return;
            default:
                super.doUpdateVisitedHistory(webView, str, z);
                return;
        }
    }

    /**
     * By the WebViewClient signature, message is the don't-resend reply and message2 is the resend
     * reply.
     */
    public final void onFormResubmission(WebView webView, Message message, Message message2) {
        switch (this.mode) {
            case 0:
                WebViewClient delegate = ((AdvancedWebView) this.owner).delegateClient;
                if (delegate != null) {
                    delegate.onFormResubmission(webView, message, message2);
                    return;
                } else {
                    super.onFormResubmission(webView, message, message2);
                    return;
                }
            case 2:
                WebViewFragment webViewFragment = (WebViewFragment) this.owner;
                DialogBuilder dialogBuilder = new DialogBuilder(webViewFragment.requireContext(), 0);
                dialogBuilder.setTitle(R.string.confirm_resubmission);
                // Not cancelable, so the dialog can only close through one of its two buttons.
                // Each button passes one of the two replies.
                dialogBuilder.params.cancelable = false;
                dialogBuilder.setMessage(R.string.the_page_that_you_looking_for_used);
                // Continue passes message2 (resend) and Cancel passes message (don't resend).
                Preconditions2.bindDialog(webViewFragment.getViewLifecycleOwner(), dialogBuilder.setPositiveButton(R.string.continue_page, new ResubmitListener(this, message2, 0)).setNegativeButton(R.string.cancel, new ResubmitListener(this, message, 1)).create());
                return;
            default:
                super.onFormResubmission(webView, message, message2);
                return;
        }
    }

    public final void onLoadResource(WebView webView, String str) {
        int i;
        Object obj = this.owner;
        switch (this.mode) {
            case 0:
                WebViewClient delegate = ((AdvancedWebView) obj).delegateClient;
                if (delegate != null) {
                    delegate.onLoadResource(webView, str);
                    return;
                } else {
                    super.onLoadResource(webView, str);
                    return;
                }
            case 2:
                WebViewFragment webViewFragment = (WebViewFragment) obj;
                super.onLoadResource(webView, str);
                SingleThreadExecutor singleThreadExecutor = webViewFragment.taskRunner;
                // A null URL in mode 2 throws here with this message instead of being skipped.
                if (str == null) {
                    i = StreamDefaults.bufferSize;
                    throw new NullPointerException("onNext called with a null value."
                            .concat(" Null values are generally not allowed in 3.x operators and sources."));
                }
                i = StreamDefaults.bufferSize;
                SubjectObserver[] observers = (SubjectObserver[]) ((AtomicReference) singleThreadExecutor.observers).get();
                if (observers.length > 0) {
                    SubjectObserver first = observers[0];
                    throw null;
                }
                return;
            case 3:
                int consentFlag = zzbu.f;
                if (str == null || !str.startsWith("consent://")) {
                    return;
                }
                ((zzbu) obj).c.handleUrl(str);
                return;
            default:
                super.onLoadResource(webView, str);
                return;
        }
    }

    public final void onPageFinished(WebView webView, String str) {
        int i = this.mode;
        Object obj = this.owner;
        switch (i) {
            // Mode 0 stops the fragment's loading animation even when no fragment-side delegate
            // exists. With no delegate, the base onPageFinished is not called.
            case 0:
                AdvancedWebView advancedWebView = (AdvancedWebView) obj;
                WebViewFragment webViewFragment = advancedWebView.fragment;
                if (webViewFragment != null) {
                    webViewFragment.stopLoadingAnimation();
                }
                WebViewClient delegate = advancedWebView.delegateClient;
                if (delegate != null) {
                    delegate.onPageFinished(webView, str);
                    return;
                }
                return;
            case 1:
                super.onPageFinished(webView, str);
                ViewBinding2 viewBinding2 = ((LyricsFragment) obj).binding;
                // The binding must be set before page callbacks arrive; a null binding throws
                // instead of skipping the update.
                if (viewBinding2 == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                ((ProgressBar) viewBinding2.progressBar).setVisibility(4);
                return;
            case 3:
                zzbu consent = (zzbu) obj;
                // The flag makes the log line and the flag write happen once per owner. Later
                // finishes, such as redirects or reloads, return here.
                if (consent.d) {
                    return;
                }
                Log.d("UserMessagingPlatform", "Wall html loaded.");
                consent.d = true;
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.mode) {
            // Hides the home view and starts the animation before the delegate sees the start.
            // With no delegate, the base onPageStarted is not called.
            case 0:
                AdvancedWebView advancedWebView = (AdvancedWebView) this.owner;
                WebViewFragment webViewFragment = advancedWebView.fragment;
                if (webViewFragment != null) {
                    webViewFragment.setHomeVisible(false);
                    webViewFragment.startLoadingAnimation();
                    webViewFragment.startLoadingAnimation();
                }
                WebViewClient delegate = advancedWebView.delegateClient;
                if (delegate != null) {
                    delegate.onPageStarted(webView, str, bitmap);
                    return;
                }
                return;
            case 1:
                super.onPageStarted(webView, str, bitmap);
                ViewBinding2 viewBinding2 = ((LyricsFragment) this.owner).binding;
                if (viewBinding2 == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                ((ProgressBar) viewBinding2.progressBar).setVisibility(0);
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        switch (this.mode) {
            case 0:
                WebViewClient delegate = ((AdvancedWebView) this.owner).delegateClient;
                if (delegate != null) {
                    delegate.onReceivedClientCertRequest(webView, clientCertRequest);
                    return;
                } else {
                    super.onReceivedClientCertRequest(webView, clientCertRequest);
                    return;
                }
            default:
                super.onReceivedClientCertRequest(webView, clientCertRequest);
                return;
        }
    }

    /**
     * Legacy error callback. Mode 0 stops the loading animation even when the delegate is null,
     * and then skips the base call.
     */
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        switch (this.mode) {
            case 0:
                AdvancedWebView advancedWebView = (AdvancedWebView) this.owner;
                WebViewFragment webViewFragment = advancedWebView.fragment;
                if (webViewFragment != null) {
                    webViewFragment.stopLoadingAnimation();
                }
                WebViewClient delegate = advancedWebView.delegateClient;
                if (delegate != null) {
                    delegate.onReceivedError(webView, i, str, str2);
                    return;
                }
                return;
            case 3:
                ConsentFormHandler formHandler = ((zzbu) this.owner).c;
                // Example: code -2, URL u and description d format as "WebResourceError(-2, u):
                // d". Locale.US keeps the number in ASCII digits.
                String format = String.format(Locale.US, "WebResourceError(%d, %s): %s", new Object[]{Integer.valueOf(i), str2, str});
                zzg error = new zzg(2, format);
                // getAndSet(null) takes the pending callback and clears it in one atomic step. A
                // failure is reported at most once, and later errors find null and return.
                ConsentLoadCallback callback = (ConsentLoadCallback) formHandler.formLoader.pendingCallback.getAndSet(null);
                if (callback == null) {
                    return;
                }
                callback.onConsentFormLoadFailure(error.a());
                return;
            default:
                super.onReceivedError(webView, i, str, str2);
                return;
        }
    }

    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        switch (this.mode) {
            case 0:
                WebViewClient delegate = ((AdvancedWebView) this.owner).delegateClient;
                if (delegate != null) {
                    delegate.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
                    return;
                } else {
                    super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
                    return;
                }
            default:
                super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
                return;
        }
    }

    public final void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
        switch (this.mode) {
            case 0:
                WebViewClient delegate = ((AdvancedWebView) this.owner).delegateClient;
                if (delegate != null) {
                    delegate.onReceivedLoginRequest(webView, str, str2, str3);
                    return;
                } else {
                    super.onReceivedLoginRequest(webView, str, str2, str3);
                    return;
                }
            default:
                super.onReceivedLoginRequest(webView, str, str2, str3);
                return;
        }
    }

    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.mode) {
            case 0:
                WebViewClient delegate = ((AdvancedWebView) this.owner).delegateClient;
                if (delegate != null) {
                    delegate.onReceivedSslError(webView, sslErrorHandler, sslError);
                    return;
                } else {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    return;
                }
            case 2:
                Context requireContext = ((WebViewFragment) this.owner).requireContext();
                // The SslError constants are 0 not yet valid, 1 expired, 2 hostname mismatch and 3
                // untrusted authority. Any other code leaves the text ending at "Reason : " with
                // no reason appended.
                int primaryError = sslError.getPrimaryError();
                DispatchCallback dispatchCallback = new DispatchCallback(this, 17, sslErrorHandler);
                View inflate = LayoutInflater.from(requireContext).inflate(R.layout.layout_ssl_handler, null, false);
                // i tracks the ID being looked up, so the exception below names the first view
                // missing from the layout.
                int i = R.id.btGoBack;
                MaterialButton materialButton = (MaterialButton) ViewFinder.find(R.id.btGoBack, inflate);
                if (materialButton != null) {
                    i = R.id.btProceed;
                    MaterialButton materialButton2 = (MaterialButton) ViewFinder.find(R.id.btProceed, inflate);
                    if (materialButton2 != null) {
                        i = R.id.tvTitle;
                        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.find(R.id.tvTitle, inflate);
                        if (materialTextView != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            String sb = "\n" + requireContext.getString(R.string.reason) + " : ";
                            if (primaryError == 3) {
                                StringBuilder builder = Strings.builder(sb);
                                builder.append(requireContext.getString(R.string.the_certificate_authority_is_not_trusted));
                                sb = builder.toString();
                            } else if (primaryError == 1) {
                                StringBuilder builder = Strings.builder(sb);
                                builder.append(requireContext.getString(R.string.the_certificate_has_expired));
                                sb = builder.toString();
                            } else if (primaryError == 2) {
                                StringBuilder builder = Strings.builder(sb);
                                builder.append(requireContext.getString(R.string.the_certificate_hostname_mismatch));
                                sb = builder.toString();
                            } else if (primaryError == 0) {
                                StringBuilder builder = Strings.builder(sb);
                                builder.append(requireContext.getString(R.string.the_certificate_is_no_yet_valid));
                                sb = builder.toString();
                            }
                            // Example: an expired certificate gives "\nReason : <expired
                            // text>\n\n<continue question>", appended after the title's existing
                            // text.
                            StringBuilder message = LogFormatter.builder(sb, "\n\n");
                            message.append(requireContext.getString(R.string.do_you_want_to_continue_anyway));
                            materialTextView.append(message.toString());
                            TrackMenuSheet trackMenuSheet = new TrackMenuSheet(requireContext);
                            trackMenuSheet.setContentView(linearLayout);
                            trackMenuSheet.show();
                            // Both buttons share one DispatchCallback around the handler. The last
                            // argument, 0 for go back and 1 for proceed, selects the branch.
                            materialButton.setOnClickListener(new SslErrorClickListener(trackMenuSheet, dispatchCallback, 0));
                            materialButton2.setOnClickListener(new SslErrorClickListener(trackMenuSheet, dispatchCallback, 1));
                            return;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
        }
    }

    /**
     * Returning true tells WebView the app handled the renderer loss, so the process is not
     * killed. That WebView must then not be used again, which is why it is always destroyed below.
     */
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        int i = this.mode;
        Object obj = this.owner;
        switch (i) {
            case 4:
                Log.w("NativeBridge", "WebView renderer gone: " + renderProcessGoneDetail.toString() + "for WebView: " + webView);
                WebViewHolder holder = (WebViewAdapter) obj;
                // The bridge is replaced only when the lost view is the one this holder owns.
                // Another WebView is destroyed without touching the bridge.
                if (holder.getWebView() == webView) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    holder.bridge = new DisabledBridge(null);
                }
                webView.destroy();
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    public final void onScaleChanged(WebView webView, float f, float f2) {
        switch (this.mode) {
            case 0:
                WebViewClient delegate = ((AdvancedWebView) this.owner).delegateClient;
                if (delegate != null) {
                    delegate.onScaleChanged(webView, f, f2);
                    return;
                } else {
                    super.onScaleChanged(webView, f, f2);
                    return;
                }
            default:
                super.onScaleChanged(webView, f, f2);
                return;
        }
    }

    public final void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                WebViewClient delegate = ((AdvancedWebView) this.owner).delegateClient;
                if (delegate != null) {
                    delegate.onUnhandledKeyEvent(webView, keyEvent);
                    return;
                } else {
                    super.onUnhandledKeyEvent(webView, keyEvent);
                    return;
                }
            default:
                super.onUnhandledKeyEvent(webView, keyEvent);
                return;
        }
    }

    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                WebViewClient delegate = ((AdvancedWebView) this.owner).delegateClient;
                return delegate != null ? delegate.shouldInterceptRequest(webView, str) : super.shouldInterceptRequest(webView, str);
            default:
                return super.shouldInterceptRequest(webView, str);
        }
    }

    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                WebViewClient delegate = ((AdvancedWebView) this.owner).delegateClient;
                return delegate != null ? delegate.shouldOverrideKeyEvent(webView, keyEvent) : super.shouldOverrideKeyEvent(webView, keyEvent);
            default:
                return super.shouldOverrideKeyEvent(webView, keyEvent);
        }
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 3:
                String uri = webResourceRequest.getUrl().toString();
                int i = zzbu.f;
                if (uri == null || !uri.startsWith("consent://")) {
                    return false;
                }
                ((zzbu) this.owner).c.handleUrl(uri);
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    /**
     * This callback runs off the main thread, which the assertNotMainThread check below relies on
     * for the database write.
     */
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 0:
                WebViewClient delegate = ((AdvancedWebView) this.owner).delegateClient;
                return delegate != null ? delegate.shouldInterceptRequest(webView, webResourceRequest) : super.shouldInterceptRequest(webView, webResourceRequest);
            case 2:
                if (BrowserSettings.blockingEnabled) {
                    // The page URL is stored with each blocked host, so the record shows which
                    // page made the request.
                    String str = (String) ((WebViewFragment) this.owner).currentPage.url;
                    String uri = webResourceRequest.getUrl().toString();
                    boolean blocked;
                    try {
                        // A URL without a host, or any lookup or insert failure, lands in the
                        // catch and the request is allowed.
                        String host = Uri.parse(uri).getHost();
                        blocked = BrowserDatabase.blockedHostDao().isBlocked(host);
                        if (blocked) {
                            // Record the blocked request in a single transaction.
                            BlockedHostDao dao = BrowserDatabase.blockedHostDao();
                            BlockedRequest blockedRequest = new BlockedRequest();
                            blockedRequest.page = str;
                            blockedRequest.host = host;
                            LocalDatabase database = (LocalDatabase) dao.database;
                            database.assertNotMainThread();
                            // The insert is committed only if it completes. endTransaction in
                            // finally closes the transaction on failure too.
                            database.beginTransaction();
                            try {
                                ((InsertAdapter) dao.insertAdapter).insert(blockedRequest);
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                        }
                    } catch (Exception e) {
                        blocked = false;
                    }
                    if (blocked) {
                        // A response with a null data stream gives the page an empty body instead
                        // of the real resource.
                        return new WebResourceResponse(null, Encodings.DEFAULT.name(), null);
                    }
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Object obj = this.owner;
        switch (this.mode) {
            case 0:
                AdvancedWebView advancedWebView = (AdvancedWebView) obj;
                WebViewClient delegate = advancedWebView.delegateClient;
                // The delegate gets the first choice; if it returns true the URL is consumed and
                // nothing else runs.
                if (delegate == null || !delegate.shouldOverrideUrlLoading(webView, str)) {
                    String scheme = Uri.parse(str).getScheme();
                    // Only URLs that carry a scheme other than http or https take the intent path.
                    // Scheme-less and web URLs go to the base handler.
                    if (scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")) {
                        Intent intent = null;
                        try {
                            intent = Intent.parseUri(str, 1);
                            // Launching always fails here and falls through to the fallback below.
                            throw null;
                        } catch (Exception unused) {
                            if (intent != null) {
                                try {
                                    String str2 = intent.getPackage();
                                    if (str2 != null) {
                                        new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(str2)));
                                        throw null;
                                    }
                                    VideoUtils.showToast(null, R.string.application_not_installed);
                                    return true;
                                } catch (Exception unused2) {
                                }
                            }
                        }
                    }
                    return super.shouldOverrideUrlLoading(webView, str);
                }
                return true;
            case 2:
                String[] patterns = UrlUtils.ENTRIES;
                // A URL that fails to parse or has no host keeps the empty string, so it never
                // matches and is allowed.
                String host = "";
                try {
                    String parsedHost = Uri.parse(str).getHost();
                    if (parsedHost != null) {
                        host = parsedHost;
                    }
                } catch (Exception ignored) {
                }
                boolean contains = host.contains("youtube.com");
                if (contains) {
                    View view = ((WebViewFragment) obj).webView;
                    int[] attrs = MessageBar.ATTRS;
                    MessageBar bar = MessageBar.make(view, view.getResources().getText(R.string.sorry_youtube_not_allowed), -1);
                    bar.show();
                    onPageFinished(webView, "about:blank");
                }
                // Returning true stops the WebView from loading a matching URL after the message
                // bar is shown.
                return contains;
            case 3:
                int consentFlag = zzbu.f;
                if (str == null || !str.startsWith("consent://")) {
                    return false;
                }
                ((zzbu) obj).c.handleUrl(str);
                return true;
            case 5:
                // URLs under the ad's base URL load normally (false). Everything else is consumed
                // here and never navigated inside the WebView.
                if (!str.startsWith(((AdWebView) obj).getBaseUrl())) {
                    if (str.startsWith("gmsg://noAdLoaded")) {
                        AdListener2 adListener2 = ((AdWebView) obj).adListener;
                        if (adListener2 != null) {
                            try {
                                // A no-ad message reports error code 3 and then onLoadFailed(3),
                                // and collapses the ad to zero height.
                                adListener2.onLoadError(FutureUtils.buildError(3, null, null));
                            } catch (RemoteException e) {
                                Logger3.logError("#007 Could not call remote method.", e);
                            }
                        }
                        AdListener2 adListener22 = ((AdWebView) obj).adListener;
                        if (adListener22 != null) {
                            try {
                                adListener22.onLoadFailed(3);
                            } catch (RemoteException e2) {
                                Logger3.logError("#007 Could not call remote method.", e2);
                            }
                        }
                        ((AdWebView) obj).setAdHeight(0);
                        return true;
                    } else if (str.startsWith("gmsg://scriptLoadFailed")) {
                        AdListener2 adListener23 = ((AdWebView) obj).adListener;
                        if (adListener23 != null) {
                            try {
                                // A script failure reports error code 1 but onLoadFailed(0), and
                                // collapses the ad.
                                adListener23.onLoadError(FutureUtils.buildError(1, null, null));
                            } catch (RemoteException e3) {
                                Logger3.logError("#007 Could not call remote method.", e3);
                            }
                        }
                        AdListener2 adListener24 = ((AdWebView) obj).adListener;
                        if (adListener24 != null) {
                            try {
                                adListener24.onLoadFailed(0);
                            } catch (RemoteException e4) {
                                Logger3.logError("#007 Could not call remote method.", e4);
                            }
                        }
                        ((AdWebView) obj).setAdHeight(0);
                        return true;
                    } else if (str.startsWith("gmsg://adResized")) {
                        AdListener2 adListener25 = ((AdWebView) obj).adListener;
                        if (adListener25 != null) {
                            try {
                                adListener25.onLoaded();
                            } catch (RemoteException e5) {
                                Logger3.logError("#007 Could not call remote method.", e5);
                            }
                        }
                        // The height query parameter is read as a whole number and converted by
                        // DisplayUtils.toPixels. A missing, empty or non-numeric value leaves the
                        // height at 0.
                        Uri parse = Uri.parse(str);
                        int i3 = 0;
                        String queryParameter = parse.getQueryParameter("height");
                        if (!TextUtils.isEmpty(queryParameter)) {
                            try {
                                DisplayUtils displayUtils = AdRuntime.instance.displayUtils;
                                i3 = DisplayUtils.toPixels(Integer.parseInt(queryParameter), ((AdWebView) obj).context);
                            } catch (NumberFormatException unused3) {
                            }
                        }
                        ((AdWebView) obj).setAdHeight(i3);
                        return true;
                    } else if (!str.startsWith("gmsg://")) {
                        AdListener2 adListener26 = ((AdWebView) obj).adListener;
                        if (adListener26 != null) {
                            try {
                                // Both calls share one try, so a RemoteException from onClicked
                                // skips onLeftApplication.
                                adListener26.onClicked();
                                ((AdWebView) obj).adListener.onLeftApplication();
                            } catch (RemoteException e6) {
                                Logger3.logError("#007 Could not call remote method.", e6);
                            }
                        }
                        if (((AdWebView) obj).clickProcessor != null) {
                            Uri parse2 = Uri.parse(str);
                            try {
                                // If processing throws, the unmodified click URI is opened.
                                parse2 = ((AdWebView) obj).clickProcessor.process(parse2, ((AdWebView) obj).context, null, null);
                            } catch (zzaxe e7) {
                                Logger3.logWarning("Unable to process ad data", e7);
                            }
                            str = parse2.toString();
                        }
                        // The click opens outside the app through a VIEW intent instead of
                        // navigating the ad WebView.
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(str));
                        ((AdWebView) obj).context.startActivity(intent2);
                        return true;
                    }
                    return true;
                }
                return false;
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.mode) {
            // In mode 5 every resource error, including a subresource failure, is reported as
            // error code 1 and onLoadFailed(0). This matches the scriptLoadFailed path.
            case 5:
                AdListener2 adListener2 = ((AdWebView) this.owner).adListener;
                if (adListener2 != null) {
                    try {
                        adListener2.onLoadError(FutureUtils.buildError(1, null, null));
                    } catch (RemoteException e) {
                        Logger3.logError("#007 Could not call remote method.", e);
                    }
                }
                AdListener2 adListener22 = ((AdWebView) this.owner).adListener;
                if (adListener22 != null) {
                    try {
                        adListener22.onLoadFailed(0);
                        return;
                    } catch (RemoteException e2) {
                        Logger3.logError("#007 Could not call remote method.", e2);
                        return;
                    }
                } else {
                    return;
                }
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }
}
