/*
 * Static view helpers. They hold a default TransitionHelper and an optional TransitionImpl created
 * by reflection when the class loads, plus a method that applies one visibility value to every
 * view in a list.
 */
package android;

import android.view.View;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewUtils {
   public static final TransitionHelper DEFAULT_IMPL = new TransitionHelper();
   public static final TransitionImpl IMPL;

   static {
      TransitionImpl impl = null;
      try {
         // Code using IMPL must handle null, which is left here when construction throws.
         impl = (TransitionImpl) TransitionImplApi.class.getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         // Leaves IMPL null when the implementation cannot be created.
      }
      IMPL = impl;
   }

   /**
    * Views are updated in list order. An empty list changes nothing, and a null element throws
    * partway through.
    */
   public static final void setViewsVisibility(int visibility, List views) {
      Intrinsics.checkNotNullParameter(views, "views");
      for (View view : (List<View>) views) {
         view.setVisibility(visibility);
      }
   }
}
