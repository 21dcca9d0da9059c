package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runnable posted to a list; the kind picks what it does. Kind 3: the now-playing carousel
 * (TrackPlayerFragment3) takes the fragment's layout manager and its tracks' artwork
 * (ArtworkAdapter, items as wide as three quarters of the list, capped at its height, after a
 * blank first item), if it has none yet, and moves to the position; showTrack then only scrolls it.
 */
public final class ScrollToPositionTask implements Runnable {
    public final int position;
    public final int kind;
    public final Object target;

    public ScrollToPositionTask(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                TrackPlayerFragment3 fragment = (TrackPlayerFragment3) this.target;
                RecyclerView recyclerView = fragment.binding.recyclerView;
                if (recyclerView.getLayoutManager() == null) {
                    recyclerView.setLayoutManager(fragment.layoutManager);
                    recyclerView.setAdapter(new ArtworkAdapter(fragment.tracks, recyclerView.getWidth(), recyclerView.getHeight(), fragment.requireActivity()));
                }
                recyclerView.scrollToPosition(this.position);
                return;
            }
            default:
                return;
        }
    }
}
