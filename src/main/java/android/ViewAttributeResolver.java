/*
 * A singleton that returns a view's map from attribute IDs to the resource IDs that supplied them.
 * It throws when the view or the returned map is null, so callers always get a non-null map.
 */
package android;

import android.view.View;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAttributeResolver {
    public static final ViewAttributeResolver INSTANCE = new ViewAttributeResolver();

    public final Map<Integer, Integer> getSourceResourceMap(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Map<Integer, Integer> attributeSourceResourceMap = view.getAttributeSourceResourceMap();
        Intrinsics.checkNotNullExpressionValue(attributeSourceResourceMap, "view.attributeSourceResourceMap");
        return attributeSourceResourceMap;
    }
}
