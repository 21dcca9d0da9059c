/*
 * Click listener for a playlist item in VideoPlaylistFragment, where mode picks the action. Mode 0
 * opens PlaylistActivity for the item, and any other value shows the playlist's overflow popup
 * menu. Both branches first check that the fragment and the item are non-null.
 */
package android;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.lornerex.videoplayer.homeVideo.PlaylistActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistClickListener implements View.OnClickListener {

    public final int mode;
    public final VideoPlaylistFragment fragment;
    public final AlbumGroup item;

    public PlaylistClickListener(VideoPlaylistFragment fragment, AlbumGroup item, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AlbumGroup item = this.item;
        Fragment fragment = this.fragment;
        switch (mode) {
        case 0:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(item, "$data");
            Intent intent = new Intent(fragment.requireActivity(), PlaylistActivity.class);
            int playlistIdForView = item.id;
            // The id is passed to CoroutineLauncher.store under the label playlistIdForView, then
            // sent with the name as the playlistId and playlistName extras.
            CoroutineLauncher.store(playlistIdForView, "playlistIdForView");
            intent.putExtra("playlistId", playlistIdForView);
            intent.putExtra("playlistName", item.name);
            fragment.startActivity(intent);
            return;

        default:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(item, "$data");
            // The popup is anchored to the clicked view and uses the fragment's context.
            PopupMenu downloadDatabaseHolder = new PopupMenu(fragment.requireContext(), view);
            // The playlist menu's items (rename, delete) are handled by DispatchCallback's
            // playlist branch.
            DispatchCallback folderImpl1 = new DispatchCallback(fragment, 12, item);
            // Each menu item click is forwarded to the DispatchCallback built with mode 12 and
            // this item, and the listener returns true to mark the click as handled. The listener
            // is set before the menu is inflated and shown.
            downloadDatabaseHolder.setOnMenuItemClickListener(menuItem -> {
                folderImpl1.onMenuItemClick(menuItem);
                return true;
            });
            downloadDatabaseHolder.inflate(com.ixvivia.R.menu.menu_more_playlist);
            downloadDatabaseHolder.show();
            return;
        }
    }
}
