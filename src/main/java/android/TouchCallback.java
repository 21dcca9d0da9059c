package android;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

/**
 * The play queue's drag: a row dragged by its handle (QueueAdapter starts the drag) moves up or
 * down through the adapter's list. Long presses select rows instead, and rows are not swiped.
 */
public final class TouchCallback extends ItemTouchHelper.SimpleCallback {
    public final QueueAdapter adapter;

    public TouchCallback(QueueAdapter adapter) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.adapter = adapter;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        Collections.swap(this.adapter.items, from, to);
        this.adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
