/*
 * Gives the platform a view's outline by copying an Outline obtained through the view cast to
 * ViewLayer.
 */
package android;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.compose.ui.platform.ViewLayer;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLayerOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // The cast throws ClassCastException for any view that is not a ViewLayer.
        Outline layerOutline = ((ViewLayer) view).g.b();
        // A null outline fails here with an exception before the set call.
        Intrinsics.checkNotNull(layerOutline);
        outline.set(layerOutline);
    }
}
