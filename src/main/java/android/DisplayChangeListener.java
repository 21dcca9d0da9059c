/*
 * Watches display changes and forwards only those of the default display to its target, with mode
 * choosing how: 0 calls DisplayStateTracker.applyDisplay, 1 sends the display to a
 * TaskDispatcher's refresh-rate handler, and any other value calls
 * DisplayStateTracker.refreshDisplay. Added and removed displays are ignored. For mode 1,
 * subscribe and unsubscribe bracket the listener's life: subscribe sets the target, registers and
 * pushes the current default display at once, and unsubscribe unregisters and clears the target.
 */
package android;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener, DisplayLifecycle {
    // Selects how changes of the default display are forwarded to the target.
    public final int mode;
    public final DisplayManager displayManager;
    public Object target;

    /**
     * Modes 0 and other values cast target to DisplayStateTracker; mode 1 casts it to
     * TaskDispatcher.
     */
    public DisplayChangeListener(Object target, DisplayManager displayManager, int mode) {
        this.mode = mode;
        this.target = target;
        this.displayManager = displayManager;
    }

    private final void ignoreDisplayAdded(int displayId) {}

    private final void ignoreDisplayRemoved(int displayId) {}

    private final void ignoreTargetAdded(int displayId) {}

    private final void ignoreTargetRemoved(int displayId) {}

    private final void ignoreTrackerAdded(int displayId) {}

    private final void ignoreTrackerRemoved(int displayId) {}

    @Override
    public void subscribe(TaskDispatcher target) {
        this.target = target;
        // Registers first, then pushes the current state, so the target starts from the present
        // default display instead of waiting for the next change.
        displayManager.registerDisplayListener(this, DataConfig.createHandler(null));
        target.applyDisplayRefreshRate(displayManager.getDisplay(Display.DEFAULT_DISPLAY));
    }

    @Override
    public void unsubscribe() {
        displayManager.unregisterDisplayListener(this);
        this.target = null;
    }

    @Override
    public final void onDisplayAdded(int displayId) {}

    @Override
    public final void onDisplayChanged(int displayId) {
        switch (mode) {
            case 0:
                if (displayId == Display.DEFAULT_DISPLAY) {
                    Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
                    DisplayStateTracker.applyDisplay((DisplayStateTracker) this.target, display);
                }
                return;
            case 1: {
                TaskDispatcher target = (TaskDispatcher) this.target;
                // The null check covers changes that arrive before subscribe sets a target or
                // after unsubscribe clears it.
                if (target != null && displayId == Display.DEFAULT_DISPLAY) {
                    target.applyDisplayRefreshRate(displayManager.getDisplay(Display.DEFAULT_DISPLAY));
                }
                return;
            }
            default:
                if (displayId == Display.DEFAULT_DISPLAY) {
                    Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
                    DisplayStateTracker.refreshDisplay((DisplayStateTracker) this.target, display);
                }
                return;
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {}

    /**
     * Creates a mode-1 listener with no target until subscribe supplies one.
     */
    public DisplayChangeListener(DisplayManager displayManager) {
        this.mode = 1;
        this.displayManager = displayManager;
    }
}
