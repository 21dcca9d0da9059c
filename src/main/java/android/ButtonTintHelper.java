/*
 * Static pass-throughs that read or set the tint list and the tint blending mode of a
 * CompoundButton's button drawable, so callers reach these calls through one helper class.
 */
package android;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

public abstract class ButtonTintHelper {
    public static ColorStateList getButtonTintList(CompoundButton button) {
        return button.getButtonTintList();
    }

    public static PorterDuff.Mode getButtonTintMode(CompoundButton button) {
        return button.getButtonTintMode();
    }

    public static void setButtonTintList(CompoundButton button, ColorStateList list) {
        button.setButtonTintList(list);
    }

    public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode mode) {
        button.setButtonTintMode(mode);
    }
}
