package android;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The player controls' answers from their lookups. Kinds 0 and 1 receive whether the current video
 * is a favourite (looked up when its title is set, or after the menu's favourite button toggled
 * it) and mark the button; kind 9 is the controls' default and does nothing.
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
        if (this.kind != 9) {
            this.controls.setFavourite(favourite);
        }
        return Unit.INSTANCE;
    }
}
