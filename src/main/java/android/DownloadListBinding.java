package android;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * The views of fragment_download_running and fragment_download_complete: the downloads grid and
 * the text shown when it is empty.
 */
public final class DownloadListBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final MaterialTextView tvNoItems;

    public DownloadListBinding(FrameLayout root, RecyclerView recyclerView, MaterialTextView tvNoItems) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.tvNoItems = tvNoItems;
    }
}
