/*
 * Single-method callback that takes a KeyEvent and returns a boolean result.
 */
package android;

import android.view.KeyEvent;

public interface SuperKeyEventDispatcher {

    boolean superDispatchKeyEvent(KeyEvent event);
}
