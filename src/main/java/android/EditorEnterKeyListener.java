/*
 * Treats Enter or Search in the editor as a submit. On key-down it calls the presenter's submit
 * and then hides the soft keyboard for the title field's window. Other keys return false, so
 * normal key handling goes on.
 */
package android;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditorEnterKeyListener implements View.OnKeyListener {

    public final InputPresenter presenter;
    public final Context context;

    public EditorEnterKeyListener(InputPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        InputPresenter presenter = this.presenter;

        // Only the key-down event reaches submit; the key-up event is consumed without
        // submitting.
        if (keyCode == 66 || keyCode == 84) { // KEYCODE_ENTER or KEYCODE_SEARCH
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            presenter.submit();
            
            AppCompatEditText etTitle = (AppCompatEditText) presenter.binding.etTitle;
            // The lookup may yield null, in which case submit has still run and only the keyboard
            // hiding is skipped.
            InputMethodManager imm = ServiceLookup.get(context, InputMethodManager.class);
            if (imm != null) {
                imm.hideSoftInputFromWindow(etTitle.getWindowToken(), 0);
            }
            return true;
        }

        // Returning false leaves every other key to the view's default handling.
        return false;
    }
}
