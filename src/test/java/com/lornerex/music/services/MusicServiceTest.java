/*
 * Tests MusicService by handing it action intents through startCommand and then reading its static
 * fields, the player's shadow, its notification and its media session. Three tracks, each backed
 * by 60 seconds of fake media, form the queue that setUp rebuilds in order, with a new service
 * controller for each test. send idles the main looper after each command, so work the service
 * posted has run, and init also waits until the track plays. The tests cover play, pause, next,
 * previous, seeking, repeat and shuffle, notification actions, files that fail to open, the
 * foreground state and media buttons.
 */
package com.lornerex.music.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lornerex.music.MusicLibraryTest.offMain;
import static org.robolectric.Shadows.shadowOf;

import android.PlaybackConfig;
import android.RepeatMode;
import android.Track;
import android.TrackActionsKt;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.media.session.PlaybackState;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;

import com.lornerex.music.MusicStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each field registers its path's fake media as it is created, before setUp runs.
     */
    private final Track first = track(11L, "/music/first.mp3");
    private final Track second = track(12L, "/music/second.mp3");
    private final Track third = track(13L, "/music/third.mp3");
    private ServiceController<MusicService> controller;

    private static Track track(long id, String path) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return new Track(0L, id, "Track " + id, "Artist", path, 60, "Album", "", 0, 0, "music");
    }

    @Before
    public void setUp() {
        // These fields are static, so they are reset by hand before every test; the queue order
        // first, second, third is the order NEXT and PREVIOUS walk.
        MusicService.mediaPlayer = null;
        MusicService.currentTrack = null;
        MusicService.isPlaying = false;
        MusicService.queue = new ArrayList<>();
        MusicService.queue.add(first);
        MusicService.queue.add(second);
        MusicService.queue.add(third);
        // Only created: the service receives no command until a test sends one.
        controller = Robolectric.buildService(MusicService.class).create();
    }

    private void send(String action, Intent intent) {
        intent.setClass(context, MusicService.class);
        intent.setAction(action);
        // startCommand is passed flags 0 and start id 1.
        controller.withIntent(intent).startCommand(0, 1);
        // Idling runs whatever the command posted to the main thread before the test reads the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(String action) {
        send(action, new Intent());
    }

    private void init(Track track) {
        send("com.lornerex.videoplayer.action.INIT", new Intent().putExtra("track_id", track.mediaStoreId));
        // Waits until the track is playing, since starting it finishes after the command returns.
        MusicStore.awaitPlaying(track.mediaStoreId);
    }

    @Test
    public void initPlaysTheTrackWithThatId() {
        init(second);
        assertEquals(second, MusicService.currentTrack);
        assertTrue(MusicService.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(second.path), shadowOf(MusicService.mediaPlayer).getDataSource());
    }

    @Test
    public void controlsChangeWhatPlays() {
        init(first);
        send("com.lornerex.videoplayer.action.PLAYPAUSE");
        assertFalse(MusicService.mediaPlayer.isPlaying());
        send("com.lornerex.videoplayer.action.PLAYPAUSE");
        assertTrue(MusicService.mediaPlayer.isPlaying());
        send("com.lornerex.videoplayer.action.NEXT");
        assertEquals(second, MusicService.currentTrack);
        // Progress 30 gives a position of 30000, so this extra is in seconds and the position in
        // milliseconds.
        send("com.lornerex.videoplayer.action.SET_PROGRESS", new Intent().putExtra("progress", 30));
        assertEquals(30000, MusicService.mediaPlayer.getCurrentPosition());
        // More than 5 seconds in, PREVIOUS starts the track again.
        send("com.lornerex.videoplayer.action.PREVIOUS");
        assertEquals(second, MusicService.currentTrack);
        assertEquals(0, MusicService.mediaPlayer.getCurrentPosition());
        // Now at 0, not past 5 seconds, so PREVIOUS steps back to the first track.
        send("com.lornerex.videoplayer.action.PREVIOUS");
        assertEquals(first, MusicService.currentTrack);
    }

    @Test
    public void repeatAndShuffleChooseTheTrackAfterTheEnd() {
        // Changes the same repeat and shuffle settings the service reads.
        PlaybackConfig config = new PlaybackConfig(context, 4);
        config.setRepeatMode(RepeatMode.REPEAT_SONG);
        init(third);
        // 61 seconds of looper time run past the track's 60 seconds, so its end is reached and
        // repeat-song starts it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(third, MusicService.currentTrack);
        assertTrue(MusicService.mediaPlayer.isPlaying());

        config.setRepeatMode(RepeatMode.REPEAT_OFF);
        config.setShuffleEnabled(true);
        send("com.lornerex.videoplayer.action.NEXT");
        // With three tracks and shuffle on, NEXT has to choose one other than the third.
        assertTrue(MusicService.currentTrack != third);

        // Without shuffle and repeat, playback stops after the last track.
        config.setShuffleEnabled(false);
        // The third track is last in the queue, so with repeat off there is nothing after its end.
        send("com.lornerex.videoplayer.action.PLAY_TRACK", new Intent().putExtra("track_id", third.mediaStoreId));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(third, MusicService.currentTrack);
        assertFalse(MusicService.isPlaying);
    }

    @Test
    public void notificationActionsReachTheService() throws Exception {
        init(first);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Track 11", notification.extras.getString(Notification.EXTRA_TITLE));
        // Actions: previous, play/pause, next, close; each a foreground start, as the screens' are.
        assertTrue(shadowOf(notification.actions[2].actionIntent).isForegroundService());
        // Robolectric records the service start asked for by the action instead of running it, so
        // the test fetches that intent and delivers it through send.
        notification.actions[2].actionIntent.send();
        Intent sent = shadowOf((android.app.Application) context).getNextStartedService();
        assertNotNull(sent);
        send(sent.getAction(), sent);
        assertEquals(second, MusicService.currentTrack);

        notification = shadowOf(manager).getAllNotifications().get(0);
        // The close action, index 3, clears both the current track and the player.
        notification.actions[3].actionIntent.send();
        sent = shadowOf((android.app.Application) context).getNextStartedService();
        send(sent.getAction(), sent);
        assertNull(MusicService.currentTrack);
        assertNull(MusicService.mediaPlayer);
    }

    @Test
    public void aTrackThatCannotBeOpenedDoesNotPlayAndLeavesThePlaylists() throws Exception {
        init(first);
        // The track stands on playlist 1 (the tracks table).
        Track missing = new Track(0L, 14L, "Missing", "Artist", "/music/missing.mp3", 60, "Album", "", 1, 0, "music");
        // A player caught in the wrong state is no fault of the file: that track stays.
        Track busy = new Track(0L, 15L, "Busy", "Artist", "/music/busy.mp3", 60, "Album", "", 1, 0, "music");
        offMain(() -> {
            // Both tracks are put into playlist 1's table before either is played.
            TrackActionsKt.getGenreDao(context).insertAll(java.util.Arrays.asList(missing, busy));
            return null;
        });
        // Preparing the missing path throws IOException, and preparing the busy path throws
        // IllegalStateException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(missing.path), new java.io.IOException("no such file"));
        ShadowMediaPlayer.addException(DataSource.toDataSource(busy.path), new IllegalStateException());
        MusicService.queue.add(busy);
        // Busy is played first, so it goes through its failure before the missing file does.
        send("com.lornerex.videoplayer.action.PLAY_TRACK", new Intent().putExtra("track_id", busy.mediaStoreId));
        MusicService.queue.add(missing);
        send("com.lornerex.videoplayer.action.PLAY_TRACK", new Intent().putExtra("track_id", missing.mediaStoreId));
        assertFalse(MusicService.isPlaying);
        assertFalse(MusicService.mediaPlayer.isPlaying());
        // Waits up to 100 × 20 ms, about 2 seconds, for the playlist to shrink to one track, since
        // the row is removed away from this thread.
        for (int i = 0; i < 100 && offMain(() -> TrackActionsKt.getGenreDao(context).getTracks(1)).size() > 1; i++) {
            Thread.sleep(20);
        }
        java.util.List<Track> left = offMain(() -> TrackActionsKt.getGenreDao(context).getTracks(1));
        // Only "Busy" remains: the IOException removed "Missing", and the IllegalStateException
        // left "Busy" in place.
        assertEquals(1, left.size());
        assertEquals("Busy", left.get(0).title);
    }

    /** A command as the screens send it: a foreground start of the service. */
    private ShadowService sendFromScreen(String action) {
        // Goes through the same helper the screens use, then delivers the start Robolectric
        // recorded.
        TrackActionsKt.sendServiceAction(context, action);
        Intent sent = shadowOf((android.app.Application) context).getNextStartedService();
        send(sent.getAction(), sent);
        // Returns the shadow of the controller's current service, so after the controller is
        // replaced it describes the new instance.
        return shadowOf(controller.get());
    }

    @Test
    public void everyCommandEntersTheForegroundAndLeavesItWhenNothingPlays() {
        // Nothing loaded: the service's own notification, taken down again.
        ShadowService service = sendFromScreen("com.lornerex.videoplayer.action.BROADCAST_STATUS");
        // The service went into the foreground with notification id 42, then left it and asked for
        // that notification to be removed.
        assertEquals(42, service.getLastForegroundNotificationId());
        assertTrue(service.isForegroundStopped());
        assertTrue(service.getNotificationShouldRemoved());

        init(first);
        assertFalse(service.isForegroundStopped());
        send("com.lornerex.videoplayer.action.PLAYPAUSE");
        // The paused track's queue change, as a service started anew finds it.
        controller = Robolectric.buildService(MusicService.class).create();
        service = sendFromScreen("com.lornerex.videoplayer.action.UPDATE_QUEUE_SIZE");
        assertEquals("Track 11", service.getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
        assertTrue(service.isForegroundStopped());
        // The service leaves the foreground but keeps the notification, which still shows the
        // paused track.
        assertFalse(service.getNotificationShouldRemoved());
    }

    /** A media button as the system hands it to the app: a broadcast to the manifest's receiver. */
    private void pressMediaButton(int keyCode) {
        // setPackage limits the broadcast to this app's receivers; idling lets the receiver run
        // before the service start it asked for is fetched.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(context.getPackageName())
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent sent = shadowOf((android.app.Application) context).getNextStartedService();
        send(sent.getAction(), sent);
    }

    /** The session's state as the system reads it (Robolectric's controllers reach no session). */
    private int sessionState() {
        Object session = controller.get().mediaSession.getMediaSession();
        // Reads the framework session's private mPlaybackState field by reflection.
        return ((PlaybackState) ReflectionHelpers.getField(session, "mPlaybackState")).getState();
    }

    @Test
    public void mediaButtonsReachTheServiceThroughItsSession() {
        init(first);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification carries the media session, the path the media buttons below go through.
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION));

        pressMediaButton(KeyEvent.KEYCODE_MEDIA_PAUSE);
        assertFalse(MusicService.mediaPlayer.isPlaying());
        assertEquals(PlaybackState.STATE_PAUSED, sessionState());
        pressMediaButton(KeyEvent.KEYCODE_MEDIA_PLAY);
        assertTrue(MusicService.mediaPlayer.isPlaying());
        assertEquals(PlaybackState.STATE_PLAYING, sessionState());
        pressMediaButton(KeyEvent.KEYCODE_MEDIA_NEXT);
        assertEquals(second, MusicService.currentTrack);
    }
}
