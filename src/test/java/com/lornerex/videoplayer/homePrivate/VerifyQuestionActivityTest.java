/*
 * Checks VerifyQuestionActivity against a question and answer stored beforehand in "MySharedPref".
 * The screen must show the stored question and keep confirm disabled until an answer is typed. A
 * wrong answer must start nothing, and a matching one must start PinActivity with isResetPin set
 * to true.
 */
package com.lornerex.videoplayer.homePrivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.PrefsAdRequestHelper;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixvivia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VerifyQuestionActivityTest {
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        PrefsAdRequestHelper.prefs = prefs;
    }

    @Test
    public void rightAnswerOpensThePinReset() {
        // commit() writes the preferences synchronously, so the values are in place before the
        // activity is built and reads them.
        prefs.edit().putString("KeyQuestion", "In which city were you born?").putString("KeyAnswer", "Paris").commit();
        VerifyQuestionActivity activity = Robolectric.buildActivity(VerifyQuestionActivity.class).setup().get();
        assertEquals("In which city were you born?", ((TextView) activity.findViewById(R.id.tvQuestion)).getText().toString());
        Button confirm = activity.findViewById(R.id.btnConfirm);
        EditText answer = activity.findViewById(R.id.etAnswer);
        // Confirm starts disabled while the answer field is still empty.
        assertFalse(confirm.isEnabled());

        answer.setText("Lyon");
        confirm.performClick();
        // Null means the wrong answer started no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The stored answer is "Paris", and this text differs only in case and surrounding spaces,
        // so the check must trim and ignore case.
        answer.setText(" paris ");
        confirm.performClick();
        // The wrong answer queued nothing, so the next intent is this launch.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isResetPin", false));
    }
}
