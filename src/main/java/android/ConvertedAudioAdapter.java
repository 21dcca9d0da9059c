/*
 * Shows an adapter's items as rows of converted audio files. Each row is inflated from
 * item_converted_audio, shows the file's name and sends two ActionClickListener4 kinds back to the
 * owning activity.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lornerex.videoplayer.videoToMp3.VideoMp3MainActivity;

import java.io.File;

/**
 * The converted files of the video to MP3 screen: a row plays its file, its more button opens the
 * file's menu.
 */
public final class ConvertedAudioAdapter extends ListAdapterBase {
    public final VideoMp3MainActivity activity;

    public ConvertedAudioAdapter(VideoMp3MainActivity activity) {
        // Items are compared with plain equality, so a changed AudioItem counts as a different
        // item.
        super(Constants2.DIFF_CALLBACK);
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.ixvivia.R.layout.item_converted_audio, parent, false);
        // An empty anonymous holder is enough because binding looks its views up on itemView each
        // time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioItem item = (AudioItem) getItem(position);
        File file = new File(item.path);
        ((MaterialTextView) holder.itemView.findViewById(com.ixvivia.R.id.tvName)).setText(file.getName());
        // Kind 11 receives the AudioItem and kind 12 the File, whose name, its last path segment,
        // is the row's text.
        holder.itemView.setOnClickListener(new ActionClickListener4(activity, 11, item));
        ((AppCompatImageView) holder.itemView.findViewById(com.ixvivia.R.id.ivMore)).setOnClickListener(new ActionClickListener4(activity, 12, file));
    }
}
