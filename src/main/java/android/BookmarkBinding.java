/*
 * Holds the player bookmark sheet's views as final fields. The constructor assigns them exactly as
 * given, with no lookup and no null check, and also stores an int type.
 */
package android;

import android.view.View;
import android.widget.RelativeLayout;

/** Views of bsd_vp_bookmark, the player's bookmark sheet. */
public final class BookmarkBinding {
    public final RelativeLayout root;
    /**
     * These fields are typed as View, so callers cast them to the concrete widget they need.
     */
    public final View currentTime;
    public final View endTime;
    public final View addButton;
    public final View playPauseButton;
    public final View bookmarkList;
    public final View seekBar;
    public final View backButton;
    public final int type;

    public BookmarkBinding(RelativeLayout root, View currentTime, View endTime, View addButton, View playPauseButton,
                           View bookmarkList, View seekBar, View backButton, int type) {
        this.root = root;
        this.currentTime = currentTime;
        this.endTime = endTime;
        this.addButton = addButton;
        this.playPauseButton = playPauseButton;
        this.bookmarkList = bookmarkList;
        this.seekBar = seekBar;
        this.backButton = backButton;
        this.type = type;
    }
}
