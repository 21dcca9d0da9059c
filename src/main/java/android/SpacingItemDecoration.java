/*
 * Adds horizontal gaps between RecyclerView items. Each item gets half the spacing on each side,
 * except the first item has no left gap and the last has no right gap.
 */
package android;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerViewState state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        RecyclerView.ViewHolder childViewHolder = RecyclerView.L(view);
        // A view with no holder gets -1, which matches neither end, so it receives both half gaps.
        // Example: spacing 15 gives 7 per side by integer division, so an inner gap is 14.
        int absoluteAdapterPosition = childViewHolder != null ? childViewHolder.getAbsoluteAdapterPosition() : -1;
        int i = this.spacing;
        rect.left = absoluteAdapterPosition == 0 ? 0 : i / 2;
        rect.right = absoluteAdapterPosition == state.getItemCount() - 1 ? 0 : i / 2;
    }
}
