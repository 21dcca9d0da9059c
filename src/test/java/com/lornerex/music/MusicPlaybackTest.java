package com.lornerex.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.PlaybackConfig;
import android.PlayedTrack;
import android.Playlist;
import android.Track;
import android.TrackActionsKt;
import android.AppPreferences;
import android.PrefsAdRequestHelper;
import android.TouchCallback;
import android.RepeatMode;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;
import com.lornerex.music.services.MusicService;
import com.lornerex.videoplayer.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Playing from the music page: a tapped track starts the music service with it and its list,
 * and the mini player and the now-playing screen show it.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlaybackTest {

    @Before
    public void mediaStoreWithTwoSongs() throws Exception {
        twoSongs();
    }

    /** Two songs in the media store, with the app's static player state cleared. */
    static void twoSongs() throws Exception {
        // The app keeps its preferences in static fields, which outlive the previous test's Application.
        PrefsAdRequestHelper.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0);
        AppPreferences.sharedPrefs = PrefsAdRequestHelper.prefs;
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        MusicService.mediaPlayer = null;
        MusicService.currentTrack = null;
        MusicService.queue = new ArrayList<>();
        MusicStore.install();
        MusicStore.song(1, "Blue", "Band", "First", "Music/blue.mp3");
        MusicStore.song(2, "Red", "Band", "First", "Music/red.mp3");
    }

    /** Starts the service with what the app last asked of it, as Android does. */
    static void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(MusicService.class, intent).create().startCommand(0, 1);
            MusicLibraryTest.idle();
            if ("com.lornerex.videoplayer.action.INIT".equals(intent.getAction())) {
                MusicStore.awaitPlaying(intent.getLongExtra("track_id", -1L));
            }
        }
    }

    /** From home's music tab, taps the track at row and opens the now-playing screen it asks for. */
    static TrackActivity play(HomeActivity home, int row) {
        home.findViewById(R.id.tvMusic).performClick();
        RecyclerView tracks = MusicLibraryTest.waitForRows(home, R.id.tracks_list, 2);
        MusicLibraryTest.tap(tracks.getChildAt(row));
        Intent nowPlaying = null;
        for (int i = 0; i < 100 && nowPlaying == null; i++) {
            MusicLibraryTest.idle();
            nowPlaying = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(TrackActivity.class.getName(), nowPlaying.getComponent().getClassName());
        TrackActivity screen = Robolectric.buildActivity(TrackActivity.class, nowPlaying).setup().get();
        MusicLibraryTest.idle();
        runStartedServices();
        return screen;
    }

    @After
    public void tearDown() {
        MusicStore.tearDown();
    }

    @Test
    public void aTappedTrackPlaysAndShowsInTheMiniPlayerAndNowPlaying() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TrackActivity screen = play(home, 1);

        assertEquals("Red", MusicService.currentTrack.title);
        assertEquals(2, MusicService.queue.size());
        assertTrue(MusicService.mediaPlayer.isPlaying());
        TextView miniPlayer = home.findViewById(R.id.current_track_label);
        assertEquals("Red • Band", miniPlayer.getText().toString());
        assertTrue(shows(screen.getWindow().getDecorView(), "Red"));
    }

    @Test
    public void theNowPlayingButtonsReachTheService() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TrackActivity screen = play(home, 0);
        assertEquals("Blue", MusicService.currentTrack.title);

        screen.findViewById(R.id.activityTrackPlayPause).performClick();
        runStartedServices();
        assertFalse(MusicService.mediaPlayer.isPlaying());
        screen.findViewById(R.id.ivNext).performClick();
        runStartedServices();
        assertEquals("Red", MusicService.currentTrack.title);
        screen.findViewById(R.id.ivPrevious).performClick();
        runStartedServices();
        assertEquals("Blue", MusicService.currentTrack.title);

        // A drag of the seek bar to 30 s seeks there once the finger lifts.
        SeekBar seekBar = screen.findViewById(R.id.activityTrackProgressbar);
        seekBar.setProgress(30);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        runStartedServices();
        assertEquals(30000, MusicService.mediaPlayer.getCurrentPosition());

        PlaybackConfig config = new PlaybackConfig(screen, 4);
        screen.findViewById(R.id.activityTrackToggleShuffle).performClick();
        assertTrue(config.isShuffleEnabled());
        RepeatMode repeat = config.getRepeatMode();
        screen.findViewById(R.id.activityTrackPlaybackSetting).performClick();
        assertNotEquals(repeat, config.getRepeatMode());

        // The favourite button marks the playing track, whose play the service recorded.
        long playing = MusicService.currentTrack.mediaStoreId;
        screen.findViewById(R.id.activtiyTrackFav).performClick();
        for (int i = 0; i < 100 && findFavourite(screen, playing) == null; i++) {
            MusicLibraryTest.idle();
        }
        assertNotNull(findFavourite(screen, playing));

        // The design's queue strip: a tap on the other track's picture plays it. (BaseActivity's
        // kept package check finishes the screen here, and a finishing screen's strip binds no
        // taps; on the package it names the screen stays.)
        runStartedServices();
        shadowOf(screen).resetIsFinishing();
        RecyclerView strip = screen.findViewById(R.id.queueRclView);
        strip.getAdapter().notifyDataSetChanged();
        strip = MusicLibraryTest.waitForRows(screen, R.id.queueRclView, 2);
        String other = "Blue".equals(MusicService.currentTrack.title) ? "Red" : "Blue";
        int row = MusicService.queue.get(0).title.equals(other) ? 0 : 1;
        strip.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.trackQueueImage).performClick();
        runStartedServices();
        assertEquals(other, MusicService.currentTrack.title);
    }

    @Test
    public void aTrackThatCannotBeOpenedShowsNotPlayingInTheMiniPlayerAndTheNotification() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TrackActivity screen = play(home, 0);
        Track red = MusicService.queue.get("Red".equals(MusicService.queue.get(0).title) ? 0 : 1);
        ShadowMediaPlayer.addException(DataSource.toDataSource(red.path), new IOException("no such file"));
        screen.findViewById(R.id.ivNext).performClick();
        runStartedServices();

        assertFalse(MusicService.isPlaying);
        assertEquals("Red • Band", ((TextView) home.findViewById(R.id.current_track_label)).getText().toString());
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Red", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Play", notification.actions[1].title.toString());
    }

    /** Back leaves the now-playing screen also on the turns that offer an ad (none here). */
    @Test
    public void backLeavesTheNowPlayingScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TrackActivity screen = play(home, 0);
        // BaseActivity's kept package check finishes the screen here (see above).
        shadowOf(screen).resetIsFinishing();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    static PlayedTrack findFavourite(Context context, long mediaStoreId) {
        try {
            return MusicLibraryTest.offMain(() -> TrackActionsKt.getTrackDao(context).findById(mediaStoreId));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** An audio file that another app opens with this one (a VIEW of its file) plays on the now-playing screen. */
    @Test
    public void anAudioFileOpenedFromAnotherAppPlays() throws Exception {
        String path = MusicStore.song(3, "Green", "Band", "First", "Music/green.mp3");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), "audio/mpeg");
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo;
        assertTrue(target.exported);
        Robolectric.buildActivity(TrackActivity.class, view.setClassName(RuntimeEnvironment.getApplication(), target.name)).setup();
        MusicLibraryTest.idle();
        runStartedServices();
        MusicStore.awaitPlaying(0L);
        assertEquals(path, MusicService.currentTrack.path);
        assertTrue(MusicService.isPlaying);
    }

    @Test
    public void theQueueScreenReordersAndRemoves() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TrackActivity screen = play(home, 0);
        screen.findViewById(R.id.playingMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.queueList).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(QueueActivity.class.getName(), intent.getComponent().getClassName());
        QueueActivity queue = Robolectric.buildActivity(QueueActivity.class, intent).setup().get();
        RecyclerView list = MusicLibraryTest.waitForRows(queue, R.id.queue_list, 2);

        // A drag of the first row onto the second moves the track in the service's queue.
        new TouchCallback(queue.adapter).onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        assertEquals("Red", MusicService.queue.get(0).title);

        // Removing the playing track (Blue, now second) plays the queue's first.
        queue.adapter.toggleSelection(queue, 1);
        MenuItem remove = queue.adapter.actionMode.getMenu().findItem(R.id.cab_remove_from_queue);
        queue.adapter.actionCallback.onActionItemClicked(queue.adapter.actionMode, remove);
        for (int i = 0; i < 100 && MusicService.queue.size() != 1; i++) {
            MusicLibraryTest.idle();
        }
        MusicLibraryTest.idle();
        runStartedServices();
        assertEquals(1, MusicService.queue.size());
        assertEquals("Red", MusicService.currentTrack.title);

        // The queue saved as a new playlist: the playlist holds the queue's track.
        queue.findViewById(R.id.queueSavePlaylist).performClick();
        MusicLibraryTest.idle();
        AlertDialog named = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) named.findViewById(R.id.new_playlist_title)).setText("Queue");
        named.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ArrayList<Track> saved = new ArrayList<>();
        for (int i = 0; i < 100 && saved.isEmpty(); i++) {
            MusicLibraryTest.idle();
            saved = savedTracks(queue, "Queue");
        }
        assertEquals(1, saved.size());
        assertEquals("Red", saved.get(0).title);
    }

    /** The tracks of the playlist of this title, none while it does not stand. */
    static ArrayList<Track> savedTracks(Context context, String title) {
        try {
            return MusicLibraryTest.offMain(() -> {
                for (Object row : TrackActionsKt.getPlaylistDao(context).getAll()) {
                    Playlist playlist = (Playlist) row;
                    if (playlist.title.equals(title)) {
                        return TrackActionsKt.getGenreDao(context).getTracks(playlist.id);
                    }
                }
                return new ArrayList<Track>();
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a text view under view shows text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
