/*
 * Forwards view-tree scroll changes to the wrapped view, with kind choosing how: 0 casts it to
 * AndroidComposeView, and any other value casts it to the material slider type. A view of the
 * wrong type fails at the cast.
 */
package android;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final View view;

    public ScrollChangedListener(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void onScrollChanged() {
        View view = this.view;
        switch (this.kind) {
            case 0: {
                Class cachedClass = AndroidComposeView.r0;
                AndroidComposeView composeView = (AndroidComposeView) view;
                Intrinsics.checkNotNullParameter(composeView, "this$0");
                composeView.C();
                return;
            }
            default:
                ((com.google.android.material.slider.b) view).x();
                return;
        }
    }
}
