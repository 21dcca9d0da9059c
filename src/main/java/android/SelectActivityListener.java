/*
 * Panel listener that keeps an AbSelectActivity's bottom bar and its collapsed flag in step with a
 * sliding panel, and reports when the selection limit is already reached.
 */
package android;

import com.lornerex.library.ui.AbSelectActivity;

public final class SelectActivityListener implements PanelListener {
    public final AbSelectActivity activity;

    public SelectActivityListener(AbSelectActivity abSelectActivity) {
        this.activity = abSelectActivity;
    }

    @Override
    public final void onPanelSlide(int value, boolean hide) {
        AbSelectActivity abSelectActivity = this.activity;
        // 8 is View.GONE and 0 is View.VISIBLE, so hide removes the bar from layout and false
        // shows it.
        abSelectActivity.bottomBar.setVisibility(hide ? 8 : 0);
        // The limit check runs only when the bar has just been shown. For example, with 5 selected
        // and a limit of 5, onLimitReached fires; with 4 of 5 it does not.
        if (abSelectActivity.bottomBar.getVisibility() == 0 && abSelectActivity.selectedCount >= abSelectActivity.limitCount) {
            abSelectActivity.onLimitReached();
        }
    }

    @Override
    public final void onPanelStateChanged(int state) {
        AbSelectActivity abSelectActivity = this.activity;
        // State 3 hides the bar, clears collapsed and runs expandAction. State 4 shows the bar and
        // sets collapsed. Any other state changes nothing.
        if (state != 3) {
            if (state != 4) {
                return;
            }
            abSelectActivity.bottomBar.setVisibility(0);
            abSelectActivity.collapsed = true;
            return;
        }
        abSelectActivity.collapsed = false;
        abSelectActivity.bottomBar.setVisibility(8);
        abSelectActivity.expandAction.run();
    }
}
