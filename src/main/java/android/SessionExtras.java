/*
 * Subclass of ScopedBundleBase that passes all six constructor arguments on unchanged and adds no
 * behaviour of its own.
 */
package android;

import android.content.Context;
import android.os.Bundle;

public final class SessionExtras extends ScopedBundleBase {
   public SessionExtras(Context context, String key, Bundle primaryBundle, Bundle secondaryBundle, int flags, String value) {
      super(context, key, primaryBundle, secondaryBundle, flags, value);
   }
}
