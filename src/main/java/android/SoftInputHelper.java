/*
 * Hides or shows the on-screen keyboard for a view given at construction. hideKeyboard asks the
 * input method manager to hide input for the view's window. focusView picks a target, the view
 * itself when it is an editor, else the root's focused view, else the root content view, and posts
 * a showSoftInput request for it.
 */
package android;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputHelper {

    public final View view;

    public SoftInputHelper(View view){
        this.view=view;
    }

    public void hideKeyboard(){
        View view = this.view;

        // A null view makes both methods do nothing.
        if(view!=null){
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard with no extra conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void focusView() {
        final View view = this.view;

        if (view == null) return;

        // Editable views take focus themselves; otherwise use whatever currently holds focus
        View focusedView;
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focusedView = view;
        } else {
            focusedView = view.getRootView().findFocus();
        }

        // If no focused view, the whole content becomes the target
        if (focusedView == null) {
            focusedView = view.getRootView().findViewById(android.R.id.content);
        }

        // Only a target whose window has focus gets the request; posting it runs the call later on
        // the view's message queue, after the current step finishes.
        if (focusedView != null && focusedView.hasWindowFocus()) {
            final View target = focusedView;
            focusedView.post(() -> ((InputMethodManager) target.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(target, 0));
        }
    }
}
