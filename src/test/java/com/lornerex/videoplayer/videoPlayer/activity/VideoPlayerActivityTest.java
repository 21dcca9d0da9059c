package com.lornerex.videoplayer.videoPlayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.PrefsAdRequestHelper;
import android.VideoEntity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixvivia.R;
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoPlayer.service.PlayerService;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The player as the home list opens it: an Intent with "videoList" and "position", the player's
 * service bound, the video played on the ijkplayer stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final VideoFile first = video("1001", "/sdcard/Movies/first.mp4");
    private final VideoFile second = video("1002", "/sdcard/Movies/second.mp4");
    private ServiceController<PlayerService> serviceController;

    private static VideoFile video(String id, String path) {
        return new VideoFile(id, "Movies", 0L, path, "/sdcard/Movies", 60000L, 1024L, false);
    }

    @Before
    public void setUp() {
        PrefsAdRequestHelper.prefs = app.getSharedPreferences("MySharedPref", 0);
        for (VideoFile file : new VideoFile[]{first, second}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        bindPlayerService();
    }

    /** A new PlayerService, as Android makes one after the last one stopped on its unbind. */
    private void bindPlayerService() {
        if (serviceController != null) {
            serviceController.destroy();
        }
        serviceController = Robolectric.buildService(PlayerService.class).create();
        PlayerService service = serviceController.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class), service.onBind(null));
    }

    private ActivityController<VideoPlayerActivity> open(int position) {
        ArrayList<VideoFile> list = new ArrayList<>();
        list.add(first);
        list.add(second);
        Intent intent = new Intent(app, VideoPlayerActivity.class);
        intent.putParcelableArrayListExtra("videoList", list);
        intent.putExtra("position", position);
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void playsTheTappedVideo() {
        VideoPlayerActivity activity = open(1).get();
        assertEquals(second.path, activity.videoView.getVideoPath());
        assertTrue(activity.videoView.isPlaying());
    }

    @Test
    public void pausesAndPlaysFromItsButton() {
        VideoPlayerActivity activity = open(0).get();
        activity.findViewById(R.id.app_video_play).performClick();
        assertFalse(activity.videoView.isPlaying());
        activity.findViewById(R.id.app_video_play).performClick();
        assertTrue(activity.videoView.isPlaying());
    }

    @Test
    public void seeksAndChangesSpeed() {
        VideoPlayerActivity activity = open(0).get();
        activity.playbackController.seekTo(30000L, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30000, activity.videoView.getCurrentPosition());
        activity.playbackController.setSpeed(1.5f);
        assertEquals("1.5X", ((TextView) activity.findViewById(R.id.tvSpeed)).getText().toString());
    }

    @Test
    public void goesToTheNextVideo() {
        VideoPlayerActivity activity = open(0).get();
        activity.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second.path, activity.currentVideo.path);
        assertEquals(second.path, activity.videoView.getVideoPath());
    }

    @Test
    public void savesThePositionForTheContinueBar() {
        ActivityController<VideoPlayerActivity> controller = open(0);
        VideoPlayerActivity activity = controller.get();
        activity.playbackController.seekTo(30000L, false);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.pause().stop().destroy();

        // The home screen's continue bar offers the newest history row, and the player opened
        // again on that video starts where it was left.
        VideoEntity offered = VideoDatabase.getVideoDao().getAllHistory().get(0);
        assertEquals(first.path, offered.folderName);
        assertTrue(offered.duration >= 32000L);
        bindPlayerService();
        int resumedAt = open(0).get().videoView.getCurrentPosition();
        assertTrue(resumedAt >= offered.duration && resumedAt < offered.duration + 1000);
    }

    @Test
    public void anUnknownActionShowsTheErrorAndCloses() {
        Intent intent = new Intent("android.intent.action.EDIT");
        intent.setClass(app, VideoPlayerActivity.class);
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
