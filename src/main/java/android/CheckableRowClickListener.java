/*
 * Handles clicks in an audio list row and keeps the activity's shared set of selected track paths
 * in step with the row's checkbox. One class serves two listeners, chosen by kind. A row click
 * flips the checkbox itself, while a checkbox click only reads the state the checkbox has already
 * taken. Both paths then ask the adapter to refresh so the list shows the new selection.
 */
package android;

import android.view.View;

import com.lornerex.videoplayer.gallery.GalleryAudioMainActivity;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class CheckableRowClickListener implements View.OnClickListener {
    /**
     * 0 handles a click on the whole row; any other value handles a click on the checkbox itself.
     */
    public final int kind;
    public final RowHolder holder;
    public final GalleryAudioMainActivity activity;
    public final Track track;
    public final AudioListAdapter adapter;

    public CheckableRowClickListener(RowHolder rowHolder, GalleryAudioMainActivity activity, Track track, AudioListAdapter adapter, int kind) {
        this.kind = kind;
        this.holder = rowHolder;
        this.activity = activity;
        this.track = track;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    RowHolder rowHolder = this.holder;
                    Intrinsics.checkNotNullParameter(rowHolder, "$holder");
                    GalleryAudioMainActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "");
                    Track track = this.track;
                    Intrinsics.checkNotNullParameter(track, "");
                    AudioListAdapter adapter = this.adapter;
                    Intrinsics.checkNotNullParameter(adapter, "");
                    // Row click toggles the checkbox and the selection.
                    ItemBinding binding = rowHolder.binding;
                    // This state is read before anything changes it, so an unchecked box means the
                    // row is being selected now.
                    boolean isChecked = ((MaterialCheckBox) binding.checkBox).isChecked();
                    HashSet selectedItems = activity.selectedItems;
                    MaterialCheckBox checkBox = (MaterialCheckBox) binding.checkBox;
                    String path = track.path;
                    if (!isChecked) {
                        // Tracks are keyed by path, so two tracks with the same path share one
                        // selection entry.
                        selectedItems.add(path);
                        checkBox.setChecked(true);
                    } else {
                        selectedItems.remove(path);
                        checkBox.setChecked(false);
                    }
                    // The refresh runs after both the set and the checkbox are updated, so the
                    // adapter sees a consistent selection.
                    adapter.refresh();
                    return;
                }
            default:
                {
                    RowHolder rowHolder = this.holder;
                    Intrinsics.checkNotNullParameter(rowHolder, "$holder");
                    GalleryAudioMainActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "");
                    Track track = this.track;
                    Intrinsics.checkNotNullParameter(track, "");
                    AudioListAdapter adapter = this.adapter;
                    Intrinsics.checkNotNullParameter(adapter, "");
                    // Checkbox click: the checkbox has already toggled itself.
                    boolean isChecked = ((MaterialCheckBox) rowHolder.binding.checkBox).isChecked();
                    HashSet selectedItems = activity.selectedItems;
                    String path = track.path;
                    // The selection follows the checkbox's new state. Adding a path that is
                    // already in the HashSet, or removing one that is absent, leaves the set
                    // unchanged.
                    if (!isChecked) {
                        selectedItems.remove(path);
                    } else {
                        selectedItems.add(path);
                    }
                    adapter.refresh();
                    return;
                }
        }
    }
}
