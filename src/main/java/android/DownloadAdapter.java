/*
 * ListAdapter compares each submitted list with the item callback built in the constructor. A row
 * keeps its holder while its id stays the same, and it is rebound only when its status, byte
 * counts or file name change. onCreateViewHolder inflates the layout given at construction into a
 * Holder. onBindViewHolder then fills that Holder from the task at its position and attaches the
 * row's click and cancel listeners.
 */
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

/**
 * The rows of the downloads lists, one per DownloadTask: its name, state, bytes and progress, and
 * on the running list a cancel button. A tap goes to the list's DownloadItemCallback.
 */
public final class DownloadAdapter extends ListAdapter<DownloadTask, DownloadAdapter.Holder> {
    public final Context context;
    public final int layoutRes;
    public final DownloadItemCallback callback;

    public DownloadAdapter(Context context, int layoutRes, DownloadItemCallback callback) {
        super(new DiffUtil.ItemCallback<DownloadTask>() {
            @Override
            public boolean areItemsTheSame(@NonNull DownloadTask oldItem, @NonNull DownloadTask newItem) {
                // Identity is the row id alone. A task whose id changes counts as one row removed
                // and another inserted, even if every other field matches.
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull DownloadTask oldItem, @NonNull DownloadTask newItem) {
                // progress, speed, filePath and the cookies are not compared, so a change in only
                // those fields does not rebind the row.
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
        // Both counts go through Formatter with the adapter's context, so units and decimal marks
        // follow the device; the text reads downloaded / total.
        holder.tvSize.setText(Formatter.formatFileSize(this.context, task.downloadedBytes) + " / " + Formatter.formatFileSize(this.context, task.totalBytes));
        holder.pbDownload.setProgress(task.progress);
        // The lambda captures the task bound here, so a tap reports that task until the holder is
        // bound again.
        holder.itemView.setOnClickListener(v -> this.callback.onItemClick(task));
        // A running list's row (kind 25) has the cancel button (ClickHandler kind 2), which
        // disables itself once tapped.
        holder.btnCancel.setVisibility(this.callback.kind == 25 ? View.VISIBLE : View.GONE);
        // Holders are recycled and the cancel button disables itself when tapped. Re-enabling it
        // on every bind stops a reused row from showing up already disabled.
        holder.btnCancel.setEnabled(true);
        // A new listener is made on each bind, holding this position's task and the adapter's
        // context.
        holder.btnCancel.setOnClickListener(new ClickHandler(2, null, task, this.context));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final MaterialTextView tvFileName;
        public final MaterialTextView tvStatus;
        public final MaterialTextView tvSize;
        public final ProgressBar pbDownload;
        public final MaterialButton btnCancel;

        /**
         * Each view is looked up once, when the holder is created, so binds reuse the fields; a
         * layout without one of these ids leaves that field null.
         */
        public Holder(View view) {
            super(view);
            this.tvFileName = view.findViewById(com.ixvivia.R.id.tvFileName);
            this.tvStatus = view.findViewById(com.ixvivia.R.id.tvStatus);
            this.tvSize = view.findViewById(com.ixvivia.R.id.tvSize);
            this.pbDownload = view.findViewById(com.ixvivia.R.id.pbDownload);
            this.btnCancel = view.findViewById(com.ixvivia.R.id.btnCancel);
        }
    }
}
