/*
 * Holder for a View that adds nothing to BaseRecyclerHolder.
 */
package android;

import android.view.View;

public final class ViewWrapperHolder extends BaseRecyclerHolder {
    public ViewWrapperHolder(View view) {
        super(view);
    }
}
