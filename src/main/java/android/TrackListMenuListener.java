package android;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The tracks list's menu sheet rows that act on a list of tracks (the one tapped track): kind 0
 * adds them to the queue, 1 to a playlist, 2 removes them from the shown playlist, 3 deletes them,
 * 4 shows their details. The sheet closes first.
 */
public final class TrackListMenuListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TracksAdapter adapter;
    public final ArrayList tracks;
    public final int kind;

    public TrackListMenuListener(Dialog dialog, TracksAdapter adapter, ArrayList tracks, int kind) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.tracks = tracks;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        switch (this.kind) {
            case 0:
                TrackActionsKt.enqueueTracks(this.adapter.activity, this.tracks, () -> confirm(com.ixvivia.R.string.tracks_added_queue));
                return;
            case 1:
                TrackActionsKt.postOnUi(this.adapter.activity, this.tracks, () -> confirm(com.ixvivia.R.string.tracks_added_playlist));
                return;
            case 2:
                DefaultFlags.dispatch(new TrackSelectionTask(this.tracks, this.adapter, 1));
                return;
            case 3:
                this.adapter.showDeleteDialog(this.tracks);
                return;
            default:
                TrackActionsKt.showPropertiesDialog(this.adapter.activity, this.tracks);
        }
    }

    /** Runs once the tracks were added: redraws the rows and confirms with a toast. */
    public final Object confirm(int addedRes) {
        this.adapter.notifyDataSetChanged();
        String added = this.adapter.activity.getString(addedRes);
        ToastUtils.show(this.adapter.activity, this.adapter.activity.getString(com.ixvivia.R.string.successfully, added), Toast.LENGTH_SHORT);
        return Unit.INSTANCE;
    }
}
