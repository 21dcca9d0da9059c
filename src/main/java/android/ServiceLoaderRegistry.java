/*
 * Builds, once at class load, a collection of service providers that holds a single
 * DefaultProvider.
 */
package android;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceLoaderRegistry {

    public static final Collection providers;

    static {
        Iterator iter;
        try {
            ServiceProvider factory = new DefaultProvider();
            List<ServiceProvider> list = Arrays.asList(factory);
            iter = list.iterator();
        } catch (Throwable t) {
            String msg = t.getMessage();
            throw new ServiceConfigurationError(msg, t);
        }
        providers = (Collection) IterableUtils.toList(IterableUtils.asSequence(iter));
    }
}
