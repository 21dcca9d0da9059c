package android;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

/**
 * Stand-in for Firebase datatransport's backend factory provider (package-private in
 * transport-runtime), which finds the backends the manifest declares: none is declared, so no
 * event is sent anywhere.
 */
public final class BackendFactoryProvider {
    public final Context context;

    public BackendFactoryProvider(Context context) {
        this.context = context;
    }

    public CctBackendFactory getFactory(String name) {
        return null;
    }
}
