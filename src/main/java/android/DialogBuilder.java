package android;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * AppCompat's alert dialog builder under the name the app's code uses. setTitleText and
 * setTitleRes are its setTitle, setContent its setView, and build its create.
 */
public class DialogBuilder extends AlertDialog.Builder {

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogBuilder setTitleText(CharSequence title) {
        setTitle(title);
        return this;
    }

    public DialogBuilder setTitleRes(int titleId) {
        setTitle(titleId);
        return this;
    }

    public DialogBuilder setContent(View view) {
        setView(view);
        return this;
    }

    public AlertDialog build() {
        return create();
    }
}
