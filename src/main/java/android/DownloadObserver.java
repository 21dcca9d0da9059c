/*
 * Receives list updates from LiveData and routes them by type to one of four screens, cast from
 * holder, with payload as the matching adapter or video file. Types 0 and 1 toggle an empty-list
 * label on a download fragment, type 2 updates a history fragment, and any other type redraws
 * bookmark dots on the video player's seek bars.
 */
package android;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoPlayer.util.DottedSeekBar;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public final class DownloadObserver implements Observer<Object> {
    public final int type;
    public final Object holder;
    public final Object payload;

    public DownloadObserver(Object holder, int type, Object payload) {
        this.type = type;
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * The same as onChanged, for callers that hand the observer on as a method reference.
     */
    public final void accept(Object value) {
        onChanged(value);
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        List list = (List) value;
        switch (type) {
            case 0: {
                DownloadCompleteFragment fragment = (DownloadCompleteFragment) this.holder;
                // Throws NullPointerException if holder is null, before any view is touched.
                fragment.getClass();
                // A null list counts as empty, so the label shows and submitList receives null.
                boolean hasItems = list != null && list.size() > 0;
                fragment.binding.tvNoItems.setVisibility(hasItems ? View.GONE : View.VISIBLE);
                ((DownloadAdapter) this.payload).submitList(list);
                return;
            }
            case 1: {
                DownloadRunningFragment fragment = (DownloadRunningFragment) this.holder;
                fragment.getClass();
                boolean hasItems = list != null && list.size() > 0;
                fragment.binding.tvNoItems.setVisibility(hasItems ? View.GONE : View.VISIBLE);
                ((DownloadAdapter) this.payload).submitList(list);
                return;
            }
            case 2: {
                HistoryFragment fragment = (HistoryFragment) this.holder;
                // Unlike types 0 and 1, this branch calls isEmpty on the list, so the list must be
                // non-null here.
                fragment.getClass();
                ((ListAdapter) this.payload).submitList(list);
                ((AppCompatImageView) fragment.binding.actionIcon).setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            }
            default: {
                VideoPlayerControls controls = (VideoPlayerControls) this.holder;
                // Both seek bars are cleared and redrawn first, so stale dots vanish even when the
                // new list is empty or belongs to another video.
                DottedSeekBar progressBar = controls.progressBar;
                if (progressBar != null) {
                    progressBar.dots.clear();
                    progressBar.invalidate();
                }
                DottedSeekBar bookmarkSeekBar = (DottedSeekBar) controls.bookmarkBinding.seekBar;
                bookmarkSeekBar.dots.clear();
                bookmarkSeekBar.invalidate();
                // An empty list only hides the bookmark list; its adapter keeps whatever items it
                // had.
                if (list.isEmpty()) {
                    ((RecyclerView) controls.bookmarkBinding.bookmarkList).setVisibility(View.INVISIBLE);
                } else if (((VideoFile) this.payload).mediaId.equals(String.valueOf(((ReadEntry) list.get(0)).offset))) {
                    // Reached only when the first entry's offset, as a string, equals the video's
                    // media id, e.g. offset 42 matches mediaId "42"; on a mismatch the bars stay
                    // cleared and visibility is left as it was.
                    for (ReadEntry entry : (List<ReadEntry>) list) {
                        // Each entry's size, narrowed to int, is the dot position set on both
                        // bars.
                        int position = (int) entry.size;
                        if (progressBar != null) {
                            progressBar.setDot(position);
                        }
                        ((DottedSeekBar) controls.bookmarkBinding.seekBar).setDot(position);
                    }
                    // An existing adapter is reused with its items replaced and fully refreshed; a
                    // new adapter is built only while the list has none.
                    if (((RecyclerView) controls.bookmarkBinding.bookmarkList).getAdapter() != null) {
                        BookmarkViewModel adapter = (BookmarkViewModel) ((RecyclerView) controls.bookmarkBinding.bookmarkList).getAdapter();
                        adapter.items = list;
                        adapter.notifyDataSetChanged();
                        ((RecyclerView) controls.bookmarkBinding.bookmarkList).setVisibility(View.VISIBLE);
                    } else {
                        BookmarkViewModel adapter = new BookmarkViewModel(list, controls.activity, controls.videoView);
                        ((RecyclerView) controls.bookmarkBinding.bookmarkList).setAdapter(adapter);
                        ((RecyclerView) controls.bookmarkBinding.bookmarkList).setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
        }
    }
}
