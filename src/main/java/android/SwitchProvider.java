/*
 * Provider that builds a different object for each value of which, mostly from whatever the
 * wrapped ContextSupplier yields. Most branches pair that value with an executor from ThreadPools
 * in a new ExecutorPayload, and some wrap such a payload in a singleton or empty Set. Others
 * return a JSON object, a fresh AdRequestInfo, a format name, or the supplied object itself.
 * Several branches cast provider to a narrower type and read its fields instead of calling get, so
 * the supplier passed in must match the which value. Nothing is cached, and each get builds its
 * result again.
 */
package android;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchProvider implements Provider2 {

   /**
    * Values 0 to 28 have explicit branches, with 18 to 23 and 25 to 28 each sharing one; any other
    * value takes the default.
    */
   public final int which;
   public final ContextSupplier provider;

   public SwitchProvider(ContextSupplier context, int n) {
      this.which = n;
      this.provider = context;
   }

   // Builds the instance selected by "which" from the wrapped provider.
   @Override
   public final Object get() {
      switch (this.which) {

      case 0: {
         RequestKey key = (RequestKey) this.provider.get();
         // listenerExecutor serves branches 0, 1, 3, 4 and 14; branch 17 uses serialExecutor, and
         // the rest use defaultExecutor.
         AdRequestSource executor2 = ThreadPools.listenerExecutor;
         return new ExecutorPayload(key, executor2);
      }

      case 1: {
         SetWrapper wrapper = (SetWrapper) this.provider.get();
         AdRequestSource executor2 = ThreadPools.listenerExecutor;
         // Collections.singleton returns an immutable one-element set.
         Set set = Collections.singleton(new ExecutorPayload(wrapper, executor2));
         Intrinsics.checkNotNull(set);
         return set;
      }

      case 2: {
         LoggerSource source = (LoggerSource) this.provider.get();
         AdRequestSource executor2 = ThreadPools.defaultExecutor;
         Intrinsics.checkNotNull(executor2);
         return new ExecutorPayload(source, executor2);
      }

      case 3: {
         ImmutableSetAdapter adapter = (ImmutableSetAdapter) this.provider.get();
         AdRequestSource executor2 = ThreadPools.listenerExecutor;
         Set set = Collections.singleton(new ExecutorPayload(adapter, executor2));
         Intrinsics.checkNotNull(set);
         return set;
      }

      case 4: {
         PartialValueHolder holder = (PartialValueHolder) this.provider.get();
         AdRequestSource executor2 = ThreadPools.listenerExecutor;
         return new ExecutorPayload(holder, executor2);
      }

      case 5: {
         NativeBannerImpressionCounter counter = (NativeBannerImpressionCounter) this.provider.get();
         return new ImmutableSetAdapter(counter);
      }

      case 6: {
         // Reads the config straight from the ClockRef's reference without calling get.
         AdSlotConfig config = (AdSlotConfig) ((ClockRef) this.provider).reference.config;
         Intrinsics.checkNotNull(config);
         Set set;
         // Yields the set {"banner"} only when a banner spec is present; otherwise it yields an
         // empty set.
         if (config.bannerSpec != null) {
            set = Collections.singleton("banner");
         } else {
            set = Collections.emptySet();
         }
         Intrinsics.checkNotNull(set);
         return set;
      }

      case 7: {
         AdResponseJson responseJson = (AdResponseJson) ((NonNullProvider) this.provider).delegate.get();
         Intrinsics.checkNotNull(responseJson);
         JSONObject json = responseJson.json;
         // A JSON object already held by the response is returned as is. Otherwise the body is
         // parsed on every call and the result is not stored back; a JSONException yields null.
         if (json == null) {
            json = null;
            try {
               String body = responseJson.response.body;
               json = new JSONObject(body);
            } catch (JSONException e) {
            }
         }
         return json;
      }

      case 8: {
         VersionInfoParcel parcel = ((VersionInfoProvider) this.provider).getVersionInfo();
         AdServicesConfig tracker = AppGlobals.instance.bufferPool;
         // Every call builds a new random id and an empty JSONObject, with the format fixed to
         // "native" and the flag true.
         String id = UUID.randomUUID().toString();
         JSONObject object = new JSONObject();
         return new AdRequestInfo(id, parcel, "native", object, true);
      }

      case 9: {
         AdStateObserver observer = (AdStateObserver) this.provider.get();
         AdRequestSource executor2 = ThreadPools.defaultExecutor;
         return new ExecutorPayload(observer, executor2);
      }

      case 10: {
         Resource resource = ((ProviderHolder) ((ProviderWrapper) this.provider).holder).getResource();
         // A new handle and slot are made on each call around the resource the holder returns.
         ResourceHandle handle = new ResourceHandle(resource);
         ResourceSlot slot = new ResourceSlot();
         slot.handle = handle;
         return slot;
      }

      case 11: {
         ContextValue value = ((ValueHolder10) this.provider).getValue();
         return new ContextValueConsumer(value);
      }

      case 12: {
         AdSignalObserver observer = (AdSignalObserver) this.provider.get();
         AdRequestSource executor2 = ThreadPools.defaultExecutor;
         Intrinsics.checkNotNull(executor2);
         return new ExecutorPayload(observer, executor2);
      }

      case 13: {
         AdComponent component = (AdComponent) this.provider.get();
         Intrinsics.checkNotNull(component);
         return component;
      }

      case 14: {
         PartialValueHolder holder = (PartialValueHolder) this.provider.get();
         AdRequestSource executor2 = ThreadPools.listenerExecutor;
         return new ExecutorPayload(holder, executor2);
      }

      case 15:

         // Format code 3 selects the rewarded interstitial kind and any other code the
         // reward-based video kind; branch 16 returns the matching string using the same test.
         return ((SettingsProvider) this.provider).getSettings().requestParams.formatCode == 3 ?
                 AdKind.REWARDED_INTERSTITIAL :
                 AdKind.REWARD_BASED_VIDEO_AD;

      case 16:

         return ((SettingsProvider) this.provider).getSettings().requestParams.formatCode == 3 ? "rewarded_interstitial" : "rewarded";

      case 17: {
         AdCallbackTarget target = (AdCallbackTarget) ((AuthAdapter) this.provider).provider.get();
         IndexedCallback callback = new IndexedCallback(target, 1);
         AdRequestSource executor2 = ThreadPools.serialExecutor;
         return new ExecutorPayload(callback, executor2);
      }

      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23: {
         AdRequestLogger logger = (AdRequestLogger) this.provider.get();
         AdRequestSource executor2 = ThreadPools.defaultExecutor;
         Intrinsics.checkNotNull(executor2);
         return new ExecutorPayload(logger, executor2);
      }

      case 24: {
         AdRequestSource executor2 = ThreadPools.defaultExecutor;
         Intrinsics.checkNotNull(executor2);
         ListenerMapProvider mapSource = (ListenerMapProvider) this.provider;
         AdEventSource eventSource = (AdEventSource) mapSource.sourceProvider.get();
         Map map = ((MapProvider) mapSource.mapProvider).get();
         // The listener and both providers' values are built before the flag is read, even when
         // the flag turns out to be off.
         MappedAdListener listener = new MappedAdListener(eventSource, map);
         ConfigFlag flag = FlagRegistry.mappedListenerFlag;
         Set set;
         // The flag is read on every call; when it is false, the result is an empty set and the
         // listener is dropped.
         if ((Boolean) AdsRuntime.current.flags.read(flag)) {
            set = Collections.singleton(new ExecutorPayload(listener, executor2));
         } else {
            set = Collections.emptySet();
         }
         Intrinsics.checkNotNull(set);
         return set;
      }

      case 25:
      case 26:
      case 27:
      case 28: {
         AdEventForwarder forwarder = (AdEventForwarder) this.provider.get();
         AdRequestSource executor2 = ThreadPools.defaultExecutor;
         Intrinsics.checkNotNull(executor2);
         return new ExecutorPayload(forwarder, executor2);
      }

      // Any which above 28 or below 0 ends here.
      default: {
         AdEventRecorder recorder = (AdEventRecorder) this.provider.get();
         AdRequestSource executor2 = ThreadPools.defaultExecutor;
         Intrinsics.checkNotNull(executor2);
         return new ExecutorPayload(recorder, executor2);
      }
      }
   }
}
