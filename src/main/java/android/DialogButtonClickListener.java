/*
 * Dialog button handler that passes its stored value to a CloseHelper. Mode 0 calls onAccept and
 * any other mode calls onDecline. The dialog and the button index are ignored.
 */
package android;

import android.content.DialogInterface;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final CloseHelper helper;
    public final Object value;

    public DialogButtonClickListener(DialogDismissListener dialogDismissListener, Object obj, int i) {
        this.mode = i;
        this.helper = dialogDismissListener;
        this.value = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                CloseHelper closeHelper = this.helper;
                // If no helper was given, the click does nothing instead of throwing.
                if (closeHelper != null) {
                    closeHelper.onAccept(this.value);
                    return;
                }
                return;
            default:
                CloseHelper closeHelper2 = this.helper;
                if (closeHelper2 != null) {
                    closeHelper2.onDecline(this.value);
                    return;
                }
                return;
        }
    }
}
