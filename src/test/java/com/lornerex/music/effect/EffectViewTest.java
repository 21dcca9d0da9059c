/*
 * Draw tests for EffectView. Each effect number is set, a red colour is set and 128 loud samples
 * are fed, all equal to 100. The view is drawn into a 200 x 200 bitmap, which is then scanned for
 * any pixel that is not fully transparent. A second test reads the gradient colours the view
 * derives from a dark colour.
 */
package com.lornerex.music.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics make canvas drawing write real pixels into the bitmap, which the pixel scan
 * needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectViewTest {

    /** Draws the view with the given effect, fed loud samples, on a 200 x 200 canvas. */
    private static Bitmap draw(Activity activity, int effect) {
        EffectView view = new EffectView(activity);
        // Laid out before drawing, so the view has a 200 x 200 size to draw into.
        view.layout(0, 0, 200, 200);
        view.setEffectDrawable(effect);
        view.setColor(Color.RED);
        byte[] samples = new byte[128];
        Arrays.fill(samples, (byte) 100);
        view.setArray(samples);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A new ARGB_8888 bitmap starts fully transparent, so any pixel with nonzero alpha came from
     * the view; the scan stops at the first one.
     */
    private static boolean anythingDrawn(Bitmap bitmap) {
        for (int x = 0; x < bitmap.getWidth(); x++)
            for (int y = 0; y < bitmap.getHeight(); y++)
                if (Color.alpha(bitmap.getPixel(x, y)) != 0)
                    return true;
        return false;
    }

    @Test
    public void everyEffectDrawsTheSamplesAndNoEffectDrawsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Effects 0 to 6 must each leave pixels, and effect -1 must leave the bitmap empty.
        for (int effect = 0; effect <= 6; effect++)
            assertTrue("effect " + effect, anythingDrawn(draw(activity, effect)));
        assertFalse(anythingDrawn(draw(activity, -1)));
    }

    /** A dark colour (every channel below 30) gives gradient shades that keep its other channels. */
    @Test
    public void aDarkColourKeepsItsOtherChannelsInTheGradient() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EffectView view = new EffectView(activity);
        view.setEffectDrawable(1);
        view.setEnabledDefaultColor(false);
        // In rgb(20, 10, 5) every channel is below 30. The expected second shade keeps red 20 and
        // blue 5 and differs only in green: 10 in the colour, 245 in the shade, that is 255 − 10.
        view.setColor(Color.rgb(20, 10, 5));
        assertEquals(Color.rgb(20, 245, 5), view.drawable.gradientColors[1]);
    }
}
