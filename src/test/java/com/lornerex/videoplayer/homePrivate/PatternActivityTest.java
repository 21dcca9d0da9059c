/*
 * Tests PatternActivity by drawing on its PatternLockView with synthetic touch events. With no
 * pattern saved, the screen asks for one and then for its confirmation, and a matching second
 * drawing stores it under SAVED_Gesture_KEY and finishes. Once a pattern is stored, a later
 * PatternActivity checks drawings against it and, on a match, starts PinActivity to reset the PIN.
 * Both tests share the MySharedPref file, which PrefsAdRequestHelper.prefs is pointed at before
 * each test.
 */
package com.lornerex.videoplayer.homePrivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.PrefsAdRequestHelper;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.itsxtt.patternlock.PatternLockView;
import com.ixvivia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PatternActivityTest {
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        PrefsAdRequestHelper.prefs = prefs;
    }

    // Draws through the dots of the 3x3 grid, numbered row by row.
    private static void draw(PatternActivity activity, int... ids) {
        PatternLockView view = activity.findViewById(R.id.patternLockView);
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < ids.length; i++) {
            // The first point presses and the rest move, and an up event follows at the last
            // point. All events share one timestamp.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Dot n sits in column n % 3 and row n / 3, and the touch goes to that cell's centre.
            // Dot 5, for example, lands at x = 2.5 * width / 3 and y = 1.5 * height / 3.
            float x = (ids[i] % 3 + 0.5f) * view.getWidth() / 3;
            float y = (ids[i] / 3 + 0.5f) * view.getHeight() / 3;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
            if (i == ids.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private static String title(PatternActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void patternDrawnTwiceIsSaved() {
        PatternActivity activity = Robolectric.buildActivity(PatternActivity.class).setup().get();
        assertEquals(activity.getString(R.string.create_your_pattern), title(activity));

        draw(activity, 0, 1, 2, 5);
        assertEquals(activity.getString(R.string.confirm_your_pattern), title(activity));
        // The reset button appears once a first pattern has been drawn.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvReset).getVisibility());
        draw(activity, 0, 1, 2, 5);

        // The pattern is stored as a string set, and the test checks only that the set exists.
        assertNotNull(prefs.getStringSet("SAVED_Gesture_KEY", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPatternIsRefusedAndTheRightOneOpensThePinReset() {
        PatternActivity setter = Robolectric.buildActivity(PatternActivity.class).setup().get();
        // Drawing 6, 4, 2 twice saves the diagonal from the bottom-left dot to the top-right dot.
        draw(setter, 6, 4, 2);
        draw(setter, 6, 4, 2);

        PatternActivity activity = Robolectric.buildActivity(PatternActivity.class).setup().get();
        // The same three dots drawn in reverse order are refused, so the check depends on the
        // order of the dots, not only on which dots are used.
        draw(activity, 2, 4, 6);
        assertEquals(activity.getString(R.string.wrong_pattern), title(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        draw(activity, 6, 4, 2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinActivity.class.getName(), next.getComponent().getClassName());
        // The extra tells PinActivity to set a new PIN rather than check the old one.
        assertTrue(next.getBooleanExtra("isResetPin", false));
    }
}
