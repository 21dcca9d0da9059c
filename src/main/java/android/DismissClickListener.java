package android;

import android.content.DialogInterface;

/**
 * The negative button of a confirmation dialog (kind 1: ArtistsAdapter's, kind 3: TrackAdapter's,
 * kind 7: MediaHelper's ringtone dialog): every kind only closes the dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
