/*
 * When run, writes modified, formatted by TimeFormatter with context, into the value view of the
 * properties dialog's last-modified row; it touches views, so it must run on the main thread.
 */
package android;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a file's modification time (milliseconds) in the properties dialog's last-modified row.
 */
public final class FileDateUiUpdate implements Runnable {
    public final View view;
    public final long modified;
    public final Context context;

    public FileDateUiUpdate(View view, long modified, Context context) {
        this.view = view;
        this.modified = modified;
        this.context = context;
    }

    @Override
    public void run() {
        View row = view.findViewById(com.ixvivia.R.id.properties_last_modified);
        // A dialog without that row is left as it is, but a row that is present must contain a
        // property_value view.
        if (row != null) {
            ((TextView) row.findViewById(com.ixvivia.R.id.property_value)).setText(TimeFormatter.formatTimestamp(modified, context));
        }
    }
}
