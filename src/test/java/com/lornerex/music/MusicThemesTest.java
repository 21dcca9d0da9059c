/*
 * Robolectric tests that have the home screen play a track from a two-song store, then check what
 * the player shows and does in several places: the now-playing designs chosen through the
 * "playingTheme" preference, a picture theme behind home, the lock screen and a configured
 * home-screen widget. Playback is read from MusicService's static fields, such as currentTrack and
 * mediaPlayer. A tapped button is asserted on only after MusicPlaybackTest.runStartedServices has
 * run. Helpers in MusicPlaybackTest and MusicLibraryTest do the playing, idling and view lookups,
 * and MusicStore.tearDown runs after every test.
 */
package com.lornerex.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.AlbumCardHolder;
import android.PlaybackConfig;
import android.PrefsAdRequestHelper;
import android.RepeatMode;
import android.TimeFormatter;
import android.Track;
import android.TrackChangeEvent2;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvivia.R;
import com.lornerex.music.services.MusicService;
import com.lornerex.videoplayer.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The now-playing screen's designs and the lock screen, while a track from the music page plays.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicThemesTest {

    /**
     * Seeds the store before each test; the tests rely on home's first track being "Blue" and its
     * second "Red".
     */
    @Before
    public void mediaStoreWithTwoSongs() throws Exception {
        MusicPlaybackTest.twoSongs();
    }

    /**
     * JUnit runs this after each test, also after a failing one.
     */
    @After
    public void tearDown() {
        MusicStore.tearDown();
    }

    @Test
    public void aChosenDesignIsStoredAndTheNowPlayingScreenShowsIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TrackActivity screen = MusicPlaybackTest.play(home, 0);
        screen.findViewById(R.id.playingMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.playerTheme).performClick();
        // Robolectric records the activity the dialog's button asks for instead of launching it,
        // so the test builds PlayerThemeActivity from that intent by hand.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayerThemeActivity.class.getName(), intent.getComponent().getClassName());
        PlayerThemeActivity themes = Robolectric.buildActivity(PlayerThemeActivity.class, intent).setup().get();

        // Row 6 is the seventh design.
        ((ViewGroup) themes.findViewById(R.id.player_theme_list)).getChildAt(6).performClick();
        // Idles before reading the preference, so any work the click posted has finished.
        MusicLibraryTest.idle();
        assertEquals(6, PrefsAdRequestHelper.getIntPref(1, "playingTheme"));

        // Back on the now-playing screen, it opens again in the chosen design.
        ActivityController<TrackActivity> controller = Robolectric.buildActivity(TrackActivity.class, screen.getIntent()).setup();
        MusicLibraryTest.idle();
        // Keeps the last AlbumCardHolder among the attached fragments; if none is attached, page
        // stays null and the check below ends in a NullPointerException rather than an assertion
        // error.
        Fragment page = null;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AlbumCardHolder) {
                page = fragment;
            }
        }
        assertTrue(MusicPlaybackTest.shows(page.getView(), "Blue"));
    }

    /** Opens home's first track (Blue) in the given now-playing design. */
    private static TrackActivity playInDesign(int design) {
        // The design is stored before home is built, so the now-playing screen that play opens
        // already reads it. Checking "Blue" here lets a later "Red" prove that next moved exactly
        // one track.
        PrefsAdRequestHelper.putIntPref(design, "playingTheme");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TrackActivity screen = MusicPlaybackTest.play(home, 0);
        assertEquals("Blue", MusicService.currentTrack.title);
        return screen;
    }

    /** Taps a now-playing button and runs what it asks of the service. */
    private static void tap(TrackActivity screen, int button) {
        // Asserting on MusicService right after the click alone would read it before the button's
        // command has been run.
        screen.findViewById(button).performClick();
        MusicPlaybackTest.runStartedServices();
    }

    /** Design 3 (TrackPlayerFragment2): its buttons (ControlClickListener) play on, shuffle and repeat. */
    @Test
    public void aTrackOpenedInDesignThreeGoesOnShufflesAndRepeats() {
        TrackActivity screen = playInDesign(3);
        tap(screen, R.id.ivNext);
        assertEquals("Red", MusicService.currentTrack.title);
        // Reads the same shuffle and repeat settings the two buttons below change, so their effect
        // is checked here rather than through the service.
        PlaybackConfig config = new PlaybackConfig(screen, 4);
        screen.findViewById(R.id.activityTrackToggleShuffle).performClick();
        assertTrue(config.isShuffleEnabled());
        // The mode before the click is kept because the test checks only that it changed, not
        // which mode follows.
        RepeatMode repeat = config.getRepeatMode();
        screen.findViewById(R.id.activityTrackPlaybackSetting).performClick();
        assertNotEquals(repeat, config.getRepeatMode());
    }

    /** Design 4 (PlayingFragment) finds every view it binds, and its next button plays on. */
    @Test
    public void aTrackOpenedInDesignFourPlaysAndGoesOn() {
        TrackActivity screen = playInDesign(4);
        tap(screen, R.id.ivNext);
        assertEquals("Red", MusicService.currentTrack.title);
    }

    /** Design 5 (TrackPlayerFragment3) reads the track's favourite row off the main thread. */
    @Test
    public void aTrackOpenedInDesignFivePlaysWithoutACrash() {
        // The preference is set by hand instead of through playInDesign, so the crash handler is
        // in place before the screen is built.
        PrefsAdRequestHelper.putIntPref(5, "playingTheme");
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        // Collects uncaught exceptions on this thread instead of letting them end the run.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            MusicPlaybackTest.play(home, 0);
            MusicLibraryTest.idle();
        } finally {
            // Restored in finally, so later tests keep the runner's handler even when building the
            // screens throws.
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }
        // Comparing the list's text puts any caught throwables into the failure message.
        assertEquals("[]", crashes.toString());
        assertEquals("Blue", MusicService.currentTrack.title);
    }

    /** Design 5's carousel holds the queue, so its title follows the track that plays next. */
    @Test
    public void designFiveShowsTheNextTrack() {
        TrackActivity screen = playInDesign(5);
        tap(screen, R.id.ivNext);
        assertEquals("Red", ((TextView) screen.findViewById(R.id.tvTrackTitle)).getText().toString());
    }

    /** A track opened in a chosen design (6 to 10) plays, and design 9's favourite marks it. */
    @Test
    public void aTrackOpenedInDesignNinePlaysAndItsFavouriteMarksIt() {
        TrackActivity screen = playInDesign(9);
        assertTrue(MusicService.mediaPlayer.isPlaying());
        // The id is taken before the click, so the search below looks for the track that played
        // when the favourite was tapped.
        long playing = MusicService.currentTrack.mediaStoreId;
        screen.findViewById(R.id.activtiyTrackFav).performClick();
        // Idles up to 100 times and stops as soon as the favourite row appears, since it is
        // written after the click returns.
        for (int i = 0; i < 100 && MusicPlaybackTest.findFavourite(screen, playing) == null; i++) {
            MusicLibraryTest.idle();
        }
        assertNotNull(MusicPlaybackTest.findFavourite(screen, playing));
    }

    /** Design 1 (TrackPlayerFragment)'s favourite marks the track that plays now, not the one first shown. */
    @Test
    public void designOnesFavouriteMarksTheTrackPlayingNow() {
        TrackActivity screen = playInDesign(1);
        // Moving on to "Red" first means a favourite that went to the first shown track, "Blue",
        // would fail the check.
        tap(screen, R.id.ivNext);
        long playing = MusicService.currentTrack.mediaStoreId;
        screen.findViewById(R.id.activtiyTrackFav).performClick();
        for (int i = 0; i < 100 && MusicPlaybackTest.findFavourite(screen, playing) == null; i++) {
            MusicLibraryTest.idle();
        }
        assertNotNull(MusicPlaybackTest.findFavourite(screen, playing));
    }

    /** Design 1 shows the artist of a next track whose title equals the one shown. */
    @Test
    public void designOneShowsTheArtistOfANextTrackWithTheSameTitle() {
        TrackActivity screen = playInDesign(1);
        // Same title "Blue" as the track on screen but artist "Choir", so only the artist shows
        // whether the screen took the new track.
        Track other = new Track(0L, 9L, "Blue", "Choir", "/music/blue2.mp3", 90, "Second", "", 0, 0, "music");
        EventBus.getDefault().post(new TrackChangeEvent2(other));
        MusicLibraryTest.idle();
        assertEquals("Choir", ((TextView) screen.findViewById(R.id.activityTrackArtist)).getText().toString());
    }

    /** Design 7 (ArtistCardHolder) wires its buttons as design 8 does: they reach the service. */
    @Test
    public void theButtonsOfDesignSevenReachTheService() {
        TrackActivity screen = playInDesign(7);
        // The first tap pauses the track that playInDesign started; the second tap checks next as
        // well.
        tap(screen, R.id.activityTrackPlayPause);
        assertFalse(MusicService.mediaPlayer.isPlaying());
        tap(screen, R.id.ivNext);
        assertEquals("Red", MusicService.currentTrack.title);
    }

    @Test
    public void aPictureThemeIsStoredAndShowsBehindHome() {
        // Robolectric's image decoder cannot read a picture file into the screen's image view, so
        // the screen starts without the cropped picture and saves what it shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetImageThemeActivity.class);
        // The existing comment above explains why no picture is passed in.
        SetImageThemeActivity screen = Robolectric.buildActivity(SetImageThemeActivity.class, intent).setup().get();
        screen.findViewById(R.id.btnApply).performClick();
        Intent home = null;
        // Idles up to 100 times until the screen asks to start home, or the check below fails on a
        // null intent.
        for (int i = 0; i < 100 && home == null; i++) {
            MusicLibraryTest.idle();
            home = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // KeyThemeCode holds the code the apply button stored; 0 is returned only when nothing was
        // stored.
        assertEquals(901, PrefsAdRequestHelper.getPrefs().getInt("KeyThemeCode", 0));

        // Home rebuilt from the started intent has to show a bitmap as its window background.
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertTrue(restarted.getWindow().getDecorView().getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void theLockScreenShowsThePlayingTrack() {
        // Set before home is built, so the app runs with the lock screen option on from the start.
        PrefsAdRequestHelper.putBoolPref("lockScreenPlayingCheck", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Plays home's second track, so "Red" is expected on the lock screen.
        MusicPlaybackTest.play(home, 1);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        MusicLibraryTest.idle();
        // The lock screen is started from the application context, so its intent is read from the
        // application's shadow, not an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LockscreenActivity.class.getName(), intent.getComponent().getClassName());
        LockscreenActivity lockscreen = Robolectric.buildActivity(LockscreenActivity.class, intent).setup().get();
        assertEquals("Red", ((TextView) lockscreen.findViewById(R.id.tvLockscreenTitle)).getText().toString());
        // The played time follows the service's progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(TimeFormatter.formatDuration(MusicService.mediaPlayer.getCurrentPosition() / 1000, false),
                ((TextView) lockscreen.findViewById(R.id.tvLockscreenProgress)).getText().toString());
    }

    @Test
    public void aConfiguredWidgetShowsThePlayingTrackAndItsButtonsReachTheService() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The widget exists before it is configured and before anything plays.
        int widgetId = widgets.createWidget(MusicWidgetProvider.class, R.layout.widget);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(RuntimeEnvironment.getApplication(), WidgetConfigureActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        WidgetConfigureActivity screen = Robolectric.buildActivity(WidgetConfigureActivity.class, configure).setup().get();
        ((SeekBar) screen.findViewById(R.id.config_widget_opacity)).setProgress(50);
        screen.findViewById(R.id.config_widget_save).performClick();
        MusicLibraryTest.idle();
        // RESULT_OK is the result the save button is expected to set.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MusicPlaybackTest.play(home, 0);
        // The playing track shows on a widget created before the track started.
        View widget = widgets.getViewFor(widgetId);
        assertEquals("Blue", ((TextView) widget.findViewById(R.id.widget_title)).getText().toString());
        // 128 is the image alpha expected from the opacity bar at 50.
        assertEquals(128, ((ImageView) widget.findViewById(R.id.widget_background)).getImageAlpha());

        widget.findViewById(R.id.widget_next).performClick();
        MusicPlaybackTest.runStartedServices();
        assertEquals("Red", MusicService.currentTrack.title);
        // The widget's view is read again after next, and its title has to follow the track now
        // playing.
        assertEquals("Red", ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.widget_title)).getText().toString());
    }
}
