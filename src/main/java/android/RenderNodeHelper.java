/*
 * Singleton that checks the RenderNode is non-null, then passes it to SurfaceSync.setup;
 * RenderParams is ignored.
 */
package android;

import android.graphics.RenderNode;
import kotlin.jvm.internal.Intrinsics;

public final class RenderNodeHelper {
    public static final RenderNodeHelper INSTANCE = new RenderNodeHelper();

    public final void setupRenderNode(RenderNode renderNode, RenderParams renderParams) {
        Intrinsics.checkNotNullParameter(renderNode, "renderNode");
        SurfaceSync.setup(renderNode);
    }
}
