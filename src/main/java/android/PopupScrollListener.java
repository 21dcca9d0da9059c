/*
 * Runs the popup's queued action early once the user begins scrolling the list.
 */
package android;

import android.widget.AbsListView;
import android.widget.PopupWindow;

/**
 * Runs the owner's pending callback at once when the user starts touch-scrolling the list.
 */
public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final ListPopup owner;

    public PopupScrollListener(ListPopup popup) {
        this.owner = popup;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only a touch-driven scroll counts, and only while the popup allows input-method
        // interaction and has content.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL &&
                owner.popup.getInputMethodMode() != PopupWindow.INPUT_METHOD_NOT_NEEDED &&
                owner.popup.getContentView() != null) {
            // Removed from the handler first so the action does not run again later from the
            // queue.
            owner.handler.removeCallbacks(owner.pendingAction);
            owner.pendingAction.run();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
}
