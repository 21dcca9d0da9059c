/*
 * Covers the themes screen under Robolectric. One test goes from home's explore tab to the themes
 * list and taps the second tile. It checks the stored KeyThemeCode, the delayed start of home, and
 * the new home's window and bottom-bar colours. The other test taps the sixth tile and feeds the
 * picker and crop results back by hand until the next screen starts with the cropped file's path.
 * Colours are compared as ARGB ints read by windowBackground from each activity's theme.
 */
package com.lornerex.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.PrefsAdRequestHelper;
import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;
import com.lornerex.music.SetImageThemeActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The themes screen, opened from home's explore tab: tapping the white tile stores code 0, the app
 * restarts at the home screen, and home is made with the white theme and its white bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class VPlayerThemesActivityTest {

    // The static store outlives each test's Application; point it at this test's preferences, as
    // MyApplication does on a start.
    @Before
    public void openPrefs() {
        PrefsAdRequestHelper.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0);
    }

    @Test
    public void choosingWhiteThemeIsStoredAndApplied() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        // From home: the explore tab's themes icon.
        HomeActivity start = Robolectric.buildActivity(HomeActivity.class).setup().get();
        start.findViewById(R.id.tvExplore).performClick();
        // Idling lets the explore tab's content show before its themes icon is clicked.
        ShadowLooper.idleMainLooper();
        start.findViewById(R.id.ivThemes).performClick();
        VPlayerThemesActivity activity = Robolectric.buildActivity(VPlayerThemesActivity.class,
                Shadows.shadowOf(start).getNextStartedActivity()).setup().get();
        // Nothing stored reads as the dark theme 99.
        assertEquals(0xFF171717, windowBackground(activity));

        RecyclerView rvThemes = activity.findViewById(R.id.rvThemes);
        // The tiles are 99, 0, 1, 2, 3 and the picture; the second is the white theme.
        View whiteTile = rvThemes.getChildAt(1);
        // The selection mark is hidden before the click, so the white theme is not already the
        // chosen one.
        assertEquals(View.GONE, whiteTile.findViewById(R.id.ivSelected).getVisibility());
        whiteTile.performClick();
        assertEquals(0, PrefsAdRequestHelper.getIntPref(99, "KeyThemeCode"));

        // One second of main-looper time lets the delayed start of home run before the started
        // intent is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // 0xFFFFFFFF is opaque white, against 0xFF171717 on the themes screen before the change.
        assertEquals(0xFFFFFFFF, windowBackground(home));
        ColorDrawable bar = (ColorDrawable) home.findViewById(R.id.bottomNavigation).getBackground();
        assertEquals(Color.WHITE, bar.getColor());
    }

    @Test
    public void thePictureTileCropsThePickedImageForThePictureTheme() {
        VPlayerThemesActivity activity = Robolectric.buildActivity(VPlayerThemesActivity.class).setup().get();
        RecyclerView rvThemes = activity.findViewById(R.id.rvThemes);
        // Child 5 is the sixth tile, the picture, in the order given in the other test.
        rvThemes.getChildAt(5).performClick();

        ShadowActivity.IntentForResult pick = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Delivers a content URI to the activity's result handler as if the image picker had
        // returned it.
        Shadows.shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        ShadowActivity.IntentForResult crop = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // The crop screen is uCrop's own activity, which the app's manifest must declare.
        assertNotNull(activity.getPackageManager().resolveActivity(crop.intent, 0));
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        assertEquals("music_back_img.jpg", output.getLastPathSegment());
        // The crop result hands back the same output URI the crop request was given.
        Shadows.shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SetImageThemeActivity.class.getName(), next.getComponent().getClassName());
        // The next screen receives the file path of the crop output, not the URI.
        assertEquals(output.getPath(), next.getStringExtra("availablePath"));
    }

    private static int windowBackground(Activity activity) {
        // Reads the resolved windowBackground attribute; getColor falls back to 0 if it is absent,
        // and recycle releases the TypedArray.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }
}
