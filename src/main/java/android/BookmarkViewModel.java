/*
 * Adapts a raw list of ReadEntry bookmarks for the player's bookmark sheet. Each row shows the
 * entry's name and readTime. Its click listener seeks the IjkVideoView to a point worked out from
 * the entry's size and the video's duration. The constructor keeps items without copying it, so a
 * caller that changes the list must notify the adapter itself.
 */
package android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.player.IjkVideoView;

import java.util.List;

/**
 * The bookmarks of the playing video in the player's bookmark sheet: each ReadEntry's label and
 * time. A tap seeks the video to the bookmark; size holds its place in thousandths of the video
 * (the seek bars' dot).
 */
public final class BookmarkViewModel extends RecyclerView.Adapter<BookmarkViewModel.Holder> {
    public List items;
    public final Context context;
    public final IjkVideoView videoView;

    public BookmarkViewModel(List items, VideoPlayerActivity activity, IjkVideoView videoView) {
        this.items = items;
        this.context = activity;
        this.videoView = videoView;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(this.context).inflate(com.ixvivia.R.layout.item_video_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ReadEntry entry = (ReadEntry) this.items.get(position);
        holder.tvName.setText(entry.name);
        holder.tvTime.setText(entry.readTime);
        // The duration is read at tap time, not at bind time. Example: a size of 250 on a 120000
        // ms video seeks to 250 * 120000 / 1000 = 30000 ms.
        holder.itemView.setOnClickListener(v -> this.videoView.seekTo((int) (entry.size * this.videoView.getDuration() / 1000)));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final MaterialTextView tvName;
        public final MaterialTextView tvTime;

        public Holder(View view) {
            super(view);
            // findViewById returns null when item_video_bookmark lacks an id, and the first
            // setText in onBindViewHolder would then throw.
            this.tvName = view.findViewById(com.ixvivia.R.id.tvBookmarkName);
            this.tvTime = view.findViewById(com.ixvivia.R.id.tvBookmarkTime);
        }
    }
}
