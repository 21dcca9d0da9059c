/*
 * Keeps a SwipeRefreshLayout usable only while the list sits at its top, checking after every
 * scroll which item is the first one fully visible.
 */
package android;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollRefreshListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final LinearLayoutManager layoutManager;
    public final SwipeRefreshLayout refreshLayout;

    public ScrollRefreshListener(LinearLayoutManager linearLayoutManager, SwipeRefreshLayout swipeRefreshLayout, int mode) {
        super();
        this.mode = mode;
        this.layoutManager = linearLayoutManager;
        this.refreshLayout = swipeRefreshLayout;
    }

    // Refresh is enabled only while the reported position is the first item.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNull(recyclerView, "recyclerView");
        int position = this.layoutManager.findFirstCompletelyVisibleItemPosition();
        // -1 means no item is fully visible, for example a row taller than the screen, and the
        // enabled state is then left as it was. With item 3 at the top refresh is disabled; with
        // item 0 it is enabled.
        if (position != -1) {
            this.refreshLayout.setEnabled(position == 0);
        }
    }
}
