/*
 * Declares the contract for an ad view object. It combines the listener and owner interfaces it
 * extends with lifecycle calls, overlay and media accessors, name-keyed listener and handler
 * methods, and the usual view and web view operations. Many signatures match public methods of
 * android.view.View and android.webkit.WebView exactly, for example getWidth, getLayoutParams,
 * measure, loadUrl, canGoBack and goBack. A class that extends WebView therefore inherits
 * implementations of those methods instead of writing its own.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;

public interface DescriptorRef extends AdEventListener2, AdLifecycleListener, JsCallbackSender, EventSink, AdStateListener, AdViewOwner {
    void setMuted(boolean muted);

    void reloadAd();

    WebViewClientDelegate getWebViewClientDelegate();

    int getRequestedOrientation();

    boolean isDestroyed();

    /**
     * Pairs with getJsListener, which looks a listener up by the same name string.
     */
    void putJsListener(String name, JsListener listener);

    int getContainerType();

    /**
     * Has a similar shape to notifyState, but the last two parameters here are booleans, where
     * notifyState takes a second string followed by one boolean.
     */
    void setAdVisibility(boolean visible, int code, String message, boolean flag, boolean secondFlag);

    Activity getActivity();

    void showLoading();

    void showOverlay(zzc overlay, boolean flag, boolean secondFlag);

    AdViewState getViewState();

    void setClosable(boolean closable);

    AdOverlayInfo getOverlayInfo();

    AdSettings getAdSettings();

    AdOverlay getAdOverlay();

    VersionInfoParcel getVersionInfo();

    void prepareRender();

    void clearOverlay();

    void attachContext(Context context);

    void scheduleRefresh(long delay, boolean flag);

    ClientMetrics getClientMetrics();

    boolean canHandle(int code, boolean flag);

    RequestContext getRequestContext();

    void setClickHandler(ClickHandler handler);

    Context getHostContext();

    boolean isInteractionEnabled();

    MessageChannel getMessageChannel();

    String getAdTag();

    void detachFromWindow();

    /**
     * Returns the platform WebView type, which is distinct from getAdView's plain View.
     */
    WebView getWebView();

    void setAdListener(AdListenerWrapper listener);

    void refreshAd();

    void setLoadingEnabled(boolean enabled);

    MediaHolder getMediaHolder();

    void setAdResponse(AdResponseInfo response, AdConfigInfo config);

    ContentMetadata getContentMetadata();

    void setMediaHolder(MediaHolder holder);

    TargetingInfo getTargetingInfo();

    void addMessageHandler(String name, MessageHandler handler);

    boolean isLoaded();

    void setWebViewClientDelegate(WebViewClientDelegate delegate);

    void resetAd();

    boolean isOverlayShown();

    void setAdOverlay(AdOverlay overlay);

    /**
     * Returns the platform WebViewClient, which is separate from the WebViewClientDelegate getter
     * and setter.
     */
    WebViewClient getCurrentWebViewClient();

    void setAdLoaded(boolean loaded);

    void recycle();

    void releaseResources();

    int getLoadProgress();

    void clearHistoryState();

    void setInteractionEnabled(boolean enabled);

    boolean canGoBack();

    AdListenerWrapper getAdListener();

    void destroy();

    void setAdRequest(AdRequestInfo request);

    boolean isLayoutDialog();

    void notifyState(boolean flag, int code, String message, String detail, boolean secondFlag);

    OverlayState getOverlayState();

    Context getContext();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    void getLocationOnScreen(int[] location);

    int getMeasuredHeight();

    int getMeasuredWidth();

    ViewParent getParent();

    int getWidth();

    void goBack();

    String getAdUnitId();

    AdConfigInfo getAdConfig();

    boolean isAttachedToWindow();

    void setDisplayMode(int mode);

    boolean isPaused();

    /**
     * Uses the same parameter order as WebView.loadData: data, then MIME type, then encoding.
     */
    void loadData(String data, String mimeType, String encoding);

    /**
     * Uses the same parameter order as WebView.loadDataWithBaseURL: base URL, data, MIME type,
     * encoding, then history URL.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    AdResponseInfo getAdResponse();

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void notifyShown();

    AdOverlay getSecondaryOverlay();

    String getAdUrl();

    void onPause();

    void onResume();

    void setSecondaryOverlay(AdOverlay overlay);

    void setThemeMode(int mode);

    void addScriptCallback(String name, ScriptCallback callback);

    void removeMessageHandler(String name, MessageHandler handler);

    void setScaleValue(int scale);

    AdSizeInfo getAdSizeInfo();

    void setMessageChannel(MessageChannel channel);

    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    void setTargetingInfo(TargetingInfo info);

    void setCustomData(String key, String value);

    ArrayList getHistory();

    View getAdView();

    void prepareForReuse();

    void setAutoplay(boolean autoplay);

    void setLayoutMode(int mode, boolean flag, boolean secondFlag);

    void addQueryParam(String key, String value);

    ClickHandler getClickHandler();

    JsListener getJsListener(String name);

    void setProgressValue(int progress);
}
