/*
 * Builds one boolean flag, defaulting to true, once at class load from a factory bound to a
 * content URI authority.
 */
package android;

import android.net.Uri;

public final class DeferredFirstOpenFlags implements FlagsProvider {
    public static final ConsentFlag flags;
    
    static {
        final Uri uri = UriFactory.fromAuthority("com.google.android.gms.measurement");
        flags = new ConsentFlagFactory(null, uri, "", "", true, false, true, false, null).booleanFlag("measurement.service.deferred_first_open", true);
    }
}
