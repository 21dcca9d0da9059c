package com.lornerex.videoplayer.videoPlayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.MediaFileInfo;
import android.PrefsAdRequestHelper;
import android.TrackItem;
import android.VideoPlayerControls;
import android.VideoSurface;
import android.VideoUtils;
import android.ViewFinder;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;
import com.lornerex.music.AudioEffectShadows;
import com.lornerex.videoplayer.HomeActivityTest;
import com.lornerex.library.ui.AbSelectActivity;
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;
import com.lornerex.videoplayer.videoPlayer.service.PlayerService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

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
    private ActivityController<VideoPlayerActivity> player;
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
        serviceController = Robolectric.buildService(PlayerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class), serviceController.get().onBind(null));
    }

    /** The player and its service leave the (process-wide) EventBus with their test. */
    @After
    public void tearDown() {
        if (player != null) {
            // Its subtitle thread would outlive it (onDestroy leaves the loader running).
            player.get().stopSubtitleLoader();
            player.destroy();
        }
        serviceController.destroy();
    }

    /** Taps the first video of the home list and launches the player the tap starts. */
    private VideoPlayerActivity open() {
        return open(first, second);
    }

    /** Taps the first of videos in a home list of them and launches the player the tap starts. */
    private VideoPlayerActivity open(MediaFileInfo... videos) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> rows = new ArrayList<>();
        for (MediaFileInfo video : videos) {
            rows.add(new TrackItem("2023", video));
        }
        VideoUtils.openVideoPlayer(home, videos[0], rows, false);
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return player.get();
    }

    @Test
    public void pausesAndPlaysFromItsButton() {
        VideoPlayerActivity activity = open();
        activity.findViewById(R.id.app_video_play).performClick();
        assertFalse(activity.videoView.isPlaying());
        activity.findViewById(R.id.app_video_play).performClick();
        assertTrue(activity.videoView.isPlaying());
    }

    @Test
    public void seeksAndChangesSpeed() throws Exception {
        VideoPlayerActivity activity = open();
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
        // The press vibrates, which a device allows only with the manifest's VIBRATE (else a
        // SecurityException ends the player; Robolectric does not check it, so the test reads the manifest).
        assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.VIBRATE));
        picture.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 500, 500, 0));
        assertEquals("1.0X", speed.getText().toString());
    }

    @Test
    public void swipesChangeVolumeBrightnessAndPositionUnlessLocked() {
        VideoPlayerActivity activity = open();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        swipe(activity, 300, 400, 300, 300);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume);
        swipe(activity, 10, 400, 10, 300);
        assertTrue(activity.getWindow().getAttributes().screenBrightness > 0.5f);
        int position = activity.videoView.getCurrentPosition();
        swipe(activity, 100, 200, 160, 200);
        assertTrue(activity.videoView.getCurrentPosition() > position + 1000);

        // Locked, the screen takes no swipe.
        activity.findViewById(R.id.btn_lock).performClick();
        position = activity.videoView.getCurrentPosition();
        swipe(activity, 100, 200, 160, 200);
        assertTrue(activity.videoView.getCurrentPosition() < position + 1000);
    }

    /** With the settings' "control gesture" off, a swipe leaves the position as it is. */
    @Test
    public void swipesDoNothingWithTheirSettingOff() {
        PrefsAdRequestHelper.putBoolPref("KeyControlGesture", false);
        VideoPlayerActivity activity = open();
        int position = activity.videoView.getCurrentPosition();
        swipe(activity, 100, 200, 160, 200);
        assertTrue(activity.videoView.getCurrentPosition() < position + 1000);
    }

    /** A double tap skips 10 s: on from the right half of the picture, back from the left. */
    @Test
    public void aDoubleTapSkipsTenSeconds() {
        VideoPlayerActivity activity = open();
        activity.videoView.seekTo(30000);
        shadowOf(Looper.getMainLooper()).idle();
        int width = activity.playbackController.screenWidth;
        doubleTap(activity, width * 0.75f);
        int position = activity.videoView.getCurrentPosition();
        assertTrue(position + " ms", position >= 40000 && position < 41000);
        TextView skipped = activity.findViewById(R.id.app_video_fastForward);
        assertEquals("+10s", skipped.getText().toString());
        doubleTap(activity, width * 0.25f);
        position = activity.videoView.getCurrentPosition();
        assertTrue(position + " ms", position >= 30000 && position < 31000);
        assertEquals("-10s", skipped.getText().toString());
    }

    private static void doubleTap(VideoPlayerActivity activity, float x) {
        View picture = activity.findViewById(R.id.app_video_box);
        long down = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 200, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_UP, x, 200, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(down + 100, down + 100, MotionEvent.ACTION_DOWN, x, 200, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(down + 100, down + 130, MotionEvent.ACTION_UP, x, 200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void theAspectButtonStepsThroughTheRatios() {
        VideoPlayerActivity activity = open();
        TextView ratio = activity.findViewById(R.id.app_video_ratio);
        activity.findViewById(R.id.app_video_aspectratio).performClick();
        assertEquals("FILL", ratio.getText().toString());
        activity.findViewById(R.id.app_video_aspectratio).performClick();
        assertEquals("CROP", ratio.getText().toString());
        assertEquals(VideoSurface.AR_ASPECT_WRAP_CONTENT, activity.videoView.aspectValue);
    }

    @Test
    public void theMuteButtonSilencesAndGivesBackTheSound() {
        VideoPlayerActivity activity = open();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        activity.findViewById(R.id.btn_mute).performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.findViewById(R.id.btn_mute).performClick();
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /** The menu's equalizer opens its own sheet; once closed, the menu button shows the menu again. */
    @Test
    @Config(shadows = {AudioEffectShadows.BassBoostShadow.class, AudioEffectShadows.EqualizerShadow.class})
    public void theMenuOpensAgainAfterTheEqualizer() {
        VideoPlayerActivity activity = open();
        activity.playbackController.menuBinding.equalizer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.playbackController.gestureState.sheetContent.isAttachedToWindow());
        activity.playbackController.gestureState.closeButton.performClick();
        activity.findViewById(R.id.ivSetting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.playbackController.menuBinding.root.isAttachedToWindow());
        assertFalse(activity.playbackController.gestureState.sheetContent.isAttachedToWindow());
    }

    /** The preset picked in the equalizer's list (row 1: the first preset) is the one it applies when opened again. */
    @Test
    @Config(shadows = {AudioEffectShadows.BassBoostShadow.class, AudioEffectShadows.EqualizerShadow.class})
    public void theEqualizerAppliesThePickedPresetWhenOpenedAgain() {
        VideoPlayerControls controls = open().playbackController;
        controls.menuBinding.equalizer.performClick();
        try {
            controls.selectPreset(1);
            controls.gestureState.closeButton.performClick();
            controls.menuBinding.equalizer.performClick();
            assertEquals(0, controls.equalizer.getCurrentPreset());
        } finally {
            ViewFinder.presetIndex = 0;
        }
    }

    /** A band bar of the player's equalizer sets that band's level and keeps it for the next opening. */
    @Test
    @Config(shadows = {AudioEffectShadows.BassBoostShadow.class, AudioEffectShadows.EqualizerShadow.class})
    public void theEqualizersBandBarSetsThatBandsLevel() {
        VideoPlayerControls controls = open().playbackController;
        controls.menuBinding.equalizer.performClick();
        try {
            controls.bandSliders[2].setProgress(1500 + 300);
            assertEquals(300, controls.equalizer.getBandLevel((short) 2));
            assertEquals(300, ViewFinder.bandLevels[2]);
        } finally {
            ViewFinder.bandLevels = new int[5];
        }
    }

    /**
     * The music equalizer's 3D knob at its top keeps reverb preset 6 (Plate), which the player's
     * reverb list (None to Large Hall) has no entry for: the sheet still opens.
     */
    @Test
    @Config(shadows = {AudioEffectShadows.BassBoostShadow.class, AudioEffectShadows.EqualizerShadow.class})
    public void theEqualizerOpensAfterTheMusicKnobsPlateReverb() {
        PrefsAdRequestHelper.putBoolPref("isEqualizerOn", true);
        ViewFinder.reverbLevel = 6;
        try {
            VideoPlayerControls controls = open().playbackController;
            controls.menuBinding.equalizer.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(controls.gestureState.sheetContent.isAttachedToWindow());
        } finally {
            ViewFinder.reverbLevel = 0;
            PrefsAdRequestHelper.putBoolPref("isEqualizerOn", false);
        }
    }

    /** The reverb picked in the equalizer's spinner is applied and kept for the sheet's next opening. */
    @Test
    @Config(shadows = {AudioEffectShadows.BassBoostShadow.class, AudioEffectShadows.EqualizerShadow.class})
    public void theEqualizersReverbSpinnerAppliesThePickedReverb() {
        VideoPlayerControls controls = open().playbackController;
        controls.menuBinding.equalizer.performClick();
        android.widget.Spinner spinner = (android.widget.Spinner) controls.gestureState.spinner;
        try {
            spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 2, 2);
            assertEquals(2, controls.presetReverb.getPreset());
            assertEquals(2, ViewFinder.equalizerState.reverbPreset);
        } finally {
            ViewFinder.reverbLevel = 0;
            ViewFinder.reverbSelection = 0;
            ViewFinder.equalizerState.reverbPreset = 0;
        }
    }

    /** The menu's favourite puts the video among the favourites (playlist 99) and closes the menu. */
    @Test
    public void theMenusFavouriteKeepsTheVideoAndClosesTheMenu() throws Exception {
        VideoPlayerActivity activity = open();
        activity.findViewById(R.id.ivSetting).performClick();
        activity.playbackController.menuBinding.favourite.performClick();
        for (int i = 0; i < 40 && activity.playbackController.menuDialogs.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.playbackController.menuDialogs.isShowing());
        Cursor favourites = VideoUtils.INSTANCE.getVideosDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT name FROM tblVideoFiles WHERE fileId = ? AND playlistId = ?", new Object[]{1001, 99});
        assertEquals(1, favourites.getCount());
        favourites.close();
    }

    /** A bookmark added at 00:20 takes the video back there when its row is tapped. */
    @Test
    public void aBookmarksRowSeeksToItsPlace() throws Exception {
        VideoPlayerActivity activity = open();
        activity.playbackController.menuBinding.bookmarks.performClick();
        activity.videoView.seekTo(20000);
        shadowOf(Looper.getMainLooper()).idle();
        activity.playbackController.bookmarkBinding.addButton.performClick();
        RecyclerView rows = (RecyclerView) activity.playbackController.bookmarkBinding.bookmarkList;
        for (int i = 0; i < 40 && rows.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rows.measure(1000, 1000);
        rows.layout(0, 0, 1000, 1000);
        activity.videoView.seekTo(50000);
        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int position = activity.videoView.getCurrentPosition();
        assertTrue(position + " ms", position >= 19900 && position < 21000);
    }

    /** The queue sheet lists the videos; a tapped row plays. */
    @Test
    public void theQueuePlaysTheTappedVideo() {
        VideoPlayerActivity activity = open();
        activity.findViewById(R.id.btnList).performClick();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rvQueueVideo);
        rows.measure(1000, 1000);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second.path, activity.currentVideo.path);
        assertEquals(second.path, activity.videoView.getVideoPath());
    }

    /** A finger drawn across the picture from (x1, y1) to (x2, y2). */
    private static void swipe(VideoPlayerActivity activity, float x1, float y1, float x2, float y2) {
        View picture = activity.findViewById(R.id.app_video_box);
        long down = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_MOVE, x2, y2, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x2, y2, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void showsASubtitleFilePickedFromTheMenu() throws Exception {
        File srt = tmp.newFile("first.srt");
        Files.write(srt.toPath(), "1\n00:00:00,000 --> 00:01:00,000\nHello there\n".getBytes(StandardCharsets.UTF_8));
        VideoPlayerActivity activity = open();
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
        VideoPlayerActivity activity = open();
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
        VideoPlayerActivity activity = open();
        TestScheduler ticks = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> ticks);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> ticks);
        try {
            activity.playbackController.menuBinding.sleepTimer.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
            ticks.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.playbackController.menuBinding.timer.getText().toString().startsWith("14:"));
            // Paused and played again from the play button, it is still the playing video that the timer stops.
            activity.findViewById(R.id.app_video_play).performClick();
            activity.findViewById(R.id.app_video_play).performClick();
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
        VideoPlayerActivity activity = open();
        activity.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second.path, activity.currentVideo.path);
        assertEquals(second.path, activity.videoView.getVideoPath());
    }

    /** The menu's network stream plays the link typed into its dialog in place of the video. */
    @Test
    public void theNetworkStreamPlaysTheEnteredLink() {
        String link = "http://example.invalid/stream.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(link), null), new ShadowMediaPlayer.MediaInfo(60000, 0));
        VideoPlayerActivity activity = open();
        activity.playbackController.menuBinding.networkStream.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etName)).setText(link);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(link, activity.videoView.getVideoPath());
        assertTrue(activity.videoView.isPlaying());
        // Left at 00:40, the stream is no resume position of the video it replaced.
        activity.videoView.seekTo(40000);
        shadowOf(Looper.getMainLooper()).idle();
        player.pause().stop();
        assertEquals(null, VideoDatabase.getVideoDao().findByPath(first.path));
    }

    /** A video that a file manager opens with the app (a VIEW of its file) plays in the player. */
    @Test
    public void aVideoOpenedFromAnotherAppPlays() throws Exception {
        MediaFileInfo clip = videoOnStorage();
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(clip.path)), "video/mp4");
        ActivityInfo target = app.getPackageManager().resolveActivity(view, 0).activityInfo;
        assertTrue(target.exported);
        player = Robolectric.buildActivity(VideoPlayerActivity.class, view.setClassName(app, target.name)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(clip.path, player.get().currentVideo.path);
        assertTrue(player.get().videoView.isPlaying());
    }

    /** A shared link that cannot be played says so; its OK closes the player. */
    @Test
    public void aSharedLinkThatFailsSaysSoAndCloses() {
        String link = "http://example.invalid/clip.mp4";
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse(link), null), new java.io.IOException("unreachable"));
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
        intent.setClass(app, VideoPlayerActivity.class);
        player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(player.get().isFinishing());
    }

    /** A video file on the device's storage (which the app's file provider serves) that the media player plays. */
    private static MediaFileInfo videoOnStorage() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[64]);
        // The player opens an existing file by its descriptor.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        return video(1003L, file.getPath());
    }

    /**
     * BaseActivity finishes a screen whose files folder is not the installed app's, as each test's
     * is: the screen is taken back as the installed app's, so that what it shows only while not
     * finishing shows.
     */
    private static VideoPlayerActivity installed(VideoPlayerActivity activity) {
        ReflectionHelpers.setField(Activity.class, activity, "mFinished", false);
        return activity;
    }

    /** The menu's play audio hands the video to the background service and closes the player. */
    @Test
    public void playAudioPlaysOnInTheService() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        VideoPlayerActivity activity = installed(open());
        activity.playbackController.menuBinding.playAudio.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(serviceController.get().playing);
        assertEquals(first.path, serviceController.get().videoView.getVideoPath());
    }

    /** The menu's share sends the video's file to the app the user picks. */
    @Test
    public void shareSendsTheVideo() throws Exception {
        MediaFileInfo clip = videoOnStorage();
        // FileProvider keeps the storage folder of the first test that used it in this process;
        // each test's storage is a folder of its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        VideoPlayerActivity activity = open(clip);
        activity.playbackController.menuBinding.share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(stream), String.valueOf(stream).startsWith("content://com.ixvivia.provider/") && stream.getPath().endsWith("/clip.mp4"));
        // Nor is this test's folder left for a later test's share (HomeActivityTest's).
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** The menu's info shows the video file's properties. */
    @Test
    public void infoShowsTheFilesProperties() throws Exception {
        MediaFileInfo clip = videoOnStorage();
        VideoPlayerActivity activity = installed(open(clip));
        activity.playbackController.menuBinding.info.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView name = dialog.findViewById(R.id.property_value);
        assertEquals("clip.mp4", name.getText().toString());
    }

    /** The info of a video another app opens by its media store address shows the date the media store holds. */
    @Test
    public void infoOfAVideoOpenedByItsMediaAddressShowsItsDate() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        android.database.sqlite.SQLiteDatabase rows = android.database.sqlite.SQLiteDatabase.create(null);
        rows.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, date_modified TEXT)");
        rows.execSQL("INSERT INTO video VALUES (1004, '/sdcard/Movies/clip.mp4', '1700000000')");
        ReflectionHelpers.setStaticField(HomeActivityTest.MediaRows.class, "db", rows);
        Robolectric.setupContentProvider(HomeActivityTest.MediaRows.class, MediaStore.AUTHORITY);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://media/external/video/media/1004"), "video/mp4");
        player = Robolectric.buildActivity(VideoPlayerActivity.class, view.setClass(app, VideoPlayerActivity.class)).setup();
        VideoPlayerActivity activity = installed(player.get());
        activity.playbackController.menuBinding.info.performClick();
        TextView date = ShadowDialog.getLatestDialog().findViewById(R.id.properties_last_modified).findViewById(R.id.property_value);
        String expected = android.TimeFormatter.formatTimestamp(1700000000000L, activity);
        for (int i = 0; i < 200 && !expected.equals(date.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, date.getText().toString());
    }

    /** The info of a video opened by a content address that names no file shows its resolution, read from the opened file. */
    @Test
    public void infoOfAVideoOpenedByAContentAddressShowsItsResolution() throws Exception {
        MediaFileInfo clip = videoOnStorage();
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Uri address = FileProvider.getUriForFile(app, "com.ixvivia.provider", new File(clip.path));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Any opened file reads as the clip, 1280 x 720.
        DataSource.setFileDescriptorTransform((fd, offset) -> "clip");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(new java.io.FileDescriptor()), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(new java.io.FileDescriptor()), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(address, "video/mp4");
        player = Robolectric.buildActivity(VideoPlayerActivity.class, view.setClass(app, VideoPlayerActivity.class)).setup();
        VideoPlayerActivity activity = installed(player.get());
        activity.playbackController.menuBinding.info.performClick();
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.properties_holder);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            values.add(((TextView) rows.getChildAt(i).findViewById(R.id.property_value)).getText().toString());
        }
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        assertTrue(values.toString(), values.contains("1280 x 720 (0.9MP)"));
    }

    /** The menu's delete asks, deletes the file and closes the player, telling the list so. */
    @Test
    public void deleteRemovesTheFileAndCloses() throws Exception {
        MediaFileInfo clip = videoOnStorage();
        // A media store that lets the delete take the file's row (the home screen test's).
        Robolectric.setupContentProvider(HomeActivityTest.MediaRows.class, MediaStore.AUTHORITY);
        VideoPlayerActivity activity = installed(open(clip));
        activity.playbackController.menuBinding.delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 40 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertFalse(new File(clip.path).exists());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("videoDeleted", false));
    }

    /** The menu's audio track lists the video's audio tracks; a tapped one plays. */
    @Test
    @Config(shadows = TrackShadow.class)
    public void audioTrackSelectsTheTappedTrack() {
        TrackShadow.selected = 1;
        VideoPlayerActivity activity = open();
        activity.playbackController.menuBinding.audioTrack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        // The group's title, then the audio tracks 1 and 2 (track 0 is the picture), 1 playing.
        CheckedTextView playing = list.getChildAt(1).findViewById(R.id.app_video_track_group_child);
        CheckedTextView other = list.getChildAt(2).findViewById(R.id.app_video_track_group_child);
        assertTrue(playing.isChecked());
        assertEquals("AUDIO (FRA)", other.getText().toString());
        other.performClick();
        assertEquals(2, TrackShadow.selected);
    }

    private static ExpandableListView findList(View view) {
        if (view instanceof ExpandableListView) {
            return (ExpandableListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ExpandableListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** A video with a picture track and two audio tracks (English playing, French), as a device's player reads them. */
    @Implements(MediaPlayer.class)
    public static class TrackShadow extends ShadowMediaPlayer {
        static int selected;

        private static MediaPlayer.TrackInfo track(int type, String language) {
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_LANGUAGE, language);
            return ReflectionHelpers.callConstructor(MediaPlayer.TrackInfo.class,
                    ReflectionHelpers.ClassParameter.from(int.class, type), ReflectionHelpers.ClassParameter.from(MediaFormat.class, format));
        }

        @Implementation
        protected MediaPlayer.TrackInfo[] getTrackInfo() {
            return new MediaPlayer.TrackInfo[]{track(1, "und"), track(2, "eng"), track(2, "fra")};
        }

        @Implementation
        protected int getSelectedTrack(int trackType) {
            return trackType == 2 ? selected : -1;
        }

        @Implementation
        protected void selectTrack(int index) {
            selected = index;
        }
    }

    /** The screenshot button saves the picture on the device's storage and shows where. */
    @Test
    @Config(shadows = PictureShadow.class)
    public void theScreenshotIsSaved() throws Exception {
        VideoPlayerActivity activity = open();
        activity.findViewById(R.id.ivScreenshot).performClick();
        for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        File shot = new File(ShadowToast.getTextOfLatestToast());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Video Player"), shot.getParentFile());
        assertTrue(shot.getName(), shot.getName().startsWith("Screenshot_") && shot.length() > 0);
    }

    /** A second screenshot of the same video is saved beside the first, not over it. */
    @Test
    @Config(shadows = PictureShadow.class)
    public void aSecondScreenshotKeepsTheFirst() throws Exception {
        VideoPlayerActivity activity = open();
        List<File> shots = new ArrayList<>();
        for (int n = 0; n < 2; n++) {
            // The shots are a second apart, as a person takes them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ShadowToast.reset();
            activity.findViewById(R.id.ivScreenshot).performClick();
            for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shots.add(new File(ShadowToast.getTextOfLatestToast()));
        }
        assertFalse(shots.toString(), shots.get(0).equals(shots.get(1)));
        assertTrue(shots.get(0).length() > 0);
    }

    /** The picture a device's video surface holds. */
    @Implements(TextureView.class)
    public static class PictureShadow extends ShadowTextureView {
        @Implementation
        protected Bitmap getBitmap() {
            return Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        }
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
