package android;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The player controls' default callback (kind 9); it does nothing. The favourite lookups answer
 * SettingsCallback kinds 0 and 1.
 */
public final class ControlsCallback implements Function1<Boolean, Unit> {
    public final VideoPlayerControls controls;
    public final int kind;

    public ControlsCallback(VideoPlayerControls controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Boolean favourite) {
        return Unit.INSTANCE;
    }
}
