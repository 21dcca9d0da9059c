package com.lornerex.videoplayer.videoPlayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.MediaFileInfo;
import android.PrefsAdRequestHelper;
import android.TrackItem;
import android.VideoEntity;
import android.VideoUtils;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvivia.R;
import com.lornerex.library.ui.AbSelectActivity;
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;
import com.lornerex.videoplayer.videoPlayer.service.PlayerService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The player as a tap in the home list opens it (VideoUtils.openVideoPlayer over the list's rows):
 * the player's service bound, the video played on the ijkplayer stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MediaFileInfo first = video(1001L, "/sdcard/Movies/first.mp4");
    private final MediaFileInfo second = video(1002L, "/sdcard/Movies/second.mp4");
    private ServiceController<PlayerService> serviceController;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A row of the home list, as MediaFolderLoader reads it from the media store. */
    private static MediaFileInfo video(long id, String path) {
        return new MediaFileInfo(path, path.substring(path.lastIndexOf('/') + 1), "1024", "1700000000",
                "content://media/external/video/media/" + id, "video/mp4", "60000", "", 0, id, 0L);
    }

    @Before
    public void setUp() {
        PrefsAdRequestHelper.prefs = app.getSharedPreferences("MySharedPref", 0);
        // The database instance is static: each test opens its own Application's file.
        VideoDatabase.instance = null;
        for (MediaFileInfo file : new MediaFileInfo[]{first, second}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        bindPlayerService();
    }

    /** The service leaves the (process-wide) EventBus with its test. */
    @After
    public void tearDown() {
        serviceController.destroy();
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

    /** Taps the video at position in the home list and launches the player the tap starts. */
    private ActivityController<VideoPlayerActivity> open(int position) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> rows = Arrays.asList(new TrackItem("2023", first), new TrackItem("2023", second));
        VideoUtils.openVideoPlayer(home, position == 0 ? first : second, rows, false);
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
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
        // A tap shows the controls; their seek bar dragged to its middle (0-1000) and let go.
        View picture = activity.findViewById(R.id.app_video_box);
        long down = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 500, 500, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 500, 500, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        SeekBar bar = activity.findViewById(R.id.app_video_seekBar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(500);
        drag.onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30000, activity.videoView.getCurrentPosition());

        // A long press on the picture plays at double speed until the finger lifts.
        down = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 500, 500, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView speed = activity.findViewById(R.id.tvSpeed);
        assertEquals("2.0X", speed.getText().toString());
        assertEquals(2.0f, activity.videoView.speed, 0f);
        picture.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 500, 500, 0));
        assertEquals("1.0X", speed.getText().toString());
    }

    @Test
    public void showsASubtitleFilePickedFromTheMenu() throws Exception {
        File srt = tmp.newFile("first.srt");
        Files.write(srt.toPath(), "1\n00:00:00,000 --> 00:01:00,000\nHello there\n".getBytes(StandardCharsets.UTF_8));
        VideoPlayerActivity activity = open(0).get();
        activity.playbackController.menuBinding.subtitle.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("/sdcard/Movies", picker.intent.getStringExtra("nononsense.intent.START_PATH"));

        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(srt)));
        TextView subtitle = activity.findViewById(R.id.tvSubtitle);
        for (int i = 0; i < 40 && !"Hello there".equals(subtitle.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Hello there", subtitle.getText().toString());
    }

    @Test
    public void repeatsTheRangePickedForAB() {
        ShadowMediaMetadataRetriever.addMetadata(first.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        VideoPlayerActivity activity = open(0).get();
        activity.playbackController.menuBinding.abRepeat.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        AbSelectActivity range = Robolectric.buildActivity(AbSelectActivity.class, pick).setup().get();
        range.rangeSlider.setValues(20f, 30f);
        range.findViewById(R.id.btnDone).performClick();
        shadowOf(activity).receiveResult(pick, shadowOf(range).getResultCode(), shadowOf(range).getResultIntent());

        assertTrue(activity.playbackController.abRepeatDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.videoView.getCurrentPosition() >= 20000);
        // Past B (00:30) playback is back at A.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        int position = activity.videoView.getCurrentPosition();
        assertTrue(position >= 20000 && position < 31000);
    }

    @Test
    public void theSleepTimerPausesWhenItRunsOut() {
        VideoPlayerActivity activity = open(0).get();
        TestScheduler ticks = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> ticks);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> ticks);
        try {
            activity.playbackController.menuBinding.sleepTimer.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
            ticks.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.playbackController.menuBinding.timer.getText().toString().startsWith("14:"));
            assertTrue(activity.videoView.isPlaying());

            // Fifteen minutes on, the next tick pauses the video.
            DateTimeUtils.setCurrentMillisOffset(TimeUnit.MINUTES.toMillis(15) + 1000);
            ticks.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.videoView.isPlaying());
        } finally {
            RxJavaPlugins.reset();
            DateTimeUtils.setCurrentMillisSystem();
        }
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
