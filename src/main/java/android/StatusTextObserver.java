package android;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Shows a locker job's status ("3/10") after the dialog's start message, or the message alone
 * while nothing has been posted.
 */
public final class StatusTextObserver implements Observer<Object> {
    public final TextView view;
    public final String message;
    public final int kind;

    public StatusTextObserver(TextView view, String message, int kind) {
        this.view = view;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        this.view.setText(value == null ? this.message : this.message + " " + value);
    }
}
