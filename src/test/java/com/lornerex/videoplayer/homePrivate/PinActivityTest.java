/*
 * Tests PinActivity's modes by tapping its keypad by id and advancing the main looper by hand for
 * its delayed steps. The mode depends on saved_passcode_key. With no key stored, a new PIN must be
 * typed twice. With a key stored, entries are checked: a wrong one is cleared, a match opens
 * PrivateLockerActivity, and after three misses recovery is offered by question or by stored
 * pattern. With the isResetPin extra, a new PIN is saved and the screen answers RESULT_OK.
 * Robolectric gives each test a fresh application, so the preferences file starts empty unless a
 * test writes to it.
 */
package com.lornerex.videoplayer.homePrivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.PrefsAdRequestHelper;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvivia.R;
import com.lornerex.videoplayer.otptextview.ItemView;
import com.lornerex.videoplayer.otptextview.OtpTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PinActivityTest {
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        PrefsAdRequestHelper.prefs = prefs;
    }

    // Keys 0 to 9 of the keypad, by digit.
    private static final int[] KEYS = {R.id.tv11, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9};

    private static void type(PinActivity activity, String pin) {
        for (char digit : pin.toCharArray()) {
            // digit - '0' turns '7' into 7. Any character other than 0-9 would fall outside the
            // array.
            activity.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    private static void idle(long millis) {
        // idleFor runs every task that falls due within that span of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String title(PinActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvPinTitle)).getText().toString();
    }

    @Test
    public void mismatchedConfirmationStartsTheNewPinOver() {
        PinActivity activity = Robolectric.buildActivity(PinActivity.class).setup().get();
        type(activity, "1234");
        // The 500 ms pause lets the first entry move on to the confirm step before the second is
        // typed.
        idle(500);
        type(activity, "4321");
        idle(1000);

        // The fallback "0" coming back means no PIN was written.
        assertEquals("0", prefs.getString("saved_passcode_key", "0"));
        assertEquals(activity.getString(R.string.create_your_pin), title(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPinIsRefusedAndTheRightOneOpensTheLocker() {
        // A stored PIN puts the screen in enter mode.
        prefs.edit().putString("saved_passcode_key", "2580").commit();
        PinActivity activity = Robolectric.buildActivity(PinActivity.class).setup().get();
        assertEquals(activity.getString(R.string.enter_your_pin), title(activity));
        OtpTextView otp = activity.findViewById(R.id.otpTextView);

        type(activity, "1111");
        // The error state is set on the first digit cell as soon as the fourth digit is typed,
        // before any idling.
        assertEquals(ItemView.STATE_ERROR, otp.itemViews.get(0).viewState);
        idle(1000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After 1 s the wrong entry has been cleared to an empty string.
        assertEquals("", otp.getOtp());

        type(activity, "2580");
        idle(1000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivateLockerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void thirdWrongPinOffersTheRecoveryQuestion() {
        prefs.edit().putString("saved_passcode_key", "2580").putString("KeyQuestion", "Q").putString("KeyAnswer", "A").commit();
        PinActivity activity = Robolectric.buildActivity(PinActivity.class).setup().get();
        // Three misses, each followed by 1 s of idling.
        for (int i = 0; i < 3; i++) {
            type(activity, "1111");
            idle(1000);
        }
        // The latest dialog is the recovery bottom sheet. With KeyQuestion and KeyAnswer saved,
        // its question option is visible.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tvQuestion).getVisibility());

        // The question option was chosen for the user, so OK opens the question check.
        sheet.findViewById(R.id.btnOk).performClick();
        // The check is started for a result, so the recovery's outcome comes back to PinActivity.
        assertEquals(VerifyQuestionActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aStoredPatternIsOfferedForRecovery() {
        // A stored gesture set, with no question saved, makes the sheet offer the pattern and hide
        // the question option.
        prefs.edit().putString("saved_passcode_key", "2580").putStringSet("SAVED_Gesture_KEY", Collections.singleton("0:4")).commit();
        PinActivity activity = Robolectric.buildActivity(PinActivity.class).setup().get();
        // Here the recovery sheet is opened from the options menu rather than through three wrong
        // entries.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menuQuestion));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tvGesture).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.tvQuestion).getVisibility());

        sheet.findViewById(R.id.btnOk).performClick();
        // PatternActivity is started for a result, so its outcome comes back to PinActivity.
        assertEquals(PatternActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void resetModeSavesTheNewPinAndAnswersOk() {
        // Even with a PIN stored, reset mode goes straight to creating a new one, since the old
        // PIN is never typed.
        prefs.edit().putString("saved_passcode_key", "2580").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinActivity.class).putExtra("isResetPin", true);
        PinActivity activity = Robolectric.buildActivity(PinActivity.class, intent).setup().get();
        type(activity, "4321");
        idle(500);
        type(activity, "4321");
        idle(1000);

        assertEquals("4321", prefs.getString("saved_passcode_key", "0"));
        // Reset mode answers RESULT_OK and finishes instead of opening the locker.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
