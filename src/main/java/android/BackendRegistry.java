/*
 * Looks up transport backends by name, creating each on first use from a factory that
 * BackendFactoryProvider supplies and keeping it in a map for later calls. Each factory gets a
 * CreationContext built from the config's app context, both clocks and the name.
 */
package android;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.HashMap;

public final class BackendRegistry {
   public final HashMap cache;
   public final BackendFactoryProvider factoryProvider;
   public final BackendConfig config;

   public BackendRegistry(Context context, BackendConfig config) {
      BackendFactoryProvider provider = new BackendFactoryProvider(context);
      this.cache = new HashMap<>();
      this.factoryProvider = provider;
      this.config = config;
   }

   /**
    * Synchronized, so concurrent first calls for one name create one backend; a name with no
    * factory returns null and is not cached, so it is looked up again next time.
    */
   public final synchronized TransportBackend getBackend(String name) {
      if (this.cache.containsKey(name)) {
         return (TransportBackend) this.cache.get(name);
      }
      CctBackendFactory factory = this.factoryProvider.getFactory(name);
      if (factory == null) {
         return null;
      }
      BackendConfig config = this.config;
      TransportBackend backend = factory.create(CreationContext.create(config.appContext, config.wallClock, config.monotonicClock, name));
      this.cache.put(name, backend);
      return backend;
   }
}
