/*
 * Handles a click on a dialog button in a fixed order: it records the host's key with its tracker,
 * logs an event marked as a dismiss action, and then notifies an optional callback. The kind
 * chosen at construction changes only the logged event name: 0 logs "rtsdc" and any other value
 * logs "dialog_click".
 */
package android;

import android.content.DialogInterface;

import java.util.HashMap;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogHost host;
    public final DialogCallback callback;

    public DialogClickListener2(DialogHost host, DialogCallback callback, int kind) {
        this.kind = kind;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface parentDialog, int i) {
        // The button index i from the dialog is ignored, so only kind decides the branch.
        switch (this.kind) {
            case 0:
                DialogHost dialog = this.host;
                // Tracking comes before logging and before the callback in both branches.
                dialog.tracker.track(dialog.key);
                HashMap extra = new HashMap();
                extra.put("dialog_action", "dismiss");
                dialog.logEvent(dialog.key, "rtsdc", extra);
                DialogCallback callback = this.callback;
                // A null callback is allowed, and the click is still tracked and logged without
                // it.
                if (callback != null) {
                    callback.onDismiss();
                }
                return;
            default:
                DialogHost dialog1 = this.host;
                dialog1.tracker.track(dialog1.key);
                HashMap extra1 = new HashMap();
                extra1.put("dialog_action", "dismiss");
                dialog1.logEvent(dialog1.key, "dialog_click", extra1);
                DialogCallback callback1 = this.callback;
                if (callback1 != null) {
                    callback1.onDismiss();
                }
                return;
        }
    }
}
