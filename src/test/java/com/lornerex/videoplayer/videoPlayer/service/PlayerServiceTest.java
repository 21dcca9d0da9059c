package com.lornerex.videoplayer.videoPlayer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.PlayerBinder;
import android.app.Notification;
import android.content.Intent;

import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoPlayer.player.IjkVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Background play as the player hands it over: bound, given its video, it runs in the foreground
 * with the video's title, and the notification's Stop ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {
    @Test
    public void playsInTheForegroundUntilStop() {
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        PlayerBinder binder = (PlayerBinder) service.onBind(new Intent());
        assertSame(service, binder.service);
        service.videoView = new IjkVideoView(service);

        service.play(new VideoFile("Holiday", "Movies", 0L, "/sdcard/Movies/holiday.mp4", "/sdcard/Movies", 60000L, 1024L, false));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Holiday", notification.extras.getString(Notification.EXTRA_TITLE));

        service.sendBroadcast(new Intent("STOP"));
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
