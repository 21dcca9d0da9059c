/*
 * Declares one callback, attach, that hands an implementer an Android Context.
 */
package android;

import android.content.Context;

public interface ContextAware {
   void attach(Context context);
}
