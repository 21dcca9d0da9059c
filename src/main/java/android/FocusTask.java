package android;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted to a text field once it has focus. Kind 0: the new-playlist dialog's title field
 * (TrackTask case 8) opens the soft keyboard on it.
 */
public final class FocusTask implements Runnable {
    public final View view;
    public final int kind;

    public FocusTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        InputMethodManager imm = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
