/*
 * Global-layout listener that runs a ValueProvider once, on the next layout pass of the given
 * view.
 */
package android;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ValueProvider callback;
    public final View view;

    public OneShotLayoutListener(View view, ValueProvider valueProvider) {
        this.view = view;
        this.callback = valueProvider;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself first keeps later layout passes from calling the callback again; the
        // callback's return value is ignored.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.callback.getValue();
    }
}
