/*
 * Passes all six constructor arguments unchanged to ScopedBundleBase and adds no behavior of its
 * own.
 */
package android;

import android.content.Context;
import android.os.Bundle;

public final class ServiceConnectionHolder extends ScopedBundleBase {
    public ServiceConnectionHolder(Context context, String name, Bundle bundle, Bundle extras, int i, String tag) {
        super(context, name, bundle, extras, i, tag);
    }
}
