/*
 * Base for an effect run on a container view. Subclasses must implement commit and cancel, while
 * start and back progress by default only null-check their arguments. The started and finished
 * flags are plain public fields with no setters.
 */
package android;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpecialEffect {
   public boolean started;
   public boolean finished;

   public boolean supportsSeeking() {
      // Only subclasses of androidx.fragment.app.e report seeking support; any other subclass
      // returns false unless it overrides this.
      return this instanceof androidx.fragment.app.e;
   }

   public void onBackProgress(BackProgressEvent backEvent, ViewGroup container) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      Intrinsics.checkNotNullParameter(container, "container");
   }

   public void onStart(ViewGroup container) {
      Intrinsics.checkNotNullParameter(container, "container");
   }

   public abstract void onCommit(ViewGroup container);

   public abstract void onCancel(ViewGroup container);
}
