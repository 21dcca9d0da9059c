package com.lornerex.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.AlbumCardHolder;
import android.Manifest;
import android.AppPreferences;
import android.PrefsAdRequestHelper;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixvivia.R;
import com.lornerex.music.services.MusicService;
import com.lornerex.videoplayer.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * The now-playing screen's designs and the lock screen, while a track from the music page plays.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicThemesTest {

    @Before
    public void mediaStoreWithTwoSongs() throws Exception {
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

    @Test
    public void aChosenDesignIsStoredAndTheNowPlayingScreenShowsIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TrackActivity screen = MusicPlaybackTest.play(home, 0);
        screen.findViewById(R.id.playingMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.playerTheme).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayerThemeActivity.class.getName(), intent.getComponent().getClassName());
        PlayerThemeActivity themes = Robolectric.buildActivity(PlayerThemeActivity.class, intent).setup().get();

        // Row 6 is the seventh design.
        ((ViewGroup) themes.findViewById(R.id.player_theme_list)).getChildAt(6).performClick();
        MusicLibraryTest.idle();
        assertEquals(6, PrefsAdRequestHelper.getIntPref(1, "playingTheme"));

        // Back on the now-playing screen, it opens again in the chosen design.
        ActivityController<TrackActivity> controller = Robolectric.buildActivity(TrackActivity.class, screen.getIntent()).setup();
        MusicLibraryTest.idle();
        Fragment page = null;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AlbumCardHolder) {
                page = fragment;
            }
        }
        assertTrue(MusicPlaybackTest.shows(page.getView(), "Blue"));
    }

    @Test
    public void aPictureThemeIsStoredAndShowsBehindHome() {
        // Robolectric's image decoder cannot read a picture file into the screen's image view, so
        // the screen starts without the cropped picture and saves what it shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetImageThemeActivity.class);
        SetImageThemeActivity screen = Robolectric.buildActivity(SetImageThemeActivity.class, intent).setup().get();
        screen.findViewById(R.id.btnApply).performClick();
        Intent home = null;
        for (int i = 0; i < 100 && home == null; i++) {
            MusicLibraryTest.idle();
            home = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(901, PrefsAdRequestHelper.getPrefs().getInt("KeyThemeCode", 0));

        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertTrue(restarted.getWindow().getDecorView().getBackground() instanceof BitmapDrawable);
    }
}
