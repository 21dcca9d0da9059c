/*
 * Handles swipes on a list of browser records. While a row is being swiped, it fades in proportion
 * to how far it has moved. A completed swipe deletes that row's BrowserRecord from
 * BrowserDatabase, and dropping a dragged row onto another row is refused. If the deletion fails,
 * a try-later toast is shown in the fragment's context. Errors raised while drawing are silently
 * ignored.
 */
package android;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.browser.database.BrowserDatabase;

public final class SwipeToDeleteCallback extends ItemTouchCallback {
    public final BrowserRecordsFragment fragment;
    public final ConsumerTarget adapter;

    public SwipeToDeleteCallback(BrowserRecordsFragment fragment, ConsumerTarget adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, androidx.recyclerview.widget.j viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        try {
            // While swiping, fade the row out as it slides away
            if (actionState == 1) {
                // Example: for a row 400 px wide and dX of -100, absDX is 0.25 and alpha becomes
                // 0.75; at a full-width swipe alpha reaches 0.
                float absDX = Math.abs(dX) / (float) viewHolder.itemView.getWidth();
                viewHolder.itemView.setAlpha(1.0f - absDX);
                viewHolder.itemView.setTranslationX(dX);
            } else {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        } catch (Exception ignored) { }

    }

    @Override
    public void onSwiped(androidx.recyclerview.widget.j viewHolder) {
        try {
            // The position indexes adapter.items.list directly; an out-of-range position throws
            // and ends in the toast, and the row is not removed from that list here.
            int pos = viewHolder.getAbsoluteAdapterPosition();
            BrowserRecord item = (BrowserRecord) adapter.items.list.get(pos);
            BrowserDatabase.getInstance().deleteRecord(item);
        } catch (Exception e) {
            VideoStorageUtils.showToast(com.ixvivia.R.string.error_please_try_later, fragment.requireContext());
        }
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, androidx.recyclerview.widget.j current, androidx.recyclerview.widget.j target) {
        return false;
    }
}
