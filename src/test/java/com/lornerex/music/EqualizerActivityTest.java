/*
 * Drives the equalizer screen against a MusicService that is already playing, using the effect
 * shadows from AudioEffectShadows. The @Before step clears the static equalizer state in
 * ViewFinder, registers a 60-second fake media file and starts the service on a single track.
 * open() reaches EqualizerActivity the way a user does, passing each recorded intent on to the
 * next screen it builds. Tests then change controls on the fragment or the activity and read the
 * results back from the Equalizer, the BassBoost, the service's media player or ViewFinder's
 * static fields.
 */
package com.lornerex.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.EqualizerFragment;
import android.PrefsAdRequestHelper;
import android.Track;
import android.ViewFinder;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvivia.R;
import com.lornerex.music.equalizer.AnalogController;
import com.lornerex.music.services.MusicService;
import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.VPlayerSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AudioEffectShadows.BassBoostShadow.class, AudioEffectShadows.EqualizerShadow.class})
public class EqualizerActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Plays a track through MusicService, as the music screens start it. */
    @Before
    public void playATrack() {
        // The static store outlives each test's Application, as in the other screens' tests.
        PrefsAdRequestHelper.prefs = context.getSharedPreferences("MySharedPref", 0);
        // ViewFinder's fields are static, so without this they would carry the last test's state,
        // enable flag, preset and band levels into this one; the five zeros match the five bands
        // the tests read.
        ViewFinder.equalizerState = null;
        ViewFinder.enabled = true;
        ViewFinder.initialized = false;
        ViewFinder.presetIndex = 0;
        ViewFinder.bandLevels = new int[5];
        String path = "/music/song.mp3";
        // MediaInfo(60000, 0) gives the path a 60000 ms duration and no preparation delay, so
        // ShadowMediaPlayer can prepare it at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // These statics outlive each test, so the player left by an earlier test is dropped and
        // the queue is rebuilt to hold only track 21.
        MusicService.mediaPlayer = null;
        MusicService.queue = new ArrayList<>();
        MusicService.queue.add(new Track(0L, 21L, "Song", "Artist", path, 60, "Album", "", 0, 0, "music"));
        Intent intent = new Intent(context, MusicService.class)
                .setAction("com.lornerex.videoplayer.action.INIT").putExtra("track_id", 21L);
        // The intent's track_id of 21 matches the queued Track; startCommand passes flags 0 and
        // start id 1.
        Robolectric.buildService(MusicService.class, intent).create().startCommand(0, 1);
        MusicStore.awaitPlaying(21L);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the equalizer as the program joins it: the home screen's menu, the player settings,
     * their equalizer row.
     */
    private ActivityController<EqualizerActivity> open() {
        // The two media-read permissions are granted before HomeActivity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.menuSetting);
        VPlayerSettingsActivity settings = Robolectric.buildActivity(VPlayerSettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The settings row's click only records an intent, which the next two lines build
        // EqualizerActivity from.
        settings.findViewById(R.id.clEqualizer).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        ActivityController<EqualizerActivity> controller = Robolectric.buildActivity(EqualizerActivity.class, next).setup();
        // Runs work posted to the main looper, so the equalizer fragment is attached before
        // fragment() reads the manager.
        idle();
        return controller;
    }

    private static EqualizerFragment fragment(EqualizerActivity activity) {
        // Takes the first fragment in the manager, which works while the equalizer fragment is the
        // only one there.
        return (EqualizerFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static void turn(AnalogController knob) {
        // The knob is drawn once on a 200 by 200 canvas before it gets touches; it is then pressed
        // at (20,100), dragged to (100,20) and released there.
        knob.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888)));
        knob.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 100, 0));
        knob.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 20, 0));
        knob.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 20, 0));
    }

    @Test
    public void aReverbPresetSetsTheFiveBandsItComputes() {
        EqualizerActivity activity = open().get();
        activity.binding.btnLargeHall.performClick();
        EqualizerFragment fragment = fragment(activity);
        for (short band = 0; band < 5; band++) {
            // The preset yields the levels 6, 7, 8, 9 and 10 on bands 0 to 4.
            assertEquals(6 + band, fragment.equalizer.getBandLevel(band));
        }
    }

    /** A rotation keeps one equalizer panel: the restored one, not a second over it. */
    @Test
    public void aRotationKeepsOneEqualizerPanel() {
        ActivityController<EqualizerActivity> controller = open();
        // recreate() destroys the activity and rebuilds it from its saved state, which restores
        // the fragment manager's fragments too.
        controller.recreate();
        idle();
        int panels = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EqualizerFragment) {
                panels++;
            }
        }
        assertEquals(1, panels);
    }

    @Test
    public void movingABandSetsThatBandsLevel() {
        EqualizerFragment fragment = fragment(open().get());
        short min = fragment.equalizer.getBandLevelRange()[0];
        // Seekbar progress is the level minus the minimum: with the -1500..1500 range, progress
        // 1500 + 300 = 1800 sets band 2, the third seekbar, to 300.
        fragment.binding.mainVerticalSeekBar3.setProgress(-min + 300);
        assertEquals(300, fragment.equalizer.getBandLevel((short) 2));
        assertEquals(300, ViewFinder.bandLevels[2]);
    }

    @Test
    public void turningTheBassKnobSetsTheBassStrength() {
        EqualizerFragment fragment = fragment(open().get());
        fragment.binding.tbBass.setChecked(true);
        // In integer arithmetic 7 * 1000 / 19 is 368, so that is the strength the knob must set.
        turn(fragment.binding.controllerBass);
        // Progress 7 of 19.
        assertEquals(7 * 1000 / 19, fragment.bassBoost.getRoundedStrength());
    }

    @Test
    public void switchingTheEqualizerOffDisablesTheEffects() {
        EqualizerFragment fragment = fragment(open().get());
        // The switch is turned on first so that turning it off is a real change, since a
        // CompoundButton calls its listener only when the checked state changes.
        fragment.binding.tbEqualizer.setChecked(true);
        fragment.binding.tbEqualizer.setChecked(false);
        assertFalse(fragment.equalizer.getEnabled());
        assertFalse(fragment.bassBoost.getEnabled());
        assertEquals(View.VISIBLE, fragment.binding.flDisabled.getVisibility());
    }

    @Test
    public void aBandLevelComesBackWhenTheScreenOpensAgain() {
        ActivityController<EqualizerActivity> first = open();
        EqualizerFragment fragment = fragment(first.get());
        short min = fragment.equalizer.getBandLevelRange()[0];
        // Progress 1500 - 200 = 1300 sets band 1, the second seekbar, to -200.
        fragment.binding.mainVerticalSeekBar2.setProgress(-min - 200);
        // The first screen is fully torn down, so the reopened one has to get the level back from
        // stored state, not from a live view.
        first.pause().stop().destroy();

        EqualizerFragment again = fragment(open().get());
        assertEquals(-min - 200, again.binding.mainVerticalSeekBar2.getProgress());
        assertEquals(-200, again.equalizer.getBandLevel((short) 1));
    }

    @Test
    public void theBalanceKnobsSetThePlayersSideVolumes() {
        EqualizerActivity activity = open().get();
        // The balance switch is turned on before the knob is set and turned.
        activity.binding.tbSoundBalance.setChecked(true);
        activity.binding.controllerLeft.setProgress(9);
        turn(activity.binding.controllerLeft);
        ShadowMediaPlayer player = shadowOf(MusicService.mediaPlayer);
        // Progress 9 + 6 = 15 gives (15 + 1) / 20 on the left; the right stays at 1.0.
        assertEquals(0.8f, player.getLeftVolume(), 0.001f);
        assertEquals(1.0f, player.getRightVolume(), 0.001f);
    }

    @Test
    public void theAmplifierRaisesTheLowBandAndLowersTheHighOne() {
        EqualizerActivity activity = open().get();
        activity.binding.tbAmplifier.setChecked(true);
        activity.binding.sbAmplifier.setProgress(20);
        // Progress 20: 2.1 * 10 = 21 on band 0, -1.6 * 10 = -16 on band 4.
        assertEquals(21, MusicService.equalizer.getBandLevel((short) 0));
        assertEquals(-16, MusicService.equalizer.getBandLevel((short) 4));
        assertTrue(MusicService.amplifierEnabled);
    }
}
