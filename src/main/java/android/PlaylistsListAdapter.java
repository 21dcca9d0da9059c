package android;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The add-to-playlist sheet's list of the user's music playlists: one item_playlist row each (its
 * title; no menu), a tap hands the playlist to the listener.
 */
public final class PlaylistsListAdapter extends RecyclerView.Adapter<PlaylistViewHolder> {
    public final int layoutId;
    public final PlaylistSelectListener listener;
    public List<Playlist> items = new ArrayList<>();

    public PlaylistsListAdapter(int layoutId, PlaylistSelectListener listener) {
        this.layoutId = layoutId;
        this.listener = listener;
    }

    public final void setItems(List<Playlist> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaylistViewHolder(PlaylistBinding.bindPlaylist(LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false)));
    }

    @Override
    public final void onBindViewHolder(PlaylistViewHolder holder, int position) {
        Playlist playlist = this.items.get(position);
        PlaylistBinding binding = holder.getBinding();
        binding.durationView.setText(playlist.title);
        // 8 is View.GONE: the sheet's rows have no menu and no track count.
        binding.dragHandle.setVisibility(8);
        binding.titleView.setVisibility(8);
        binding.rootView.setOnClickListener(v -> this.listener.select(playlist.id));
    }
}
