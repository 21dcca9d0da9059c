/*
 * Routes every WebView callback through a switch on mode and picks the behavior for that kind of
 * owner. For mode 0, most callbacks forward to the AdvancedWebView's delegateClient. That field is
 * read anew on each call, and when it is null the WebViewClient default runs instead. Page start,
 * page finish and errors also drive the attached fragment's loading animation. Mode 1 shows and
 * hides the lyrics progress bar around a load, while mode 2 stores visited URLs, asks before
 * resubmitting forms, shows a sheet for certificate errors, blocks listed hosts and stops
 * navigation to hosts containing "youtube.com". Several request-based overloads reach their
 * String-based counterparts through the superclass defaults, so those switches apply there too.
 */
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves several owners, one per mode: 0 an AdvancedWebView, 1 a LyricsFragment and 2 a
 * WebViewFragment (modes 3 to 5 were the consent form's, an ads native bridge's and an ad
 * WebView's, library copies nothing in the app creates). Each callback casts owner to
 * the type of its mode, so a mismatched owner fails with ClassCastException. Modes without a case
 * fall back to WebViewClient's own behavior.
 */
public final class DelegatingWebViewClient extends WebViewClient {
    // Selects which kind of owner this client serves and how each callback behaves.
    public final int mode;
    /**
     * The concrete type must match mode; it is held as Object and cast inside each callback, never
     * checked ahead of time.
     */
    public final Object owner;

    /**
     * Both values are kept as given, so an owner that does not fit the mode is only noticed when
     * the first callback casts it.
     */
    public DelegatingWebViewClient(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        switch (this.mode) {
            case 0:
                // Read on every callback, so a delegate set or cleared later takes effect at the
                // next event; null means the superclass default runs.
                WebViewClient delegate = ((AdvancedWebView) this.owner).delegateClient;
                if (delegate != null) {
                    delegate.doUpdateVisitedHistory(webView, str, z);
                    return;
                } else {
                    super.doUpdateVisitedHistory(webView, str, z);
                    return;
                }
            case 2:
                // The superclass runs first, then the fragment's own bookkeeping follows.
                super.doUpdateVisitedHistory(webView, str, z);
                WebViewFragment webViewFragment = (WebViewFragment) this.owner;
                // Stored before the tab update and bookmark refresh so both run after the page
                // record holds the new URL; host must be a BrowserHomeActivity or the cast throws.
                webViewFragment.currentPage.url = str;
                ((BrowserHomeActivity) webViewFragment.host).onTabUpdated(webViewFragment);
                webViewFragment.updateBookmarkIcon();
                return;
            default:
                super.doUpdateVisitedHistory(webView, str, z);
                return;
        }
    }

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
                dialogBuilder.setCancelable(false);
                dialogBuilder.setMessage(R.string.the_page_that_you_looking_for_used);
                // WebViewClient passes the don't-resend message first and the resend message
                // second, so the continue button's listener gets message2 and the cancel button's
                // gets message; showing goes through the fragment's view lifecycle owner.
                DialogLifecycle.show(webViewFragment.getViewLifecycleOwner(), dialogBuilder.setPositiveButton(R.string.continue_page, new ResubmitListener(this, message2, 0)).setNegativeButton(R.string.cancel, new ResubmitListener(this, message, 1)).create());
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
                // Default handling first, then the resource URL is emitted to the fragment's
                // taskRunner, once for every resource the page loads.
                super.onLoadResource(webView, str);
                // A null URL in mode 2 throws here (the subject takes no null) instead of being
                // skipped.
                webViewFragment.taskRunner.onNext(str);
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
            case 0:
                AdvancedWebView advancedWebView = (AdvancedWebView) obj;
                // The fragment link is optional; without one, only the delegate hears that the
                // page finished.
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
                AlbumArtBinding viewBinding2 = ((LyricsFragment) obj).binding;
                // Kotlin lateinit check: a binding not yet set throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached; once bound, the indicator becomes INVISIBLE, which keeps its layout
                // space.
                if (viewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) viewBinding2.indicatorView).setVisibility(View.INVISIBLE);
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                AdvancedWebView advancedWebView = (AdvancedWebView) this.owner;
                // The home view is hidden and the loading animation started before the delegate is
                // told, so the fragment shows loading whether or not a delegate is set.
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
                // Shows the progress indicator for the new load; onPageFinished hides it again.
                super.onPageStarted(webView, str, bitmap);
                AlbumArtBinding viewBinding2 = ((LyricsFragment) this.owner).binding;
                if (viewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) viewBinding2.indicatorView).setVisibility(View.VISIBLE);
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
            // Only mode 0 customizes this; every other mode gets the default, which cancels the
            // certificate request.
            default:
                super.onReceivedClientCertRequest(webView, clientCertRequest);
                return;
        }
    }

    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        switch (this.mode) {
            case 0:
                // The loading animation stops for any error; a delegate also hears the error, and
                // without one no default handling runs here.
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
                // Codes 0 to 3 are SslError's not-yet-valid, expired, hostname-mismatch and
                // untrusted constants; any other code leaves nothing after the reason label.
                int primaryError = sslError.getPrimaryError();
                // Built once and shared by both buttons' listeners along with the sheet; the
                // SslErrorHandler goes to it rather than being answered here.
                DispatchCallback dispatchCallback = new DispatchCallback(this, 17, sslErrorHandler);
                View inflate = LayoutInflater.from(requireContext).inflate(R.layout.layout_ssl_handler, null, false);
                int i = R.id.btGoBack;
                // i tracks the ID being looked up, so the exception below names the first view
                // that was missing.
                MaterialButton materialButton = (MaterialButton) ViewFinder.find(R.id.btGoBack, inflate);
                if (materialButton != null) {
                    i = R.id.btProceed;
                    MaterialButton materialButton2 = (MaterialButton) ViewFinder.find(R.id.btProceed, inflate);
                    if (materialButton2 != null) {
                        i = R.id.tvTitle;
                        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.find(R.id.tvTitle, inflate);
                        if (materialTextView != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            // Example: an expired certificate gives a newline, the reason label, "
                            // : ", the expired text, two newlines and the continue question, all
                            // appended to the title view's existing text.
                            String sb = "\n" + requireContext.getString(R.string.reason) + " : ";
                            if (primaryError == 3) {
                                StringBuilder builder = new StringBuilder(sb);
                                builder.append(requireContext.getString(R.string.the_certificate_authority_is_not_trusted));
                                sb = builder.toString();
                            } else if (primaryError == 1) {
                                StringBuilder builder = new StringBuilder(sb);
                                builder.append(requireContext.getString(R.string.the_certificate_has_expired));
                                sb = builder.toString();
                            } else if (primaryError == 2) {
                                StringBuilder builder = new StringBuilder(sb);
                                builder.append(requireContext.getString(R.string.the_certificate_hostname_mismatch));
                                sb = builder.toString();
                            } else if (primaryError == 0) {
                                StringBuilder builder = new StringBuilder(sb);
                                builder.append(requireContext.getString(R.string.the_certificate_is_no_yet_valid));
                                sb = builder.toString();
                            }
                            StringBuilder message = new StringBuilder(sb).append("\n\n");
                            message.append(requireContext.getString(R.string.do_you_want_to_continue_anyway));
                            materialTextView.append(message.toString());
                            TrackMenuSheet trackMenuSheet = new TrackMenuSheet(requireContext);
                            trackMenuSheet.setContentView(linearLayout);
                            trackMenuSheet.show();
                            // Go-back and proceed get listeners with indices 0 and 1 over the same
                            // sheet and callback.
                            materialButton.setOnClickListener(new SslErrorClickListener(trackMenuSheet, dispatchCallback, 0));
                            materialButton2.setOnClickListener(new SslErrorClickListener(trackMenuSheet, dispatchCallback, 1));
                            return;
                        }
                    }
                }
                // Reached only when one of the three views is absent from the inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                // The default handling cancels the load.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
        }
    }

    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        int i = this.mode;
        Object obj = this.owner;
        switch (i) {
            default:
                // Every mode returns the superclass result.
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

    /**
     * The request-based overload's superclass default calls this one with the URL string, so mode
     * 2 requests that are not blocked end here and get null, letting the WebView load them
     * normally.
     */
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

    /**
     * The superclass default hands the request's URL string to the String overload below, so that
     * overload's mode cases govern here too.
     */
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 0:
                WebViewClient delegate = ((AdvancedWebView) this.owner).delegateClient;
                return delegate != null ? delegate.shouldInterceptRequest(webView, webResourceRequest) : super.shouldInterceptRequest(webView, webResourceRequest);
            case 2:
                // A global switch; when it is off, every request takes the default path.
                if (BrowserSettings.blockingEnabled) {
                    // URL of the page making the request, saved together with the blocked host.
                    String str = (String) ((WebViewFragment) this.owner).currentPage.url;
                    String uri = webResourceRequest.getUrl().toString();
                    boolean blocked;
                    // Any exception from parsing, lookup or saving counts as not blocked, so a
                    // failure while saving lets a listed host's request through.
                    try {
                        String host = Uri.parse(uri).getHost();
                        blocked = BrowserDatabase.getInstance().isBlockedHost(host);
                        if (blocked) {
                            // Record the blocked request in a single transaction.
                            BrowserDatabase.getInstance().saveBlockedRequest(str, host);
                        }
                    } catch (Exception e) {
                        blocked = false;
                    }
                    if (blocked) {
                        // An empty response with null MIME type and null body replaces the network
                        // load. Example: with blocking on and the request host listed, the page
                        // gets this empty response and one record pairing the page URL with the
                        // host is saved.
                        return new WebResourceResponse(null, java.nio.charset.StandardCharsets.UTF_8.name(), null);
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
                // The delegate gets the first say, and a true from it ends the call with true.
                if (delegate == null || !delegate.shouldOverrideUrlLoading(webView, str)) {
                    String scheme = Uri.parse(str).getScheme();
                    // Only a non-null scheme other than http or https (case-insensitive) is sent
                    // outside the WebView, for example "tel:123" with scheme "tel"; web links and
                    // strings without a scheme go to the default.
                    if (scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")) {
                        Intent intent = null;
                        try {
                            // Flag 1 is Intent.URI_INTENT_SCHEME, so an intent: URI becomes the
                            // intent it encodes and other schemes become a view intent for the
                            // URI; if parsing fails, intent stays null and the fallback below is
                            // skipped.
                            intent = Intent.parseUri(str, 1);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Requiring BROWSABLE and clearing the component and selector means
                            // only activities that accept browsable links can be started, not a
                            // component named in the link.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            // An app that takes the link opens it; when none does, the fallback below.
                            webView.getContext().startActivity(intent);
                            return true;
                        } catch (Exception unused) {
                            // When the launch fails, a package named in the intent opens its store
                            // page, while no package shows a toast; both return true so the
                            // WebView does not load the link, and a failed store launch falls
                            // through to the default.
                            if (intent != null) {
                                try {
                                    String str2 = intent.getPackage();
                                    if (str2 != null) {
                                        webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(str2))));
                                        return true;
                                    }
                                    VideoUtils.INSTANCE.showToast(webView.getContext(), R.string.application_not_installed);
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
                // The empty default keeps contains() working when parsing fails or the URL has no
                // host.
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
                    Snackbar bar = Snackbar.make(view, view.getResources().getText(R.string.sorry_youtube_not_allowed), Snackbar.LENGTH_SHORT);
                    bar.show();
                    // Mode 2 has no case in onPageFinished, so this reaches the default handling
                    // there.
                    onPageFinished(webView, "about:blank");
                }
                // true cancels the navigation; false lets the WebView load the URL.
                return contains;
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.mode) {
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }
}
