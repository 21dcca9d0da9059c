package android;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Shows each posted value of a locker job's progress or status as the text of one view.
 */
public final class TextObserver implements Observer<Object> {
    public final TextView view;
    public final int kind;

    public TextObserver(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        this.view.setText(value == null ? "" : value.toString());
    }
}
