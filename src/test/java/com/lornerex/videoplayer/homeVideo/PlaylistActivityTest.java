/*
 * Drives the playlist flows through the real HomeActivity and the DeviceVideos store. In the first
 * test, a long-pressed video in the home grid goes into a playlist made from the add-to-playlist
 * sheet, the playlist tab opens it, and PlaylistActivity removes the video. In the second, a
 * playlist inserted directly is renamed from its row menu. Fragments are found by type in their
 * fragment managers. Rows are found by the text they show, through row(), which polls a list until
 * a matching row appears and throws after 200 tries.
 */
package com.lornerex.videoplayer.homeVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.MediaGroup;
import android.PlaylistDao;
import android.VideoFragment;
import android.VideoGridFragment;
import android.VideoPlaylistFragment;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;
import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.homeFolder.FolderViewActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;

/**
 * A home selection goes into a new playlist (a nameless one is refused first), the playlist tab
 * opens it with the video, and the video is removed from it; a playlist's menu renames it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistActivityTest {

    @Test
    public void createsAPlaylistOpensItFromThePlaylistTabAndRemovesItsVideo() throws Exception {
        // The home grid reads this single video from the DeviceVideos store.
        DeviceVideos.install("beach.mp4");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The video page is found by its type among the home's fragments, not by tag or position.
        VideoFragment page = (VideoFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).findFirst().get();
        // The grid is a child fragment of the video page, so it is looked up in the page's child
        // fragment manager.
        VideoGridFragment grid = (VideoGridFragment) page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoGridFragment).findFirst().get();
        // The long press selects the row, and the home's add-to-playlist action then acts on that
        // selection.
        row(grid.binding.rvVideo, "beach.mp4").performLongClick();
        home.findViewById(R.id.tvAddToPlaylist).performClick();
        // Lets the sheet's posted work run before the latest dialog is read.
        DeviceVideos.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnAddNewPlaylist).performClick();
        // The create dialog opens over the sheet, so the sheet is kept in its own variable.
        Dialog create = ShadowDialog.getLatestDialog();
        // Create with an empty name must be refused with the enter_a_name toast.
        create.findViewById(R.id.tvCreate).performClick();
        assertEquals(home.getString(R.string.enter_a_name), ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.etPlaylistName)).setText("Trips");
        create.findViewById(R.id.tvCreate).performClick();
        // The new playlist appears in the sheet's list, and tapping it adds the selected video.
        row(sheet.findViewById(R.id.rvAllPlaylist), "Trips").performClick();
        DeviceVideos.idle();

        // Page 2 of the video page's pager is the playlist tab.
        page.binding.vpVideo.setCurrentItem(2);
        VideoPlaylistFragment tab = (VideoPlaylistFragment) page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoPlaylistFragment).findFirst().get();
        row((RecyclerView) tab.binding.secondaryView, "Trips").performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // The default is 0, so a missing id would read an empty playlist and fail the size check.
        int trips = open.getIntExtra("playlistId", 0);
        // Exactly one video, the beach clip, is in the new playlist.
        assertEquals(1, DeviceVideos.playlist(trips).size());

        PlaylistActivity playlist = Robolectric.buildActivity(PlaylistActivity.class, open).setup().get();
        // Waits for the single row before reading its name.
        RecyclerView list = DeviceVideos.rows(playlist.binding.rvVideo, 1);
        assertEquals("beach.mp4", ((TextView) list.getChildAt(0).findViewById(R.id.tvFileName)).getText().toString());
        // Long press selects the row, remove acts on the selection, and the dialog's positive
        // button confirms it.
        list.getChildAt(0).performLongClick();
        playlist.binding.remove.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the list is empty, so the store and the empty layout are checked only after
        // the removal has shown.
        DeviceVideos.rows(playlist.binding.rvVideo, 0);
        assertTrue(DeviceVideos.playlist(trips).isEmpty());
        assertEquals(View.VISIBLE, playlist.binding.llEmptyLayout.getVisibility());
    }

    /** A playlist's menu on the playlist tab renames it. */
    @Test
    public void aPlaylistsMenuRenamesIt() throws Exception {
        DeviceVideos.install("beach.mp4");
        MediaGroup group = new MediaGroup();
        group.name = "Trips";
        // The playlist is inserted on another thread, and get() waits for it, so it exists before
        // the home screen loads its playlists.
        Executors.newSingleThreadExecutor().submit(() -> PlaylistDao.database.insertPlaylist(group)).get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VideoFragment page = (VideoFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).findFirst().get();
        // Page 2 is the playlist tab, which holds the inserted playlist.
        page.binding.vpVideo.setCurrentItem(2);
        VideoPlaylistFragment tab = (VideoPlaylistFragment) page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoPlaylistFragment).findFirst().get();
        row((RecyclerView) tab.binding.secondaryView, "Trips").findViewById(R.id.ivMenu).performClick();
        // The popup's first item, position 0, is the one clicked to open the rename dialog.
        FolderViewActivityTest.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etPlaylistName)).setText("Beaches");
        rename.findViewById(R.id.btnRename).performClick();
        // Polls until the list shows the new name; row() throws if it never does.
        row((RecyclerView) tab.binding.secondaryView, "Beaches");
        // A successful rename also closes the dialog.
        assertFalse(rename.isShowing());
    }

    /** The row of list that shows text, once the list has it. */
    static View row(RecyclerView list, String text) {
        // Each pass calls rows(list, -1), which idles once and lays the list out, so 200 passes
        // allow about two seconds for the text to appear.
        for (int i = 0; i < 200; i++) {
            DeviceVideos.rows(list, -1);
            for (int r = 0; r < list.getChildCount(); r++) {
                if (shows(list.getChildAt(r), text)) return list.getChildAt(r);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View view, String text) {
        // A depth-first search for an exact match, so a search for "Trips" would not match a row
        // showing "Trips 2".
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
