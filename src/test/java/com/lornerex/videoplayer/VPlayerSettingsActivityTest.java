package com.lornerex.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.PrefsAdRequestHelper;
import android.VideoEntity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;
import com.lornerex.browser.activity.BrowserHomeActivity;
import com.lornerex.videoplayer.homeVideo.DeviceVideos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/**
 * The player settings screen, opened from the home screen's menu: each toggle shows and stores its
 * preference (the bookmark toggle hides the browser's bookmarks, Hide history home's history
 * strip), the orientation row's dialog stores the choice, and a language chosen from the language
 * row makes home again in that language.
 */
@RunWith(RobolectricTestRunner.class)
public class VPlayerSettingsActivityTest {

    // The static store outlives each test's Application; point it at this test's preferences, as
    // MyApplication does on a start.
    @Before
    public void openPrefs() {
        PrefsAdRequestHelper.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0);
    }

    @Test
    public void togglesAndOrientationAreStored() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shadowOf(home).clickMenuItem(R.id.menuSetting));
        Intent next = shadowOf(home).getNextStartedActivity();
        VPlayerSettingsActivity activity = Robolectric.buildActivity(VPlayerSettingsActivity.class, next).setup().get();
        SharedPreferences prefs = PrefsAdRequestHelper.prefs;

        // Resume defaults to on; turning it off stores false for the player.
        ToggleButton resume = activity.findViewById(R.id.cbResume);
        assertTrue(resume.isChecked());
        resume.performClick();
        assertFalse(prefs.getBoolean("KeyResumeVideo", true));

        // Auto popup play ends with the KeyAutoPopupPlay listener, so that key is stored.
        ToggleButton autoPopup = activity.findViewById(R.id.cbAutoPopUpPlay);
        assertFalse(autoPopup.isChecked());
        autoPopup.performClick();
        assertTrue(prefs.getBoolean("KeyAutoPopupPlay", false));

        ((ToggleButton) activity.findViewById(R.id.cbShowHistory)).performClick();
        assertTrue(prefs.getBoolean("KeyDoNotShowHistory", false));

        // Turning bookmarks off hides the browser's bookmark list.
        ((ToggleButton) activity.findViewById(R.id.cbShowBookMark)).performClick();
        assertFalse(prefs.getBoolean("KeyShowBookMark", true));
        BrowserHomeActivity browser = Robolectric.buildActivity(BrowserHomeActivity.class).setup().get();
        assertEquals(View.GONE, browser.currentFragment.binding.recyclerView.getVisibility());

        activity.findViewById(R.id.clVideoOrientation).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioButton screenRotate = dialog.findViewById(R.id.rbScreenRotate);
        screenRotate.performClick();
        assertEquals("SOScreenRotate", prefs.getString("KeyScreenOrientation", null));
        assertFalse(dialog.isShowing());

        // The language row shows the stored language's name and opens the language choice.
        assertEquals("English", ((TextView) activity.findViewById(R.id.tvLanguageDes)).getText().toString());
        activity.findViewById(R.id.clLanguage).performClick();
        Intent languageIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), languageIntent.getComponent().getClassName());

        // Choosing Deutsch there stores it and makes home again, in a new task, in that language.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, languageIntent).setup().get();
        RecyclerView languages = language.findViewById(R.id.rvLanguage);
        languages.measure(1080, 1920);
        languages.layout(0, 0, 1080, 1920);
        for (int i = 0; i < languages.getChildCount(); i++) {
            View item = languages.getChildAt(i);
            if (((TextView) item.findViewById(R.id.tvLanguage)).getText().toString().equals("Deutsch")) {
                item.performClick();
            }
        }
        language.findViewById(R.id.tvDone).performClick();
        assertEquals("de", prefs.getString("selectedLanguage", null));
        Intent again = shadowOf(language).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        HomeActivity german = Robolectric.buildActivity(HomeActivity.class, again).setup().get();
        assertEquals("de", german.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void hidingTheHistoryHidesHomesStripWhenHomeComesBack() throws Exception {
        File folder = DeviceVideos.install("film.mp4");
        String path = new File(folder, "film.mp4").getPath();
        long id;
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data = ?", new String[]{path}, null)) {
            row.moveToFirst();
            id = row.getLong(0);
        }
        new VideoEntity("2026 Dec 15", id, path, 30000, "NORMAL", 0, null, 0).save();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        View strip = home.findViewById(R.id.clHistory);
        for (int i = 0; i < 200 && strip.getVisibility() != View.VISIBLE; i++) DeviceVideos.idle();
        assertEquals(View.VISIBLE, strip.getVisibility());

        assertTrue(shadowOf(home).clickMenuItem(R.id.menuSetting));
        controller.pause().stop();
        VPlayerSettingsActivity settings = Robolectric.buildActivity(VPlayerSettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ((ToggleButton) settings.findViewById(R.id.cbShowHistory)).performClick();
        // Back home: the page reads the history again and keeps the strip hidden.
        controller.restart().resume();
        for (int i = 0; i < 200 && strip.getVisibility() == View.VISIBLE; i++) DeviceVideos.idle();
        for (int i = 0; i < 20; i++) DeviceVideos.idle();
        assertEquals(View.GONE, strip.getVisibility());
    }
}
