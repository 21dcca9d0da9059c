package com.lornerex.videoplayer.videoPlayer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.PrefsAdRequestHelper;
import android.VideoEntity;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Background play as the player hands it over (the list's "play audio" opens the player with
 * isBGPlay): the player closes, PlayerService plays on in the foreground with the video's name;
 * the notification opens the player at the position reached, and its Stop ends the service.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // As VideoUtils.toVideoFile makes a list's row: the media id, the file's name.
    private final VideoFile video = new VideoFile("7", "holiday.mp4", 0L, "/sdcard/Movies/holiday.mp4", "/sdcard/Movies", 60000L, 1024L, false);
    private ServiceController<PlayerService> controller;
    private PlayerService service;

    @Before
    public void setUp() {
        PrefsAdRequestHelper.prefs = app.getSharedPreferences("MySharedPref", 0);
        // The database instance is static: each test opens its own Application's file.
        VideoDatabase.instance = null;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.path), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // As Android 14 (the app's target) does, the service's receiver must say whether other apps
        // may send to it (checked while the service starts: Robolectric takes the libraries'
        // system-broadcast receivers for others).
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            controller = Robolectric.buildService(PlayerService.class).create();
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
        service = controller.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class), service.onBind(null));
    }

    // The event bus outlives the test: the service leaves it, as Android ends a service.
    @After
    public void tearDown() {
        controller.destroy();
    }

    private Notification playInTheBackground() {
        ArrayList<VideoFile> list = new ArrayList<>();
        list.add(video);
        Intent intent = new Intent(app, VideoPlayerActivity.class);
        intent.putParcelableArrayListExtra("videoList", list);
        intent.putExtra("isBGPlay", true);
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isFinishing());
        assertEquals(video.path, service.videoView.getVideoPath());
        assertTrue(service.videoView.isPlaying());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("holiday.mp4", notification.extras.getString(Notification.EXTRA_TITLE));
        return notification;
    }

    @Test
    public void theNotificationOpensThePlayerWhereThePlayGotTo() {
        // An earlier watch left the video's history row, which the service brings up to date.
        new VideoEntity("2026 Dec 15", 7L, video.path, 20000L, "PLAYER_MODE", -1, null, 0).save();
        Notification notification = playInTheBackground();
        // The service plays on from where the player stood.
        assertTrue(service.videoView.getCurrentPosition() + " ms", service.videoView.getCurrentPosition() >= 20000);
        service.videoView.seekTo(40000);
        shadowOf(Looper.getMainLooper()).idle();

        Intent back = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(back.getBooleanExtra("fromService", false));
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, back).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isForegroundStopped());
        assertEquals(video.path, player.videoView.getVideoPath());
        // The player starts over from the history row, which the stop event brought up to date.
        int position = player.videoView.getCurrentPosition();
        assertTrue(position + " ms", position >= 40000 && position < 41000);
    }

    @Test
    public void theNotificationsStopEndsIt() throws Exception {
        Notification notification = playInTheBackground();
        assertFalse(shadowOf(service).isForegroundStopped());
        assertEquals("Stop", notification.actions[0].title.toString());
        notification.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
