package com.lornerex.videoplayer;

import static org.junit.Assert.assertEquals;

import android.PrefsAdRequestHelper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The themes screen, launched through the manifest: tapping the white tile stores code 0, the app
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
        VPlayerThemesActivity activity = Robolectric.buildActivity(VPlayerThemesActivity.class).setup().get();
        // Nothing stored reads as the dark theme 99.
        assertEquals(0xFF171717, windowBackground(activity));

        RecyclerView rvThemes = activity.findViewById(R.id.rvThemes);
        // The tiles are 99, 0, 1, 2, 3 and the picture; the second is the white theme.
        View whiteTile = rvThemes.getChildAt(1);
        assertEquals(View.GONE, whiteTile.findViewById(R.id.ivSelected).getVisibility());
        whiteTile.performClick();
        assertEquals(0, PrefsAdRequestHelper.getIntPref(99, "KeyThemeCode"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals(0xFFFFFFFF, windowBackground(home));
        ColorDrawable bar = (ColorDrawable) home.findViewById(R.id.bottomNavigation).getBackground();
        assertEquals(Color.WHITE, bar.getColor());
    }

    private static int windowBackground(android.app.Activity activity) {
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }
}
