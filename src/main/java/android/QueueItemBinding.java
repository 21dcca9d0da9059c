/*
 * Holds the views of one queue row, looked up once by id from the row's root so QueueAdapter can
 * bind a track without searching again; bind is a static shortcut to the constructor.
 */
package android;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

/**
 * The views of one item_track_queue row, as QueueAdapter binds them.
 */
public final class QueueItemBinding {
    public final View root;
    public final View content;
    public final AppCompatImageView coverImage;
    public final MaterialTextView titleText;
    public final MaterialTextView durationText;
    public final View dragHandle;

    /**
     * Each lookup searches only below root. An id missing from the layout leaves its field null,
     * and a view of another type fails when it is assigned.
     */
    public QueueItemBinding(View root) {
        this.root = root;
        this.content = root.findViewById(com.ixvivia.R.id.queue_item_content);
        this.coverImage = root.findViewById(com.ixvivia.R.id.queue_item_cover);
        this.titleText = root.findViewById(com.ixvivia.R.id.queue_item_title);
        this.durationText = root.findViewById(com.ixvivia.R.id.queue_item_duration);
        this.dragHandle = root.findViewById(com.ixvivia.R.id.queue_item_drag);
    }

    public static QueueItemBinding bind(View root) {
        return new QueueItemBinding(root);
    }
}
