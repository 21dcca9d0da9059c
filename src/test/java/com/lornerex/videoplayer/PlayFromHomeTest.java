/*
 * Drives a whole play-and-resume flow under Robolectric. A media store with two video rows, served
 * by the MediaRows provider, fills home's list, and a click on each row starts the player on that
 * file. After a seek to 30 seconds, the player and its bound PlayerService are torn down and a new
 * service is bound. A newly built home then shows a dialog whose continue button must reopen
 * beach.mp4 at 30 seconds or later. The steps share only static state (preferences, MediaRows.db,
 * VideoDatabase), so it is all set before the first activity is built.
 */
package com.lornerex.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.AppPreferences;
import android.Manifest;
import android.PrefsAdRequestHelper;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;
import com.lornerex.videoplayer.HomeActivityTest.MediaRows;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;
import com.lornerex.videoplayer.videoPlayer.service.PlayerService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A tap on a video in the home list opens the player on that video, which plays it; of the videos
 * left part-way, home's continue bar offers the one played last, and resumes it where it was left.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayFromHomeTest {

    @Test
    public void theTappedVideoPlaysAndTheContinueBarResumesIt() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0);
        // Both static preference holders point at this Application's file before any screen is
        // built, because the screens created below read them.
        PrefsAdRequestHelper.prefs = prefs;
        AppPreferences.sharedPrefs = prefs;
        // Name-ascending order fixes the list, so row 0 is album.mp4 and row 1 is beach.mp4,
        // matching names[row] in the loop below.
        prefs.edit().putString("videoSortBy", "vsName").putString("videoSubSortBy", "ASC").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // MediaRows is registered below as the provider for the media store authority, so its
        // static database has to exist, with the video table, before setupContentProvider.
        MediaRows.db = SQLiteDatabase.create(null);
        MediaRows.db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _display_name TEXT, _size TEXT,"
                + " date_modified TEXT, mime_type TEXT, _data TEXT, duration TEXT)");
        // Each row's _data column points at a real three-byte file in a temporary folder; the
        // later assertions compare the player's path with these same File paths.
        File dir = Files.createTempDirectory("videos").toFile();
        String[] names = {"album.mp4", "beach.mp4"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            // Ids run from 9001, so album.mp4 gets 9001 and beach.mp4 gets 9002.
            MediaRows.db.execSQL("INSERT INTO video VALUES (?, ?, '3', '1700000000', 'video/mp4', ?, '61000')",
                    new Object[]{9001 + i, names[i], file.getPath()});
            // ShadowMediaPlayer plays only data sources registered here; MediaInfo(61000, 0) gives
            // the same 61000 ms as the row's duration column, with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(61000, 0));
        }
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        // The database instance is static: this test opens its own Application's file, so the
        // continue bar starts with no earlier history.
        VideoDatabase.instance = null;
        // Robolectric has no real service to bind, so the shadow application returns this created
        // service's binder to any bindService call for the PlayerService component.
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayerService.class), service.onBind(null));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rvVideo);
        // The list loads asynchronously: up to 100 rounds of a 20 ms sleep plus a main-looper
        // idle, about 2 seconds, until the adapter exists and holds both rows.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() != 2); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // album, then beach, each left at 0:30: the one played last is what home's continue bar
        // offers next time, and it resumes there.
        for (int row = 0; row < names.length; row++) {
            // RecyclerView creates no child views until it is measured and laid out, so
            // getChildAt(row) would return null without these two calls.
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(row).performClick();

            // Home starts the player for a result; the shadow only records the intent, so the test
            // builds the player from it.
            Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
            ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(new File(dir, names[row]).getPath(), player.get().videoView.getVideoPath());
            assertTrue(player.get().videoView.isPlaying());

            // Position 30000 ms is 0:30, the point the final assertion checks against.
            player.get().playbackController.seekTo(30000L, false);
            shadowOf(Looper.getMainLooper()).idle();
            // The player is taken through pause, stop and destroy before the next row, and the
            // resume check below relies on what is left behind here.
            player.pause().stop().destroy();
            // Each played video gets a freshly created service, bound the same way as before, so
            // the next player does not talk to a destroyed one.
            service.onDestroy();
            service = Robolectric.buildService(PlayerService.class).create().get();
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(RuntimeEnvironment.getApplication(), PlayerService.class), service.onBind(null));
        }
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The continue dialog appears after an asynchronous load, so the test polls up to 100 × 20
        // ms for any dialog to show.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tvContinue).performClick();
        // This start is not for a result, unlike the list click, so getNextStartedActivity is read
        // instead.
        VideoPlayerActivity resumed = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new File(dir, "beach.mp4").getPath(), resumed.videoView.getVideoPath());
        // At least 30000, because beach.mp4 was the last one left at the 30000 ms seek.
        assertTrue(resumed.videoView.getCurrentPosition() >= 30000);
        service.onDestroy();
        // The app's databases outlive the test: the other screens' tests start without these rows.
        for (String name : names) {
            VideoDatabase.getVideoDao().deleteByPath(new File(dir, name).getPath());
        }
    }
}
