/*
 * Hands popup play over from VideoPlayerActivity to OverlayVideoService and back, all under
 * Robolectric. setUp creates a PlayerService, makes binds to it return its binder and grants the
 * overlay permission, so the player and popup can bind and the popup button can start the service.
 * Each service built through start() is recorded and destroyed after the test. The first test
 * follows the started-service and started-activity intents by hand and checks the position carried
 * each way. The second starts the popup directly and closes it.
 */
package com.lornerex.videoplayer.videoPlayer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.PrefsAdRequestHelper;
import android.VideoEntity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.ixvivia.R;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

/**
 * Popup play as the player hands it over (its popup button, with the overlay permission): the
 * window plays the video from where the player was, its expand button opens the player there
 * again, and its close button ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayVideoServiceTest {
    /**
     * The one Application shared by the prefs, the bind registration and the started-intent
     * checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The video's id "7" matches the 7L of the history row saved in the first test.
     */
    private final VideoFile video = new VideoFile("7", "Movies", 0L, "/sdcard/Movies/holiday.mp4", "/sdcard/Movies", 60000L, 1024L, false);
    /**
     * Every service controller built by a test, so tearDown can destroy each one.
     */
    private final List<ServiceController<?>> services = new ArrayList<>();

    @Before
    public void setUp() {
        // The helper's prefs are static and must be set before any activity or service reads them.
        PrefsAdRequestHelper.prefs = app.getSharedPreferences("MySharedPref", 0);
        // The database instance is static: each test opens its own Application's file.
        VideoDatabase.instance = null;
        // Lets the shadow media player open the video's path with a 60000 ms duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.path), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Created through start() so that tearDown destroys it too.
        PlayerService playerService = start(Robolectric.buildService(PlayerService.class).create());
        // Any bindService call for PlayerService gets this instance's binder, so the player and
        // popup talk to the same service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class), playerService.onBind(null));
        // With the permission granted, the popup button starts the overlay service instead of
        // asking for the permission.
        ShadowSettings.setCanDrawOverlays(true);
    }

    // The event bus outlives the test: the services leave it, as Android ends a service.
    @After
    public void tearDown() {
        // Destroying each service lets it leave the event bus, which would otherwise still hold it
        // in the next test.
        for (ServiceController<?> controller : services) {
            controller.destroy();
        }
    }

    /**
     * Records the controller before returning its service, so every service a test starts is
     * cleaned up.
     */
    private <T extends Service> T start(ServiceController<T> controller) {
        services.add(controller);
        return controller.get();
    }

    /**
     * setup() runs the activity's create, start and resume; idling then runs the work it posted,
     * such as starting playback.
     */
    private VideoPlayerActivity openPlayer(Intent intent) {
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    @Test
    public void playsInItsWindowAndExpandsBackToThePlayer() {
        // An earlier watch left the video's history row, which the popup brings up to date.
        new VideoEntity("2026 Dec 15", 7L, video.path, 20000L, "PLAYER_MODE", -1, null, 0).save();
        ArrayList<VideoFile> list = new ArrayList<>();
        list.add(video);
        Intent intent = new Intent(app, VideoPlayerActivity.class);
        intent.putParcelableArrayListExtra("videoList", list);
        VideoPlayerActivity player = openPlayer(intent);
        // Drops the services the player started while opening, so the next started service read
        // below is the popup's.
        shadowOf(app).clearStartedServices();

        player.findViewById(R.id.ivPopupPlay).performClick();
        // Choosing popup play closes the player.
        assertTrue(player.isFinishing());
        Intent popup = shadowOf(app).getNextStartedService();
        assertEquals(OverlayVideoService.class.getName(), popup.getComponent().getClassName());
        // startCommand(0, 1) delivers the popup intent with no flags and start id 1, as a real
        // start would.
        OverlayVideoService service = start(Robolectric.buildService(OverlayVideoService.class, popup).create().startCommand(0, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.overlayView.isAttachedToWindow());
        assertEquals(video.path, service.videoView.getVideoPath());
        assertTrue(service.videoView.isPlaying());
        // The popup starts at or after the 20000 ms the history row held, not at zero.
        assertTrue(service.videoView.getCurrentPosition() >= 20000);
        // Moves the popup to a known position, which the reopened player must pick up.
        service.videoView.seekTo(45000);
        shadowOf(Looper.getMainLooper()).idle();

        service.overlayView.findViewById(R.id.ivTogglePopPlay).performClick();
        Intent expanded = shadowOf(service).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), expanded.getComponent().getClassName());
        player = openPlayer(expanded);
        // Expanding also ends the popup service.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(video.path, player.videoView.getVideoPath());
        int position = player.videoView.getCurrentPosition();
        // The player resumes at 45000 ms; the one-second window allows for play time during setup.
        assertTrue(position + " ms", position >= 45000 && position < 46000);
    }

    @Test
    public void itsCloseButtonEndsIt() {
        // Starts the popup directly with its "videoFile" extra, without going through the player.
        Intent popup = new Intent(app, OverlayVideoService.class);
        popup.putExtra("videoFile", video);
        OverlayVideoService service = start(Robolectric.buildService(OverlayVideoService.class, popup).create().startCommand(0, 1));
        service.overlayView.findViewById(R.id.ivClose).performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
