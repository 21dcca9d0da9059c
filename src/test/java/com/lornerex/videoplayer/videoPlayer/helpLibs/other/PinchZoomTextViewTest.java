/*
 * Checks that clearing the subtitle view's text during a touch is held back until the finger
 * lifts.
 */
package com.lornerex.videoplayer.videoPlayer.helpLibs.other;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's subtitle view keeps its text while a finger holds it, and clears it on release. */
@RunWith(RobolectricTestRunner.class)
public class PinchZoomTextViewTest {
    @Test
    public void emptyTextWaitsForTheFingerToLift() {
        PinchZoomTextView view = new PinchZoomTextView(RuntimeEnvironment.getApplication());
        view.setText("Hello");
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Clearing while the finger is down leaves the old text showing.
        view.setText("");
        assertEquals("Hello", view.getText().toString());
        // The release applies the pending empty text.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("", view.getText().toString());
    }
}
