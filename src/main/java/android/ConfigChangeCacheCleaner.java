/*
 * Keeps a ResourceCache in step with a stored Configuration. On a configuration change it merges
 * the new values into the stored configuration, drains every cache entry, then sets the stored
 * configuration to the incoming one. On low memory or any trim callback it clears the cache at
 * once. The stored Configuration and the cache are the same instances passed to the constructor.
 */
package android;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigChangeCacheCleaner implements ComponentCallbacks2
{
    public final Configuration configuration;
    public final ResourceCache cache;
    
    public ConfigChangeCacheCleaner(final Configuration configuration, final ResourceCache cache) {
        this.configuration = configuration;
        this.cache = cache;
    }
    
    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        final Configuration configuration2 = this.configuration;
        // updateFrom merges the incoming values into the stored configuration before the cache is
        // drained.
        configuration2.updateFrom(configuration);
        final ResourceCache cache = this.cache;
        final Iterator iterator = cache.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "it.next()");
            // Each map value must be a WeakReference; its referent, which is null once collected,
            // goes to EntryUtils.checkEntry before the entry is dropped.
            EntryUtils.checkEntry(((WeakReference) ((Map.Entry) next).getValue()).get());
            // Removing through the iterator is what lets entries be deleted mid-loop without a
            // ConcurrentModificationException.
            iterator.remove();
        }
        // setTo then copies every field, so the stored configuration ends equal to the incoming
        // one.
        configuration2.setTo(configuration);
    }
    
    @Override
    public final void onLowMemory() {
        this.cache.entries.clear();
    }
    
    @Override
    public final void onTrimMemory(final int level) {
        // The level is not inspected; every trim level empties the whole cache.
        this.cache.entries.clear();
    }
}
