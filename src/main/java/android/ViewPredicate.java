/*
 * Single-method test applied to a view, returning whether it matches.
 */
package android;

import android.view.View;

public interface ViewPredicate {

   boolean matches(View view);
}
