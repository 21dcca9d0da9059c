/*
 * Checks that RecoverySetQuestionActivity saves the question chosen in its spinner under
 * KeyQuestion and the typed answer under KeyAnswer, then finishes.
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
public class RecoverySetQuestionActivityTest {
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        // The static prefs field is pointed at this run's "MySharedPref" before the activity is
        // built.
        PrefsAdRequestHelper.prefs = prefs;
    }

    @Test
    public void questionAndAnswerAreSaved() {
        RecoverySetQuestionActivity activity = Robolectric.buildActivity(RecoverySetQuestionActivity.class).setup().get();
        Spinner spinner = activity.findViewById(R.id.spinnerQuestion);
        // Position 1 rather than the spinner's default 0, so a save that ignored the choice and
        // kept the first item would fail.
        spinner.setSelection(1);
        // A Spinner reports its selection through a posted callback, so the main looper is idled
        // before confirm is clicked.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.etAnswer)).setText("Paris");
        activity.findViewById(R.id.btnConfirm).performClick();

        // The expected question is read from the spinner itself, so the test does not hard-code
        // the question texts.
        assertEquals(spinner.getItemAtPosition(1), prefs.getString("KeyQuestion", ""));
        assertEquals("Paris", prefs.getString("KeyAnswer", ""));
        assertTrue(activity.isFinishing());
    }
}
