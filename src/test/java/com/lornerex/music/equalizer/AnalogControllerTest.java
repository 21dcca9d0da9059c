/*
 * Touch tests for the AnalogController knob. The helper draws the knob on a 200 x 200 canvas so
 * its centre is known, and it records each progress value the listener hears. One test turns the
 * knob a quarter clockwise, and the other shows that a disabled knob neither moves nor reports.
 */
package com.lornerex.music.equalizer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalogControllerTest {

    /** A knob drawn on a 200 x 200 canvas, so its centre is (100, 100). */
    private AnalogController knob(List<Integer> heard) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnalogController knob = new AnalogController(activity);
        // Every value the knob reports is appended to heard, so the last entry is the most recent
        // one.
        knob.setOnProgressChangedListener(heard::add);
        knob.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        return knob;
    }

    private static void touch(AnalogController knob, int action, float x, float y) {
        // Down time and event time are both 0 and meta state is 0; only action and position matter
        // to the knob here.
        knob.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void turningTheKnobAQuarterClockwiseRaisesItsProgressBySix() {
        List<Integer> heard = new ArrayList<>();
        AnalogController knob = knob(heard);
        // From the left of the centre (sector 6) to above it (sector 12).
        touch(knob, MotionEvent.ACTION_DOWN, 20, 100);
        touch(knob, MotionEvent.ACTION_MOVE, 100, 20);
        touch(knob, MotionEvent.ACTION_UP, 100, 20);
        assertEquals(7, knob.getProgress());
        assertEquals(Integer.valueOf(7), heard.get(heard.size() - 1));
    }

    @Test
    public void aDisabledKnobIgnoresTheTurn() {
        List<Integer> heard = new ArrayList<>();
        AnalogController knob = knob(heard);
        knob.setEnable(false);
        touch(knob, MotionEvent.ACTION_DOWN, 20, 100);
        touch(knob, MotionEvent.ACTION_MOVE, 100, 20);
        // Progress stays at its starting value of 1, and the listener is never called.
        assertEquals(1, knob.getProgress());
        assertEquals(0, heard.size());
    }
}
