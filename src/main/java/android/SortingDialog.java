package android;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

/**
 * The music lists' sort dialog (TracksFragment's sort icon opens it for type 1, the tracks). Each
 * sort field is a radio whose id is its flag (1 title, 32 artist, 2 duration: the flags
 * Track.compareTo reads), and the order group adds 1024 for descending. OK hands over to
 * DialogClickHandler 0, which stores the choice under the type's setting and runs callback.
 */
public final class SortingDialog {
    public final Activity activity;
    public final int type;
    public final Object callback;
    public final Object config;
    public final Object view;
    public final int currentSort;

    public SortingDialog(Activity activity, int type, ValueProvider callback) {
        this.activity = activity;
        this.type = type;
        this.callback = callback;
        PlaybackConfig config = TrackActionsKt.wrapAppContext(activity);
        this.config = config;
        this.currentSort = config.preferences.getInt(type == 32 ? "playlist_tracks_sorting" : "track_sorting", 1);
        View view = activity.getLayoutInflater().inflate(com.ixvivia.R.layout.dialog_change_sorting, null);
        this.view = view;
        RadioGroup sorting = view.findViewById(com.ixvivia.R.id.sorting_dialog_radio_sorting);
        addOption(sorting, 1, com.ixvivia.R.string.song_title);
        addOption(sorting, 32, com.ixvivia.R.string.artist);
        addOption(sorting, 2, com.ixvivia.R.string.duration);
        sorting.check(this.currentSort & ~1024);
        RadioGroup order = view.findViewById(com.ixvivia.R.id.sorting_dialog_radio_order);
        order.check((this.currentSort & 1024) != 0 ? com.ixvivia.R.id.sorting_dialog_radio_descending : com.ixvivia.R.id.sorting_dialog_radio_ascending);
        new AlertDialog.Builder(activity)
                .setTitle(com.ixvivia.R.string.sort_by)
                .setView(view)
                .setPositiveButton(com.ixvivia.R.string.ok, new DialogClickHandler(this, 0))
                .setNegativeButton(com.ixvivia.R.string.cancel, null)
                .show();
    }

    private void addOption(RadioGroup group, int flag, int label) {
        RadioButton button = new RadioButton(this.activity);
        button.setId(flag);
        button.setText(label);
        group.addView(button);
    }
}
