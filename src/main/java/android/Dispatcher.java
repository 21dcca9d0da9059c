/*
 * Runs one of several unrelated deferred actions picked by an integer kind, so one Runnable type
 * can carry up to three captured objects. The two constructors only store those objects. run casts
 * them to the types its branch expects, so each kind must be paired with matching objects. The
 * branches refresh a playlist screen, update queue or track lists for removed positions, pass a
 * Task outcome into a TaskCompletionSource, or forward an ad callback.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lornerex.music.fragments.PlaylistsFragment;
import com.lornerex.music.services.MusicService;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Deferred action; {@code kind} selects which of the bundled tasks runs with the three captured objects. */
public final class Dispatcher implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 3 and 16 have branches, and any other value makes run
     * do nothing.
     */
    public final int kind;
    /**
     * Captured objects whose runtime types depend on kind. Each branch casts them, so a mismatched
     * object throws ClassCastException only when run executes.
     */
    public final Object first, second, type;

    public Dispatcher(int kind, Object first, Object second, Object type) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.type = type;
    }

    /**
     * Takes its arguments in a different order from the other constructor and requires the second
     * object to be an ArrayList. The stored fields end up the same.
     */
    public Dispatcher(Object first, Object type, ArrayList<?> second, int kind) {
        this.kind = kind;
        this.first = first;
        this.type = type;
        this.second = second;
    }

    @Override
    public final void run() {
        final var first = this.first;
        final var type = this.type;
        final var second = this.second;
        switch (kind) {
            case 0 -> {
                final var fragment = (PlaylistsFragment) first;
                final var adapter = fragment.getAdapter();
                // Replaces the adapter's groups with the second object. A fragment without an
                // adapter skips this and every later adapter update, but the list itself is still
                // changed.
                if (adapter != null) adapter.groups = (ArrayList) second;
                final var adapterForAd = fragment.getAdapter();
                final var nativeAd = adapterForAd != null ? adapterForAd.getNativeAd() : null;
                final var list = (ArrayList<Playlist>) type;
                if (nativeAd != null) {
                    // On a list of exactly 3 entries, add(3, ...) appends at the end. A list
                    // shorter than 3 gets no slot, since that index would be out of range. With
                    // more than 3, the slot is skipped when Intrinsics.areEqual holds for the fourth entry's id
                    // and "ad".
                    if (list.size() == 3) list.add(3, MediaHelper.createAdConfig());
                    else if (list.size() > 3 && !Intrinsics.areEqual(list.get(3).id, "ad"))
                        list.add(3, MediaHelper.createAdConfig());
                } else if (fragment.itemInfo != null) {
                    // With no native ad on the adapter, the fragment's itemInfo is installed as
                    // the native ad and then the same slot rule applies. With neither, the list is
                    // left as it is.
                    final var adapter2 = fragment.getAdapter();
                    if (adapter2 != null) adapter2.setNativeAd(fragment.itemInfo);
                    if (list.size() == 3) list.add(3, MediaHelper.createAdConfig());
                    else if (list.size() > 3 && !Intrinsics.areEqual(list.get(3).id, "ad"))
                        list.add(3, MediaHelper.createAdConfig());
                }
                final var adapter2 = fragment.getAdapter();
                // Example: a list of five playlists whose fourth id is not "ad" gets the ad config
                // at index 3. It is then passed on with six entries, and the former fourth entry
                // is now fifth.
                if (adapter2 != null) PlaylistsAdapter.updateItems(adapter2, list, "", true);
                final var placeholderView = fragment.placeholder;
                // The placeholder is hidden whether or not an adapter exists.
                if (placeholderView != null) placeholderView.setVisibility(View.GONE);
            }
            case 1 -> {
                final var selectedTracks = (List<?>) first;
                Intrinsics.checkNotNullParameter(selectedTracks, "$selectedTracks");
                final var queueAdapter = (QueueAdapter) type;
                Intrinsics.checkNotNullParameter(queueAdapter, "this$0");
                final var positions = (ArrayList<Integer>) second;
                Intrinsics.checkNotNullParameter(positions, "$positions");
                // Playback is redirected only when the selection holds the playing track.
                if (CollectionsKt.contains(selectedTracks, MusicService.currentTrack)) {
                    // An empty queue leaves nothing to play, so the service is told to finish and
                    // the activity closes. The return skips the adapter updates below.
                    if (MusicService.queue.isEmpty()) {
                        TrackActionsKt.sendServiceAction(queueAdapter.activity, "com.lornerex.videoplayer.action.FINISH");
                        queueAdapter.activity.finish();
                        return;
                    }
                    var intent = new Intent(queueAdapter.activity, MusicService.class);
                    intent.setAction("com.lornerex.videoplayer.action.PLAY_TRACK");
                    // Otherwise playback restarts at the first queued track, identified by its
                    // mediaStoreId.
                    intent.putExtra("track_id", CollectionsKt.first(MusicService.queue).mediaStoreId);
                    queueAdapter.activity.startService(intent);
                }
                try {
                    // Notifying removals from the highest position down keeps each lower position
                    // valid. For positions 1, 4 and 2, the calls run for 4, 2, 1. Any exception
                    // from sorting or notifying is swallowed, so the refresh below still runs.
                    CollectionsKt.sortDescending(positions);
                    for (final var position : positions) {
                        queueAdapter.notifyItemRemoved(position);
                    }
                } catch (Exception ignored) {
                }
                final var actionModeHandle = queueAdapter.actionMode;
                if (actionModeHandle != null) actionModeHandle.finish();
                // The adapter's items now refer to the service's queue list, and the whole list is
                // redrawn.
                queueAdapter.items = MusicService.queue;
                queueAdapter.notifyDataSetChanged();
            }
            case 2 -> {
                final var tracksAdapter = (TracksAdapter) first;
                Intrinsics.checkNotNullParameter(tracksAdapter, "this$0");
                final var selectedTracks = (List<Track>) type;
                Intrinsics.checkNotNullParameter(selectedTracks, "$selectedTracks");
                final var positions = (ArrayList<Integer>) second;
                Intrinsics.checkNotNullParameter(positions, "$positions");
                var supplier = new ConstantSupplier2(0);
                Activity activity = tracksAdapter.activity;
                TrackActionsKt.queueTracks(activity, selectedTracks, supplier);
                CollectionsKt.sortDescending(positions);
                for (final var position : positions) {
                    tracksAdapter.notifyItemRemoved(position);
                }
                // The loop variable is an int, so remove takes an index rather than an object.
                // Descending order keeps earlier indices valid, and positions at or beyond the
                // current size are skipped.
                for (final int position : positions) {
                    if (tracksAdapter.tracks.size() > position) tracksAdapter.tracks.remove(position);
                }
                // A removable list left empty recreates the activity. The toast below is shown
                // either way.
                if (tracksAdapter.removable && tracksAdapter.tracks.size() == 0) activity.recreate();
                var string = activity.getString(com.ixvivia.R.string.successfully,
                        activity.getString(com.ixvivia.R.string.deleted));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtils.showToast(activity, string, Toast.LENGTH_SHORT);
            }
            case 3 -> {
                var callback = (Callable<Task<?>>) first;
                var executor = (Executor) second;
                var completionSource = (TaskCompletionSource<?>) type;
                try {
                    // The continuation runs on the given executor and copies the returned task's
                    // outcome into the completion source: its result on success, otherwise its
                    // exception.
                    callback.call().continueWith(executor, task -> {
                        if (task.isSuccessful()) ((TaskCompletionSource) completionSource).setResult(task.getResult());
                        else completionSource.setException(task.getException());
                        return null;
                    });
                } catch (Exception e) {
                    // If the callable itself throws, the completion source fails with that
                    // exception and no continuation is attached.
                    completionSource.setException(e);
                }
            }
            case 16 -> {
                var delegate = (MaxAdReviewListener) first;
                var code = (String) second;
                var message = (MaxAd) type;
                // Forwards the captured string and ad to the listener unchanged.
                delegate.onCreativeIdGenerated(code, message);
            }
        }
    }
}
