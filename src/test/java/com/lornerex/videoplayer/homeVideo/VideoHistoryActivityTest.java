/*
 * Checks that a remembered video flows through the history screens. The test saves one VideoEntity
 * for an installed file, opens HomeActivity and waits until the history strip shows. It then taps
 * the card, whose intent carries the file, and the view-all button, whose intent opens
 * VideoHistoryActivity. Finally it removes the row through its menu and confirmed dialog, checking
 * both the empty view and the database.
 */
package com.lornerex.videoplayer.homeVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.VideoEntity;
import android.VideoFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.ixvivia.R;
import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.homeFolder.FolderViewActivityTest;
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * A video the player has remembered shows in the home screen's history strip, whose "view all"
 * opens the history screen with it; its card plays it again, and the history screen's row menu
 * takes it out of the history.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoHistoryActivityTest {

    @Test
    public void aPlayedVideoIsFoundInTheHistory() throws Exception {
        File folder = DeviceVideos.install("film.mp4");
        // As the player's saveToDatabase keeps a position: date, media store id, path, position.
        new VideoEntity("2026 Dec 15", DeviceVideos.nextId - 1, new File(folder, "film.mp4").getPath(), 30000, "NORMAL", 0, null, 0).save();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VideoFragment page = (VideoFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).findFirst().get();
        // The strip fills asynchronously, so the test idles up to 200 rounds until it shows; the
        // cap stops a hang and lets the next assertion report the failure.
        for (int i = 0; i < 200 && page.binding.clHistory.getVisibility() != View.VISIBLE; i++) DeviceVideos.idle();
        assertEquals(View.VISIBLE, page.binding.clHistory.getVisibility());
        DeviceVideos.rows(page.binding.rvHistoryVideo, 1);
        // The strip's card plays the video again.
        page.binding.rvHistoryVideo.getChildAt(0).performClick();
        VideoFile again = shadowOf(home).getNextStartedActivity().<VideoFile>getParcelableArrayListExtra("videoList").get(0);
        assertEquals(new File(folder, "film.mp4").getPath(), again.path);
        page.binding.rvHistoryVideo.getChildAt(0).findViewById(R.id.ivViewAll).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoHistoryActivity.class.getName(), open.getComponent().getClassName());

        // Building from the captured intent gives the history screen the same extras the home
        // screen sent.
        VideoHistoryActivity history = Robolectric.buildActivity(VideoHistoryActivity.class, open).setup().get();
        View row = PlaylistActivityTest.row(history.binding.rvVideo, "film.mp4");

        // The row's menu takes the video out of the history.
        row.findViewById(R.id.ivMenu).performClick();
        ListView menu = FolderViewActivityTest.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // The item is matched by id, not by position, so reordering the menu does not break the
        // tap.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.menuDeleteHistory) {
                menu.performItemClick(null, i, 0);
            }
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removal completes off the main thread; the empty layout becomes visible only after the
        // list reloads with no rows.
        for (int i = 0; i < 200 && history.binding.llEmptyLayout.getVisibility() != View.VISIBLE; i++) DeviceVideos.idle();
        assertEquals(View.VISIBLE, history.binding.llEmptyLayout.getVisibility());
        // Querying the DAO proves the row left storage, not just the list.
        assertTrue(VideoDatabase.getVideoDao().getAllHistory().isEmpty());
    }
}
