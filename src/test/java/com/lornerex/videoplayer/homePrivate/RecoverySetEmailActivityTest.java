/*
 * Checks that RecoverySetEmailActivity's confirm button stores the typed text under KeyEmail in
 * "MySharedPref" and finishes only when it is a well-formed address. Malformed text leaves
 * KeyEmail unset and keeps the screen open.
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
public class RecoverySetEmailActivityTest {
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        // PrefsAdRequestHelper.prefs is static, so it is reset to this run's preferences before
        // the activity is built.
        PrefsAdRequestHelper.prefs = prefs;
    }

    @Test
    public void onlyAWellFormedEmailIsSaved() {
        RecoverySetEmailActivity activity = Robolectric.buildActivity(RecoverySetEmailActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.etEmail);
        email.setText("not an address");
        activity.findViewById(R.id.btnConfirm).performClick();
        assertEquals("", prefs.getString("KeyEmail", ""));
        // The screen stays open after a rejected address, so the user can try again.
        assertFalse(activity.isFinishing());

        // The same activity is used, so this valid address is confirmed right after the rejected
        // one.
        email.setText("me@example.org");
        activity.findViewById(R.id.btnConfirm).performClick();
        assertEquals("me@example.org", prefs.getString("KeyEmail", ""));
        assertTrue(activity.isFinishing());
    }
}
