package android;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

/**
 * The rows of the downloads lists, one per DownloadTask: its name, state, bytes and progress. A
 * tap goes to the list's DownloadItemCallback.
 */
public final class DownloadAdapter extends ListAdapter<DownloadTask, DownloadAdapter.Holder> {
    public final Context context;
    public final int layoutRes;
    public final DownloadItemCallback callback;

    public DownloadAdapter(Context context, int layoutRes, DownloadItemCallback callback) {
        super(new DiffUtil.ItemCallback<DownloadTask>() {
            @Override
            public boolean areItemsTheSame(@NonNull DownloadTask oldItem, @NonNull DownloadTask newItem) {
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull DownloadTask oldItem, @NonNull DownloadTask newItem) {
                return Objects.equals(oldItem.status, newItem.status) && oldItem.downloadedBytes == newItem.downloadedBytes
                        && oldItem.totalBytes == newItem.totalBytes && Objects.equals(oldItem.filename, newItem.filename);
            }
        });
        this.context = context;
        this.layoutRes = layoutRes;
        this.callback = callback;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(this.context).inflate(this.layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DownloadTask task = getItem(position);
        holder.tvFileName.setText(task.filename);
        holder.tvStatus.setText(task.status);
        holder.tvSize.setText(Formatter.formatFileSize(this.context, task.downloadedBytes) + " / " + Formatter.formatFileSize(this.context, task.totalBytes));
        holder.pbDownload.setProgress(task.progress);
        holder.itemView.setOnClickListener(v -> this.callback.onItemClick(task));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final MaterialTextView tvFileName;
        public final MaterialTextView tvStatus;
        public final MaterialTextView tvSize;
        public final ProgressBar pbDownload;

        public Holder(View view) {
            super(view);
            this.tvFileName = view.findViewById(com.ixvivia.R.id.tvFileName);
            this.tvStatus = view.findViewById(com.ixvivia.R.id.tvStatus);
            this.tvSize = view.findViewById(com.ixvivia.R.id.tvSize);
            this.pbDownload = view.findViewById(com.ixvivia.R.id.pbDownload);
        }
    }
}
