/*
 * Feeds the audio gallery's RecyclerView from a raw list of Track objects. Each bind sets the
 * row's label and derives the check box state from whether the activity's selectedItems holds the
 * track's path. It then installs two CheckableRowClickListener instances, mode 0 on the whole row
 * and mode 1 on the box. refresh redraws every row, and AudioClickListener calls it after
 * reversing items.
 */
package android;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.lornerex.videoplayer.gallery.GalleryAudioMainActivity;

import java.util.List;

/**
 * The audio gallery's tracks: a row names its track and its check box marks it chosen.
 */
public final class AudioListAdapter extends RecyclerView.Adapter<RowHolder> {
    public final GalleryAudioMainActivity activity;
    /**
     * A raw list that onBindViewHolder casts to Track, so any other element type throws
     * ClassCastException at bind time.
     */
    public List items;

    public AudioListAdapter(GalleryAudioMainActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        Track track = (Track) items.get(position);
        ItemBinding binding = holder.binding;
        // 2 shows the title, or the file name when the title is unknown.
        ((MaterialTextView) binding.tvName).setText(track.getDisplayText(2));
        MaterialCheckBox checkBox = (MaterialCheckBox) binding.checkBox;
        // The selection lives in the activity and is keyed by path, so a recycled row shows the
        // state of the track it now holds.
        checkBox.setChecked(activity.selectedItems.contains(track.path));
        binding.root.setOnClickListener(new CheckableRowClickListener(holder, activity, track, this, 0));
        checkBox.setOnClickListener(new CheckableRowClickListener(holder, activity, track, this, 1));
    }

    public final void refresh() {
        notifyDataSetChanged();
    }
}
