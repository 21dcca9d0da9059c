/*
 * Handles clicks for one track row, with variant choosing between the row tap (0) and its
 * more-menu (any other value). In both cases, a non-empty selection in the adapter makes the click
 * call startPlayback with this position instead. Otherwise the tap may show an interstitial, drops
 * an "ad" entry at index 3, and queues the adapter's tracks with a DispatchTask2 carrying this
 * track. The menu path builds a TrackMenuSheet and gives each row a listener tied to the dialog,
 * the adapter and either this track or a one-item list, with a numeric code for each row.
 */
package android;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TrackItemClickListener implements View.OnClickListener {
    // Selects which branch of onClick runs
    public final int variant;
    public final TracksAdapter adapter;
    /**
     * The adapter position captured when the listener was made, used only when a selection is
     * active.
     */
    public final int position;
    public final Track track;

    public TrackItemClickListener(TracksAdapter tracksAdapter, int position, Track track, int variant) {
        this.variant = variant;
        this.adapter = tracksAdapter;
        this.position = position;
        this.track = track;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                TracksAdapter tracksAdapter = this.adapter;
                // These checks throw if the captured adapter or track is null.
                Intrinsics.checkNotNullParameter(tracksAdapter, "this$0");
                Track track = this.track;
                Intrinsics.checkNotNullParameter(track, "$track");
                // A non-empty selection overrides both branches.
                if (tracksAdapter.selected.size() > 0) {
                    tracksAdapter.startPlayback(tracksAdapter.activity, this.position);
                } else {
                    MediaHelper.maybeShowInterstitial(tracksAdapter.activity);
                    ArrayList<Track> arrayList = tracksAdapter.tracks;
                    // The size guard keeps get(3) in range, and removing from the adapter's own
                    // list means the queued list no longer holds it; for example, 5 tracks with
                    // "ad" at index 3 leave 4 to queue, while an "ad" at any other index stays.
                    if (arrayList.size() > 3 && Intrinsics.areEqual(arrayList.get(3).title, "ad")) {
                        arrayList.remove(3);
                    }
                    TrackActionsKt.queueNewTracks(tracksAdapter.activity, tracksAdapter.tracks, new DispatchTask2(tracksAdapter, 17, track));
                }
                break;
            default:
                TracksAdapter menuAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
                Track track2 = this.track;
                Intrinsics.checkNotNullParameter(track2, "$track");
                if (menuAdapter.selected.size() > 0) {
                    menuAdapter.startPlayback(menuAdapter.activity, this.position);
                } else {
                    TrackMenuSheet dialog = new TrackMenuSheet(menuAdapter.activity);
                    RequestQueue binding = RequestQueue.inflateTrackMoreMenu(menuAdapter.activity.getLayoutInflater());
                    dialog.setContentView((LinearLayout) binding.networkDispatchers);
                    // A one-element list lets the list-based menu actions work on this single
                    // track.
                    ArrayList<Track> tempList = new ArrayList<>();
                    tempList.add(track2);
                    String title = track2.title;
                    ((MaterialTextView) binding.finishedListeners).setText(title);
                    LinearLayout morePlayNextLayout = (LinearLayout) binding.network;
                    Intrinsics.checkNotNullExpressionValue(morePlayNextLayout, "morePlayNextLayout");
                    morePlayNextLayout.setVisibility(View.VISIBLE);
                    morePlayNextLayout.setOnClickListener(new PlayTrackClickListener(track2, dialog, 1));
                    // Each TrackListMenuListener takes the dialog, the adapter and the one-item
                    // list, and its code picks the action; TrackMenuListener takes the single
                    // track instead.
                    TrackListMenuListener listener4 = new TrackListMenuListener(dialog, menuAdapter, tempList, 4);
                    ((LinearLayout) binding.cache).setOnClickListener(listener4);
                    TrackListMenuListener listener0 = new TrackListMenuListener(dialog, menuAdapter, tempList, 0);
                    ((LinearLayout) binding.cacheQueue).setOnClickListener(listener0);
                    TrackMenuListener trackListener0 = new TrackMenuListener(dialog, menuAdapter, track2, 0);
                    ((LinearLayout) binding.delivery).setOnClickListener(trackListener0);
                    TrackListMenuListener listener1 = new TrackListMenuListener(dialog, menuAdapter, tempList, 1);
                    ((LinearLayout) binding.currentRequests).setOnClickListener(listener1);
                    TrackMenuListener trackListener1 = new TrackMenuListener(dialog, menuAdapter, track2, 1);
                    ((LinearLayout) binding.waitingListeners).setOnClickListener(trackListener1);
                    LinearLayout moreRemoveTrackLayout = (LinearLayout) binding.cacheDispatcher;
                    Intrinsics.checkNotNullExpressionValue(moreRemoveTrackLayout, "moreRemoveTrackLayout");
                    boolean removable = menuAdapter.removable;
                    // Remove and delete are shown as opposites by removable, but the title check
                    // below can hide remove too: with removable true and the title "Recently
                    // Played", neither row is visible.
                    moreRemoveTrackLayout.setVisibility(removable ? View.VISIBLE : View.GONE);
                    // getTitle returns a CharSequence compared with equals, so only a title equal
                    // to one of these exact strings hides the row.
                    if (Intrinsics.areEqual(menuAdapter.activity.getTitle(), "Recently Played") || Intrinsics.areEqual(menuAdapter.activity.getTitle(), "My Top Tracks")) {
                        moreRemoveTrackLayout.setVisibility(View.GONE);
                    }
                    moreRemoveTrackLayout.setOnClickListener(new TrackListMenuListener(dialog, menuAdapter, tempList, 2));
                    LinearLayout moreDeleteLayout = (LinearLayout) binding.delayQueue;
                    Intrinsics.checkNotNullExpressionValue(moreDeleteLayout, "moreDeleteLayout");
                    moreDeleteLayout.setVisibility(!removable ? View.VISIBLE : View.GONE);
                    moreDeleteLayout.setOnClickListener(new TrackListMenuListener(dialog, menuAdapter, tempList, 3));
                    TrackMenuListener trackListener2 = new TrackMenuListener(dialog, menuAdapter, track2, 2);
                    ((LinearLayout) binding.sequenceNumber).setOnClickListener(trackListener2);
                    // Shown only after every row has its listener.
                    dialog.show();
                }
                break;
        }
    }
}
