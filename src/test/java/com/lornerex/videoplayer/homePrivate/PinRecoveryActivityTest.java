/*
 * Checks under Robolectric that each of the PIN recovery screen's two rows starts its own setup
 * screen. The question row opens RecoverySetQuestionActivity, and the pattern row opens
 * PatternActivity with isEditPattern set to false.
 */
package com.lornerex.videoplayer.homePrivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.PrefsAdRequestHelper;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.ixvivia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinRecoveryActivityTest {
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        // PrefsAdRequestHelper.prefs is static, so every test sets it again to this run's
        // "MySharedPref" file before any activity is built.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        PrefsAdRequestHelper.prefs = prefs;
    }

    @Test
    public void rowsOpenTheirSetupScreens() {
        PinRecoveryActivity activity = Robolectric.buildActivity(PinRecoveryActivity.class).setup().get();
        activity.findViewById(R.id.tvSetQuestion).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so the next call sees
        // only the pattern row's launch.
        assertEquals(RecoverySetQuestionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tvSetPattern).performClick();
        Intent pattern = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatternActivity.class.getName(), pattern.getComponent().getClassName());
        // The default is true, so this passes only when the extra is present and false.
        assertFalse(pattern.getBooleanExtra("isEditPattern", true));
    }
}
