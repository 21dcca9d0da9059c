/*
 * Shows a delete confirmation dialog when a bookmark is long-pressed, unless the listener was
 * built read-only. The positive button hands the bookmark to a DialogClickHandler.
 */
package android;

import android.content.Context;
import android.view.View;

public final class BookmarkLongClickListener implements View.OnLongClickListener {
    public final WebViewFragment fragment;
    public final Context context;
    public final boolean readOnly;
    public final BookmarkItem bookmark;

    public BookmarkLongClickListener(WebViewFragment fragment, boolean readOnly, Context context, BookmarkItem bookmark) {
        this.fragment = fragment;
        this.readOnly = readOnly;
        this.context = context;
        this.bookmark = bookmark;
    }

    @Override
    public final boolean onLongClick(View view) {
        // In read-only mode no dialog appears, but the press is still consumed below.
        if (!this.readOnly) {
            DialogBuilder dialogBuilder = new DialogBuilder(this.context, 0);
            dialogBuilder.setTitle(com.ixvivia.R.string.delete);
            dialogBuilder.setMessage(com.ixvivia.R.string.are_you_sure_you_want_to_delete_this_bookmark);
            // The dialog is shown against the fragment's view lifecycle owner. The negative button
            // is given no handler.
            DialogLifecycle.show(this.fragment.getViewLifecycleOwner(),
                    dialogBuilder.setPositiveButton(com.ixvivia.R.string.delete, new DialogClickHandler(this.bookmark, 7))
                            .setNegativeButton(com.ixvivia.R.string.no, null)
                            .create());
        }
        // Returning true consumes the long press in every case, so no click follows it.
        return true;
    }
}
