/*
 * Declares a callback that takes a view and insets and returns the insets to use in their place.
 */
package android;

import android.view.View;

public interface OnApplyInsetsListener {
    ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}
