/*
 * Click listener that calls the action's getValue on each click and throws away whatever it
 * returns.
 */
package android;

import android.view.View;

/**
 * Runs an action on each click.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final ValueProvider action;

    public ClickListenerWrapper(ValueProvider action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.getValue();
    }
}
