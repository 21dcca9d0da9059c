/*
 * Connects an ad web view (zzchv) to one controller's injected collaborators. The constructor
 * stores eighteen dependencies. bindAdView passes many of them, together with forwarder objects
 * built around this controller, to the view's client. It then attaches listeners, an optional
 * observer, bridge registrations and a path handler, and gives the view to the viewability
 * tracker. The static evaluateJavascript works apart from the instance and returns a future wired
 * to a callback on the view's client.
 */
package android;

import com.google.android.gms.internal.ads.zzchv;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class AdUnitViewController {

  public final StateStore eventBus;
  public final SetWrapper renderer;
  public final ExtrasCollector impressionTracker;
  public final ConfigSource visibilityMonitor;
  public final LogSink touchHandler;
  public final Executor executor;
  public final WebViewBridge webViewBridge;
  public final ViewabilityTracker viewabilityTracker;
  public final ClickHandler clickHandler;
  public final NavigationHandler navigationHandler;
  public final AdSession adSession;
  public final SetBackedAdapter timer;
  public final ErrorReporter errorReporter;
  public final AsyncTaskDispatcher logger;
  public final ConfigHolder configHolder;
  public final ServiceBinder assetLoader;
  public final ResourceCache resourceCache;
  public final Analytics analytics;

  public AdUnitViewController(StateStore eventBus, SetWrapper renderer, ExtrasCollector impressionTracker,
      ConfigSource visibilityMonitor, LogSink touchHandler, Executor executor, WebViewBridge webViewBridge,
      ViewabilityTracker viewabilityTracker, ClickHandler clickHandler, NavigationHandler navigationHandler,
      AdSession adSession, SetBackedAdapter timer, ErrorReporter errorReporter, AsyncTaskDispatcher logger,
      ConfigHolder configHolder, ServiceBinder assetLoader, ResourceCache resourceCache, Analytics analytics) {
    this.eventBus = eventBus;
    this.renderer = renderer;
    this.impressionTracker = impressionTracker;
    this.visibilityMonitor = visibilityMonitor;
    this.touchHandler = touchHandler;
    this.executor = executor;
    this.webViewBridge = webViewBridge;
    this.viewabilityTracker = viewabilityTracker;
    this.clickHandler = clickHandler;
    this.navigationHandler = navigationHandler;
    this.adSession = adSession;
    this.timer = timer;
    this.errorReporter = errorReporter;
    this.logger = logger;
    this.configHolder = configHolder;
    this.assetLoader = assetLoader;
    this.resourceCache = resourceCache;
    this.analytics = analytics;
  }

  /**
   * This replaces any loadListener already set on the client, so two overlapping calls on the same
   * ad leave only the later future wired. The listener is set before x0 is called, so a callback
   * raised while x0 runs can already reach the future.
   */
  public static final SettableFutureImpl evaluateJavascript(zzchv ad, String firstArg, String secondArg) {
    final SettableFutureImpl future = new SettableFutureImpl();
    ad.s().loadListener = new CallbackWrapper(future, 4);
    ad.x0(firstArg, secondArg);
    return future;
  }

  public final void bindAdView(zzchv ad, boolean allowsRecording, AdCallback callback) {

    AdViewClient client = ad.s();
    LifecycleForwarder lifecycleForwarder = new LifecycleForwarder(this);
    EventForwarder eventForwarder = new EventForwarder(this);
    ControllerCallback controllerCallback = new ControllerCallback(this, 2);
    HttpStack httpStack = new HttpStack(this, 28);
    // Each forwarder built above takes this controller as its first argument. The slots passed as
    // null get nothing from this controller.
    client.configure(lifecycleForwarder, this.impressionTracker, this.visibilityMonitor, eventForwarder, controllerCallback, allowsRecording, callback, this.clickHandler, httpStack, this.navigationHandler,
        this.errorReporter, this.logger, this.configHolder, null, this.assetLoader, null, null, null, this.resourceCache);

    ad.setOnTouchListener(new ViewTouchHandler(this, 4));

    ad.setOnClickListener(new ClickDispatcher(this, 20));

    Flag flag = FlagRegistry.AD_VIEW_OBSERVER;
    // The flag value is unboxed to boolean, so read must return a non-null Boolean here. If the
    // flag is false, or the session has no viewObserver, the view is left unobserved.
    boolean observerEnabled = (boolean) SharedState.instance.tracker.read(flag);

    if (observerEnabled) {
      ViewObserver viewObserver = this.adSession.viewObserver;
      if (viewObserver != null) {
        viewObserver.observe(ad);
      }
    }

    // The ad itself and a ViewEventListener wrapping it are both registered with the same
    // executor. Both are added before attach(ad) runs.
    this.webViewBridge.addListener(ad, this.executor);

    this.webViewBridge.addListener(new ViewEventListener(ad, 2), this.executor);

    this.webViewBridge.attach(ad);

    ad.r("/trackActiveViewUnit", new ActiveViewHandler(this, 4, ad));

    // The view is held weakly, so the tracker alone does not keep it from being garbage collected.
    // A later bind replaces this reference.
    this.viewabilityTracker.viewRef = new WeakReference<>(ad);

  }

}
