/*
 * Holds references to the player's root and parent frames, an overlay and the tutorial's buttons,
 * panels and labels. Unlike the other bindings it has no inflate and does no lookup: the caller
 * passes every view, and the constructor stores them unchecked, so a field is null exactly when
 * the caller passed null.
 */
package android;

import android.view.View;
import android.widget.FrameLayout;

/** Views of activity_video_player: the player's root and its three-step speed tutorial. */
public final class ActivityVideoPlayerBinding {
    public final FrameLayout rootView;
    public final View doneButton;
    public final View nextStep1;
    public final View nextStep2;
    public final View firstPanel;
    public final View secondPanel;
    public final View thirdPanel;
    public final FrameLayout parentLayout;
    public final View overlayFrame;
    public final View speedLabel;
    public final View actionText;
    public final View skipStep2;
    public final View skipStep3;

    /**
     * Argument order matters: eleven parameters share the type View, so swapping two still
     * compiles and silently puts views in the wrong fields.
     */
    public ActivityVideoPlayerBinding(FrameLayout rootView, View doneButton, View nextStep1, View nextStep2,
                                      View firstPanel, View secondPanel, View thirdPanel, FrameLayout parentLayout,
                                      View overlayFrame, View speedLabel, View actionText, View skipStep2, View skipStep3) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.nextStep1 = nextStep1;
        this.nextStep2 = nextStep2;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.parentLayout = parentLayout;
        this.overlayFrame = overlayFrame;
        this.speedLabel = speedLabel;
        this.actionText = actionText;
        this.skipStep2 = skipStep2;
        this.skipStep3 = skipStep3;
    }
}
