package android;

import android.view.View;
import android.widget.TextView;

/**
 * Posted to the UI thread with a text computed off it. Kind 0: TrackTask case 12 puts the file's
 * checksum into the properties dialog's row (null clears it).
 */
public final class TextViewTask implements Runnable {
    public final String text;
    public final int kind;
    public final View view;

    public TextViewTask(String text, int kind, View view) {
        this.text = text;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        ((TextView) this.view).setText(this.text);
    }
}
