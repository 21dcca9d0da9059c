package android;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs once before the now-playing carousel (TrackPlayerFragment3) is first drawn: its first
 * scroll ignores the snap helper, so the list is moved by the distance the helper still wants,
 * which centres the snapped item.
 */
public final class RecyclerPreDrawListener implements Runnable {
    public final RecyclerView recyclerView;
    public final TrackPlayerFragment3 fragment;

    public RecyclerPreDrawListener(RecyclerView recyclerView, TrackPlayerFragment3 fragment) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        LinearSnapHelper snapHelper = this.fragment.snapHelper;
        if (layoutManager == null || snapHelper == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
        if (distance != null) {
            this.recyclerView.scrollBy(distance[0], distance[1]);
        }
    }
}
