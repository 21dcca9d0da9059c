package android;

// The first commit's Dispatcher as it stood, kept whole under this name: its cases that copy
// library internals (g7 notes) cannot compile against the served libraries, so Dispatcher keeps the
// app's cases and the public library routes. This copy stays out of the build.

import android.app.Activity;
import android.content.Intent;
import android.view.InputEvent;
import android.view.View;
import android.widget.Toast;

import com.lornerex.music.fragments.PlaylistsFragment;
import com.lornerex.music.services.MusicService;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinUserService;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Deferred action; {@code kind} selects which of the bundled tasks runs with the three captured objects. */
public final class DispatcherLibraryCases implements Runnable {
    public final int kind;
    /**
     * Their types depend on kind. run() casts each one to the types its case expects, so a
     * mismatch throws ClassCastException when run, not when built.
     */
    public final Object first, second, type;

    public DispatcherLibraryCases(int kind, Object first, Object second, Object type) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.type = type;
    }

    /**
     * The argument order differs from the other constructor. The list is the third argument but is
     * stored as second, and kind comes last.
     */
    public DispatcherLibraryCases(Object first, Object type, ArrayList<?> second, int kind) {
        this.kind = kind;
        this.first = first;
        this.type = type;
        this.second = second;
    }

    /**
     * The arrow-form switch has no fall-through, so each call runs at most one case.
     */
    @Override
    public final void run() {
        final var first = this.first;
        final var type = this.type;
        final var second = this.second;
        switch (kind) {
            // Pushes the new groups to the adapter, places a native ad slot at index 3 of the
            // shown list, then hides the placeholder.
            case 0 -> {
                final var fragment = (PlaylistsFragment) first;
                final var adapter = fragment.getAdapter();
                if (adapter != null) adapter.groups = (ArrayList<Playlist>) second;
                final var adapterForAd = fragment.getAdapter();
                final var nativeAd = adapterForAd != null ? adapterForAd.nativeAd : null;
                final var list = (ArrayList<Playlist>) type;
                if (nativeAd != null) {
                    // On a list of exactly 3 entries, add(3, ...) appends at the end. A list
                    // shorter than 3 gets no slot, since that index would be out of range. With
                    // more than 3, the slot is skipped when WZ.a holds for the fourth entry's id
                    // and "ad".
                    if (list.size() == 3) list.add(3, MediaHelper.createAdConfig());
                    else if (list.size() > 3 && !WZ.a(((Playlist) list.get(3)).id, "ad"))
                        list.add(3, MediaHelper.createAdConfig());
                } else if (fragment.nativeAdHelper != null) {
                    // The adapter has no native ad yet but the fragment's helper does, so the
                    // helper is handed over before the slot goes in. With neither, the list gets
                    // no slot.
                    final var adapter2 = fragment.getAdapter();
                    if (adapter2 != null) adapter2.nativeAd = fragment.nativeAdHelper;
                    if (list.size() == 3) list.add(3, MediaHelper.createAdConfig());
                    else if (list.size() > 3 && !WZ.a(((Playlist) list.get(3)).id, "ad"))
                        list.add(3, MediaHelper.createAdConfig());
                }
                final var adapter2 = fragment.getAdapter();
                // The adapter is fetched again and null-checked each time, since getAdapter() may
                // return null.
                if (adapter2 != null) PlaylistsAdapter.updateItems(adapter2, list, null, true, 2);
                final var placeholderView = fragment.placeholder;
                if (placeholderView != null) placeholderView.setVisibility(View.GONE);
            }
            case 1 -> {
                final var selectedTracks = (List<?>) first;
                WZ.n(selectedTracks, "$selectedTracks");
                final var queueAdapter = (QueueAdapter) type;
                WZ.n(queueAdapter, "this$0");
                final var positions = (ArrayList<Integer>) second;
                WZ.n(positions, "$positions");
                // Playback is redirected only when Fm.Z holds for the selection and the playing
                // track.
                if (Fm.Z(selectedTracks, MusicService.currentTrack)) {
                    // With an empty queue there is nothing left to play. The service is told to
                    // finish and the host closes, and the return skips the adapter refresh below.
                    if (MusicService.queue.isEmpty()) {
                        TrackActionsKt.sendServiceAction(queueAdapter.host, "com.lornerex.videoplayer.action.FINISH");
                        queueAdapter.host.finish();
                        return;
                    }
                    var intent = new Intent(queueAdapter.host, MusicService.class);
                    intent.setAction("com.lornerex.videoplayer.action.PLAY_TRACK");
                    // The next track is passed to the service by its media-store id.
                    intent.putExtra("track_id", ((Track) Fm.c0(MusicService.queue)).mediaStoreId);
                    queueAdapter.host.startService(intent);
                }
                // A failure while announcing single removals is dropped, so the action mode still
                // ends and the full refresh below still runs.
                try {
                    Fm.m0(positions);
                    for (final var position : positions) {
                        queueAdapter.notifyItemRemoved(position);
                    }
                } catch (Exception ignored) {
                }
                final var actionModeHandle = queueAdapter.actionMode;
                if (actionModeHandle != null) actionModeHandle.finish();
                // The adapter is rebound to the service queue and fully redrawn, which supersedes
                // the per-position notices above.
                queueAdapter.items = MusicService.queue;
                queueAdapter.notifyDataSetChanged();
            }
            case 2 -> {
                final var tracksAdapter = (TracksAdapter) first;
                WZ.n(tracksAdapter, "this$0");
                final var selectedTracks = (List<Track>) type;
                WZ.n(selectedTracks, "$selectedTracks");
                final var positions = (ArrayList<Integer>) second;
                WZ.n(positions, "$positions");
                var supplier = new ConstantSupplier2(0);
                Activity activity = tracksAdapter.activity;
                TrackActionsKt.queueTracks(activity, selectedTracks, supplier);
                Fm.m0(positions);
                for (final var position : positions) {
                    tracksAdapter.notifyItemRemoved(position);
                }
                // The loop variable is an int, so remove(int) drops by index rather than by value.
                // Positions at or past the current size are skipped.
                for (final int position : positions) {
                    if (tracksAdapter.tracks.size() > position) tracksAdapter.tracks.remove(position);
                }
                // The activity is rebuilt only when the adapter asks for it and no tracks remain.
                if (tracksAdapter.recreateOnEmpty && tracksAdapter.tracks.size() == 0) activity.recreate();
                var string = activity.getString(com.ixvivia.R.string.successfully,
                        activity.getString(com.ixvivia.R.string.deleted));
                WZ.m(string, "getString(...)");
                ToastUtils.showToast(activity, string, Toast.LENGTH_SHORT);
            }
            case 3 -> {
                var callback = (Callable<Task<?>>) first;
                var executor = (Executor) second;
                var completionSource = (TaskCompletionSource<?>) type;
                // A throw from call() fails the source directly. Otherwise the returned task's
                // outcome reaches the source through the continuation on the given executor. A
                // null task throws NullPointerException here and takes the same path.
                try {
                    callback.call().continueWith(executor, new ResultContinuation(2, completionSource));
                } catch (Exception e) {
                    completionSource.setException(e);
                }
            }
            case 4 -> {
                var host = (ConnectionHolder) first;
                // getClass() is called for its null check: a null host throws NullPointerException
                // before any event is built.
                host.getClass();
                BuildInfo info = host.parent.info;
                info.getClass();
                EventTimeRecord record = info.eventRecord;
                ReportedEventTime eventTime = record.getEventTimeForLastReported();
                record.sendEvent(eventTime, 1017, new EventMessage2(eventTime, (androidx.media3.common.b) second, (PlaybackListener) type, 0));
            }
            case 5 -> {
                var host = (PlaybackHolder) first;
                // Each getClass() call fails fast with NullPointerException on a null link in the
                // chain.
                host.getClass();
                var binding = host.binding;
                binding.getClass();
                var core = binding.core;
                core.getClass();
                var eventDispatcher = core.eventDispatcher;
                L4 eventTime = eventDispatcher.getEventTimeForLastReported();
                eventDispatcher.sendEvent(eventTime, 1017, new ListenerEvent(eventTime, (nP) second, (ListenerCallback) type));
            }
            // This case and the ones after it only cast the three objects and forward them to a
            // static helper.
            case 6 -> {
                var host = (com.applovin.impl.adview.a) first;
                var result = (String) second;
                var message = (String) type;
                com.applovin.impl.adview.a.n(host, result, message);
            }
            case 7 -> {
                var delegate = (com.applovin.impl.a7.a) first;
                var call = (com.applovin.impl.a7) second;
                com.applovin.impl.a7.a.b(delegate, call, (Exception) type);
            }
            case 8 -> {
                var delegate = (com.applovin.impl.sdk.network.b) first;
                var call = (com.applovin.impl.sdk.network.d) second;
                var successfulCall = (AppLovinPostbackListener) type;
                com.applovin.impl.sdk.network.b.f(delegate, call, successfulCall);
            }
            case 9 -> {
                var delegate = (com.applovin.impl.ce.a) first;
                var result = (com.applovin.impl.ce) second;
                var message = (com.applovin.impl.ud) type;
                com.applovin.impl.ce.a.c(delegate, result, message);
            }
            case 10 -> {
                var delegate = (com.applovin.impl.d5) first;
                var tasks = (List) second;
                var callback = (ResultCallback) type;
                com.applovin.impl.d5.d(delegate, tasks, callback);
            }
            case 11 -> {
                var delegate = (com.applovin.impl.d5) first;
                var result = (com.applovin.impl.sdk.ad.b) second;
                var message = (ResultCallback) type;
                com.applovin.impl.d5.a(delegate, result, message);
            }
            case 12 -> {
                var delegate = (com.applovin.impl.fm) first;
                var result = (com.applovin.impl.zj) second;
                var message = (com.applovin.impl.yj.a) type;
                com.applovin.impl.fm.e(delegate, result, message);
            }
            case 13 -> {
                var delegate = (com.applovin.impl.mediation.g) first;
                var id = (String) second;
                var message = (Runnable) type;
                com.applovin.impl.mediation.g.d(delegate, id, message);
            }
            case 14 -> {
                var delegate = (com.applovin.impl.mediation.g) first;
                var result = (com.applovin.impl.ge) second;
                var message = (Runnable) type;
                com.applovin.impl.mediation.g.u(delegate, result, message);
            }
            case 15 -> {
                var delegate = (com.applovin.impl.mediation.g) first;
                var result = (com.applovin.impl.ge) second;
                var activity = (Activity) type;
                com.applovin.impl.mediation.g.m(delegate, result, activity);
            }
            case 16 -> {
                var delegate = (MaxAdReviewListener) first;
                var code = (String) second;
                var message = (MaxAd) type;
                com.applovin.impl.gc.m(delegate, code, message);
            }
            case 17 -> {
                var delegate = (com.applovin.impl.h4) first;
                var activity = (Activity) second;
                var event = (com.applovin.impl.h4.c) type;
                com.applovin.impl.h4.b(delegate, activity, event);
            }
            case 18 -> {
                var delegate = (com.applovin.impl.sdk.i) first;
                var listener = (AppLovinUserService.OnConsentDialogDismissListener) second;
                var result = (Activity) type;
                com.applovin.impl.sdk.i.b(delegate, listener, result);
            }
            case 19 -> {
                var delegate = (com.applovin.impl.kb) first;
                var result = (com.applovin.impl.sdk.ad.b) second;
                var message = (Runnable) type;
                com.applovin.impl.kb.d(delegate, result, message);
            }
            case 20 -> {
                var delegate = (com.applovin.impl.mg) first;
                var view = (View) second;
                var message = (List) type;
                com.applovin.impl.mg.b(delegate, view, message);
            }
            case 21 -> {
                var delegate = (com.applovin.impl.mg) first;
                var code = (String) second;
                var message = (Runnable) type;
                com.applovin.impl.mg.c(delegate, code, message);
            }
            case 22 -> {
                var delegate = (com.applovin.impl.n4) first;
                var call = (com.applovin.impl.j4) second;
                var successfulCall = (Activity) type;
                com.applovin.impl.n4.b(delegate, call, successfulCall);
            }
            case 23 -> {
                var delegate = (com.applovin.impl.sdk.o) first;
                var call = (Long) second;
                com.applovin.impl.sdk.o.a(delegate, call, type);
            }
            case 24 -> {
                var delegate = (com.applovin.impl.q1.a) first;
                var tasks = (com.applovin.impl.f9) second;
                var message = (com.applovin.impl.q5) type;
                com.applovin.impl.q1.a.i(delegate, tasks, message);
            }
            case 25 -> {
                var delegate = (com.applovin.impl.qr) first;
                var call = (com.applovin.impl.sdk.network.e) second;
                var successfulCall = (AppLovinPostbackListener) type;
                com.applovin.impl.qr.b(delegate, call, successfulCall);
            }
            case 26 -> {
                var host = (com.applovin.impl.sdk.s) first;
                var list = (List) second;
                var event = (InputEvent) type;
                com.applovin.impl.sdk.s.a(host, list, event);
            }
            // Any kind outside 0 to 26, negatives included, lands here.
            default -> {
                var delegate = (com.applovin.impl.wq.a) first;
                var tasks = (com.applovin.impl.f9) second;
                var message = (com.applovin.impl.q5) type;
                com.applovin.impl.wq.a.f(delegate, tasks, message);
            }
        }
    }
}
