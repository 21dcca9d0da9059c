/*
 * Dialog show listener that sets a BottomSheetBehavior's peek height to the current height of one
 * view in VideoPlayerControls. The mode picks which view is measured. The height is read when the
 * dialog is shown, not when the listener is built.
 */
package android;

import android.content.DialogInterface;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final VideoPlayerControls controls;
    public final BottomSheetBehavior behavior;
    public final int mode;

    public BottomSheetShowListener(VideoPlayerControls videoPlayerControls, BottomSheetBehavior bottomSheetBehavior, int i) {
        this.mode = i;
        this.controls = videoPlayerControls;
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Mode 0 measures the A-B repeat root, 1 the bookmark root and 2 the menu root. Any other
        // value, for example 7, measures the gesture-state sheet content.
        switch (this.mode) {
            case 0:
                int height = this.controls.abRepeatBinding.root.getHeight();
                this.behavior.setPeekHeight(height);
                return;
            case 1:
                int height2 = this.controls.bookmarkBinding.root.getHeight();
                this.behavior.setPeekHeight(height2);
                return;
            case 2:
                int height3 = this.controls.menuBinding.root.getHeight();
                this.behavior.setPeekHeight(height3);
                return;
            default:
                int height4 = this.controls.gestureState.sheetContent.getHeight();
                this.behavior.setPeekHeight(height4);
                return;
        }
    }
}
