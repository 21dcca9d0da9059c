/*
 * Supplies insets for an already consumed state: attaching a view does nothing, and insets are
 * still read from the wrapped platform insets.
 */
package android;

import android.view.View;
import android.view.WindowInsets;

public final class ConsumedWindowInsetsImpl extends PlatformWindowInsets {

  // Insets wrapper built from the platform's fully consumed insets.
  public static final f71 CONSUMED_INSETS =
      f71.h(null, WindowInsets.CONSUMED);

  public ConsumedWindowInsetsImpl(f71 host, WindowInsets platformInsets) {
    super(host, platformInsets);
  }

  @Override
  public final void onViewAttached(View view) {
    // Do nothing
  }

  @Override
  public CompatInsets getInsets(int typeMasks) {
    // The compat type mask is converted to platform type bits, and the platform result is
    // converted back to CompatInsets.
    return CompatInsets.fromPlatform(platformInsets.getInsets(InsetsTypes.toPlatformMask(typeMasks)));
  }
}
