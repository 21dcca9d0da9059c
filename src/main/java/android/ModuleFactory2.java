/*
 * One factory class builds either an AdSession or an AdRequestSession from ten suppliers, chosen
 * by kind. Each create() call pulls values from the suppliers and passes them in constructor
 * order. The suppliers must therefore be given in the positions that the chosen branch expects.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ModuleFactory2 implements ValueProvider {
   /**
    * Each supplier slot is read by position in create(), and what it must yield depends on kind.
    */
   public final Supplier layoutRunner;
   public final Supplier coroutineContext;
   public final Supplier coroutineConfirmation;
   /**
    * Kind 0 builds an AdSession, and any other value builds an AdRequestSession.
    */
   public final int kind;
   public final Supplier coroutineScope;
   public final Supplier viewBinder;
   public final Supplier viewFactory;

   public final Supplier listenerFactory;
   public final Supplier listenerHandler;
   public final Supplier focusController;
   public final Supplier focusManager;

   public ModuleFactory2(Supplier layoutRunner, Supplier coroutineContext, Supplier coroutineConfirmation, Supplier coroutineScope, Supplier viewBinder, Supplier viewFactory, Supplier listenerFactory, Supplier listenerHandler, Supplier focusController, Supplier focusManager, int kind) {
      super();
      this.kind = kind;
      this.layoutRunner = layoutRunner;
      this.coroutineContext = coroutineContext;
      this.coroutineConfirmation = coroutineConfirmation;
      this.coroutineScope = coroutineScope;
      this.viewBinder = viewBinder;
      this.viewFactory = viewFactory;
      this.listenerFactory = listenerFactory;
      this.listenerHandler = listenerHandler;
      this.focusController = focusController;
      this.focusManager = focusManager;
   }

   @Override
   public final Object create() {
      switch (this.kind) {
         case 0: {
            // For kind 0, the first three suppliers must be these exact provider types. Their
            // module fields are read directly without calling create(), and any other Supplier
            // type throws ClassCastException.
            AdSettings settings = (AdSettings) ((SettingsProvider) this.layoutRunner).module.settings;
            AdListeners listeners = (AdListeners) ((ListenersProvider) this.coroutineContext).module.listeners;
            AdEvents events = (AdEvents) ((EventsProvider) this.coroutineConfirmation).module.events;
            AdFormats formats = (AdFormats) this.coroutineScope.create();
            AdRuntime runtime = (AdRuntime) this.viewBinder.create();
            AdTracker tracker = (AdTracker) this.viewFactory.create();
            Context context = (Context) this.listenerFactory.create();
            // The last three slots are also cast to provider types and read through provide()
            // instead of create().
            DeviceInfo deviceInfo = ((DeviceInfoProvider) this.listenerHandler).provide();
            VersionInfoParcel versionInfo = ((VersionInfoProvider) this.focusController).provide();
            AdOptions options = ((AdOptionsProvider) this.focusManager).provide();
            return new AdSession(settings, listeners, events, formats, runtime, tracker, context, deviceInfo, versionInfo, options);
         }
         default: {
            // Every slot here is read through plain create(), so any Supplier works as long as its
            // result casts to the expected type.
            AdRuntime runtime = (AdRuntime) this.layoutRunner.create();
            LoadMonitor loadMonitor = (LoadMonitor) this.coroutineContext.create();
            ImpressionMonitor impressionMonitor = (ImpressionMonitor) this.coroutineConfirmation.create();
            ClickMonitor clickMonitor = (ClickMonitor) this.coroutineScope.create();
            RevenueMonitor revenueMonitor = (RevenueMonitor) this.viewBinder.create();
            AdTracker tracker = (AdTracker) this.viewFactory.create();
            ResponseCache responseCache = (ResponseCache) this.listenerFactory.create();
            NetworkConfig networkConfig = (NetworkConfig) this.listenerHandler.create();
            ErrorReporter errorReporter = (ErrorReporter) this.focusController.create();
            WorkExecutor workExecutor = (WorkExecutor) this.focusManager.create();
            return new AdRequestSession(runtime, loadMonitor, impressionMonitor, clickMonitor, revenueMonitor, tracker, responseCache, networkConfig, errorReporter, workExecutor);
         }
      }
   }
}
