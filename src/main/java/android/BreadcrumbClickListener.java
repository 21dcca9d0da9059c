/*
 * Click handler tied to one breadcrumb index. In any view mode other than 0, it calls the
 * breadcrumbs' b() when the clicked view is the child at that index and the view's FileDirItem
 * path matches g.
 */
package android;

import android.view.View;
import android.view.ViewGroup;

import com.simplemobiletools.commons.views.Breadcrumbs;
import kotlin.jvm.internal.Intrinsics;

public final class BreadcrumbClickListener implements View.OnClickListener {

    public final int viewMode;
    public final Breadcrumbs breadcrumbs;
    public final int index;

    public BreadcrumbClickListener(Breadcrumbs breadcrumbs,
                                   int i,
                                   int viewMode) {
        this.viewMode = viewMode;
        this.breadcrumbs = breadcrumbs;
        this.index = i;
    }

    @Override
    public final void onClick(View v) {
        int i = this.index;
        Breadcrumbs breadcrumbs = this.breadcrumbs;

        switch (viewMode) {
            case 0: {
                int ignored = Breadcrumbs.m;

                Intrinsics.checkNotNullParameter(breadcrumbs, "");
                breadcrumbs.c.getChildAt(i);

                break;
            }
            default: {
                int ignored = Breadcrumbs.m;
                Intrinsics.checkNotNullParameter(breadcrumbs, "");
                ViewGroup container = breadcrumbs.c;
                // Acts only when the clicked view is the very child at index, so a listener left
                // on a view that has been replaced or removed does nothing.
                if (container.getChildAt(i) != null && Intrinsics.areEqual(container.getChildAt(i), v)) {
                    Object tag = v.getTag();
                    // A tag that is not a FileDirItem, or one with a null path, leaves itemPath
                    // null.
                    FileDirItem item = tag instanceof FileDirItem ? (FileDirItem) tag : null;
                    String itemPath = null;
                    if (item != null) {
                        String path = item.path;
                        if (path != null) {
                            // This path and g both go through the same trimEnd call with '/'
                            // before they are compared.
                            itemPath = StringSearch.trimEnd(path, '/');
                        }
                    }
                    // A click on the breadcrumb of the current path.
                    if (Intrinsics.areEqual(itemPath, StringSearch.trimEnd(breadcrumbs.g, '/'))) {
                        breadcrumbs.b();
                    }
                }
                break;
            }
        }
    }
}
