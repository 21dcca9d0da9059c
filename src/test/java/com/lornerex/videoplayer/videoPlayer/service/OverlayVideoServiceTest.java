package com.lornerex.videoplayer.videoPlayer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvivia.R;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Popup play as the player hands it over: the window plays the given video, its expand button
 * opens the player on that video, and its close button ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayVideoServiceTest {
    @Test
    public void playsTheVideoAndHandsItBackToThePlayer() {
        VideoFile video = new VideoFile("Holiday", "Movies", 0L, "/sdcard/Movies/holiday.mp4", "/sdcard/Movies", 60000L, 1024L, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverlayVideoService.class);
        intent.putExtra("videoFile", video);
        intent.putExtra("position", 5000);
        ServiceController<OverlayVideoService> controller = Robolectric.buildService(OverlayVideoService.class, intent);
        OverlayVideoService service = controller.create().startCommand(0, 1).get();

        assertEquals(video.path, OverlayVideoService.lastVideoPath);
        assertEquals(video.path, service.videoView.getVideoPath());

        service.overlayView.findViewById(R.id.ivTogglePopPlay).performClick();
        Intent opened = shadowOf(service).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), opened.getComponent().getClassName());
        VideoFile handed = (VideoFile) opened.getParcelableArrayListExtra("videoList").get(0);
        assertEquals(video.path, handed.path);

        service.overlayView.findViewById(R.id.ivClose).performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
