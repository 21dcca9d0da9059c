package android;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lornerex.music.EqualizerActivity;
import com.lornerex.music.PlayerThemeActivity;
import com.lornerex.music.QueueActivity;
import com.lornerex.music.TrackActivity;

/**
 * The playing screen's "more" sheet (TrackClickListener, action 1): each row closes the sheet and
 * opens its screen. Kind 0: the player themes; kind 1: the equalizer; kind 2: the play queue.
 */
public final class MoreDialogListener implements View.OnClickListener {
    public final TrackActivity activity;
    public final Dialog dialog;
    public final int kind;

    public MoreDialogListener(TrackActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    /** The equalizer row. */
    public MoreDialogListener(Dialog dialog, TrackActivity activity) {
        this(activity, dialog, 1);
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Class<?> screen;
        switch (this.kind) {
            case 0:
                screen = PlayerThemeActivity.class;
                break;
            case 1:
                screen = EqualizerActivity.class;
                break;
            default:
                screen = QueueActivity.class;
                break;
        }
        this.activity.startActivity(new Intent(this.activity, screen));
    }
}
