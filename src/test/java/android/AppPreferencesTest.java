package android;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home list reads its sort order and view mode through AppPreferences.sharedPrefs, which
 * throws "prefs not initialize" while unset: the app's start hands it the preferences it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    @Test
    public void startHandsTheListTheAppsPreferences() {
        assertSame(PrefsAdRequestHelper.prefs, AppPreferences.sharedPrefs);
    }
}
