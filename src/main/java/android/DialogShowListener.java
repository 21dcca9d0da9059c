/*
 * Runs when the permission dialog appears. If the fragment was recreated from saved state it
 * dismisses at once. Otherwise it wires the positive button to an ActionClickListener4 that
 * carries the fragment and the result callback.
 */
package android;

import android.content.DialogInterface;
import android.os.Bundle;

public final class DialogShowListener implements DialogInterface.OnShowListener
{
    public final PermissionDialog fragment;
    public final Bundle savedState;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final ResultCallback15 listener;

    public DialogShowListener(final PermissionDialog fragment, final Bundle savedState, final androidx.appcompat.app.AlertDialog dialog, final ResultCallback15 listener) {
        this.fragment = fragment;
        this.savedState = savedState;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        // When a saved state is present, fragment.dismiss() runs and no click listener is
        // attached.
        if (this.savedState != null) {
            this.fragment.dismiss();
            return;
        }
        this.fragment.getClass();
        // Button id -1 is DialogInterface.BUTTON_POSITIVE; setting the button's own click listener
        // replaces the default handler, so a tap does not close the dialog by itself.
        this.dialog.getButton(-1).setOnClickListener(new ActionClickListener4(this.fragment, 1, this.listener));
    }
}
