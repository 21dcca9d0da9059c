package android;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for simplemobiletools commons' ColorPickerDialog (the library is not served by the
 * registry). No picker is shown and the callback is never called, so the colour stays as it was.
 */
public final class ColorPickerDialog {
    public final Activity activity;
    public final int color;
    public final Function2<Boolean, Integer, Unit> callback;

    public ColorPickerDialog(Activity activity, int color, Function2<Boolean, Integer, Unit> callback) {
        this.activity = activity;
        this.color = color;
        this.callback = callback;
    }
}
