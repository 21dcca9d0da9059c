/*
 * Checks that the Application Robolectric creates from the manifest has set its static instance,
 * the preferences, the cast launch options, a VideoCache folder in the external cache and the
 * column index cache.
 */
package com.lornerex.videoplayer.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.CastDefaults;
import android.ColumnIndexes;
import android.PrefsAdRequestHelper;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The manifest's Application starts the app: prefs, cast options, the video cache, the activity callbacks. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startPreparesTheAppAndFollowsTheStartedActivity() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.instance);
        assertNotNull(PrefsAdRequestHelper.prefs);
        assertEquals("en", CastDefaults.launchOptions.getLanguage());
        assertTrue(CastDefaults.launchOptions.getRelaunchIfRunning());
        assertTrue(new File(app.getExternalCacheDir(), "VideoCache").isDirectory());
        assertNotNull(ColumnIndexes.cache);

        // A plain framework Activity is enough, because currentActivity follows any started
        // activity through the application's activity callbacks.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, app.currentActivity);
    }
}
