package android;

import com.lornerex.music.WidgetConfigureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The widget screen's colour picker callback: mode 1 takes the picked colour as the background
 * (before its opacity), any other mode as the text colour. A cancelled pick changes nothing.
 */
public final class ColorSelectionListener implements Function2<Boolean, Integer, Unit> {
    public final WidgetConfigureActivity activity;
    public final int mode;

    public ColorSelectionListener(WidgetConfigureActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Boolean wasPositivePressed, Integer color) {
        if (wasPositivePressed) {
            if (this.mode == 1) {
                this.activity.initialColor = color;
            } else {
                this.activity.textColor = color;
            }
            this.activity.updatePreview();
        }
        return Unit.INSTANCE;
    }
}
