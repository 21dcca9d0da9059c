/*
 * Sends each download lifecycle event to three audiences. Weakly held listeners get a runnable
 * posted on listenerHandler. A notifier gets an integer code for the event. Weakly held observers
 * are handed to ItemAnimatorUtil.dispatch. Most methods first post a DispatcherUpdateRunnable or
 * DispatcherDownloadRunnable on state.handler. Pending observers are used up by the first event
 * that finds them, while observers registered per download id stay registered. Listeners whose
 * references have been cleared are removed during each pass.
 */
package android;

import android.os.Handler;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlock;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

// Forwards download events to the registered listeners and observers under the shared lock.
public final class FetchDispatcher implements EJ {

    /**
     * Holds every lock, map, handler and notifier this class touches. The dispatcher keeps no
     * state of its own, so all ordering and pruning effects live in this shared object.
     */
    public final ServiceLocator3 state;

    public FetchDispatcher(ServiceLocator3 state) {
        this.state = state;
    }

    /**
     * Handles one download event in three steps. It posts ListenerDownloadRunnable kind 0 to each
     * live listener, reports notifier code 2, then dispatches every view registered under the
     * download's id. Nothing is posted on state.handler.
     */
    @Override
    public final void b(final Download download) {
        // A null download is rejected here, before the lock is taken, so no listener or notifier
        // step runs for it.
        Intrinsics.checkParameterIsNotNull(download, "download");
        // The three shared maps are read and pruned only inside this monitor. Other code that
        // changes them must take the same lock, or these iterations are not consistent.
        synchronized (state.lock) {
            for (Set listenerSet : (Collection<Set>) ((LinkedHashMap) state.listeners).values()) {
                Iterator iterator = listenerSet.iterator();
                while (iterator.hasNext()) {
                    // Listeners are held through WeakReference, so a listener that has been
                    // garbage collected shows up here as null.
                    final EJ listener = (EJ) ((WeakReference) iterator.next()).get();
                    if (listener == null) {
                        // The entry is removed through the iterator rather than the set, which
                        // keeps the ongoing iteration valid. Every event therefore also cleans out
                        // dead listeners.
                        iterator.remove();
                    } else {
                        ((Handler) state.listenerHandler).post(new ListenerDownloadRunnable(listener, download, 0));
                    }
                }
            }
            // This tests the outer map, not its sets. Draining below empties the sets but leaves
            // the keys. For example, with {k: {r1, r2}} the first event dispatches r1 and r2 and
            // leaves {k: {}}. The next event still takes the update path, with nothing left to
            // dispatch.
            if (((LinkedHashMap) state.pendingObservers).isEmpty()) {
                ((DownloadNotifier) state.notifier).notifyDownload(download.X(), download, 2);
            } else {
                final int id = download.X();
                ((DownloadNotifier) state.notifier).updateDownload(id, download, 2);
                for (Set observerSet : (Collection<Set>) ((LinkedHashMap) state.pendingObservers).values()) {
                    Iterator iterator = observerSet.iterator();
                    while (iterator.hasNext()) {
                        // Each pending observer is dispatched once and then dropped, so it sees
                        // only the first event after it was added. A cleared reference passes null
                        // to dispatch.
                        ItemAnimatorUtil.dispatch(((WeakReference) iterator.next()).get());
                        iterator.remove();
                    }
                }
            }
            // This lookup uses getId(), while the notifier calls above use X().
            final List downloadViews = (List) ((LinkedHashMap) state.downloadObservers).get(download.getId());
            if (downloadViews != null) {
                // Unlike the listener sets, this list is not pruned, and entries stay after
                // dispatch. Every later event for the same id reaches each view again.
                for (WeakReference viewReference2 : (List<WeakReference>) downloadViews) {
                    ItemAnimatorUtil.dispatch(viewReference2.get());
                }
            }
        }
    }

    /**
     * Follows the same three steps as b. It passes the batch flag into DispatchRunnable3 and
     * reports notifier code 3, and it posts nothing on state.handler.
     */
    @Override
    public final void l(final Download download, final boolean batch) {
        Intrinsics.checkParameterIsNotNull(download, "download");
        synchronized (state.lock) {
            // Each listener gets its own runnable, which captures batch by value as it was at call
            // time.
            for (Set listenerSet : (Collection<Set>) ((LinkedHashMap) state.listeners).values()) {
                Iterator iterator = listenerSet.iterator();
                while (iterator.hasNext()) {
                    final EJ listener = (EJ) ((WeakReference) iterator.next()).get();
                    if (listener == null) {
                        iterator.remove();
                    } else {
                        ((Handler) state.listenerHandler).post(new DispatchRunnable3(listener, download, batch));
                    }
                }
            }
            if (((LinkedHashMap) state.pendingObservers).isEmpty()) {
                ((DownloadNotifier) state.notifier).notifyDownload(download.X(), download, 3);
            } else {
                final int id = download.X();
                ((DownloadNotifier) state.notifier).updateDownload(id, download, 3);
                // Observers are drained after updateDownload, so the notifier already holds this
                // event when each pending observer is dispatched.
                for (Set observerSet : (Collection<Set>) ((LinkedHashMap) state.pendingObservers).values()) {
                    Iterator iterator = observerSet.iterator();
                    while (iterator.hasNext()) {
                        ItemAnimatorUtil.dispatch(((WeakReference) iterator.next()).get());
                        iterator.remove();
                    }
                }
            }
            // Views are dispatched even when no listener or pending observer exists. If no list is
            // registered for the id, this step is skipped.
            final List downloadViews = (List) ((LinkedHashMap) state.downloadObservers).get(download.getId());
            if (downloadViews != null) {
                for (WeakReference viewReference2 : (List<WeakReference>) downloadViews) {
                    ItemAnimatorUtil.dispatch(viewReference2.get());
                }
            }
        }
    }

    /**
     * Posts DispatcherUpdateRunnable kind 0 on state.handler. Listeners receive a
     * SwitchingRunnable with selector 18, and the notifier gets code 9.
     */
    @Override
    public final void j(final Download download) {
        Intrinsics.checkParameterIsNotNull(download, "download");
        // Both posts only enqueue work. Which handler's runnable runs first depends on the threads
        // behind state.handler and listenerHandler, not on the order of these statements.
        synchronized (state.lock) {
            ((Handler) state.handler).post(new DispatcherUpdateRunnable(this, download, 0));
            for (Set listenerSet : (Collection<Set>) ((LinkedHashMap) state.listeners).values()) {
                Iterator iterator = listenerSet.iterator();
                while (iterator.hasNext()) {
                    final EJ listener = (EJ) ((WeakReference) iterator.next()).get();
                    if (listener == null) {
                        iterator.remove();
                    } else {
                        ((Handler) state.listenerHandler).post(new SwitchingRunnable(listener, 18, download));
                    }
                }
            }
            // Code 9 is passed in both branches. Only the choice between notifyDownload and
            // updateDownload depends on pending observers.
            if (((LinkedHashMap) state.pendingObservers).isEmpty()) {
                ((DownloadNotifier) state.notifier).notifyDownload(download.X(), download, 9);
            } else {
                final int id = download.X();
                ((DownloadNotifier) state.notifier).updateDownload(id, download, 9);
                for (Set observerSet : (Collection<Set>) ((LinkedHashMap) state.pendingObservers).values()) {
                    Iterator iterator = observerSet.iterator();
                    while (iterator.hasNext()) {
                        ItemAnimatorUtil.dispatch(((WeakReference) iterator.next()).get());
                        iterator.remove();
                    }
                }
            }
            final List downloadViews = (List) ((LinkedHashMap) state.downloadObservers).get(download.getId());
            if (downloadViews != null) {
                for (WeakReference viewReference2 : (List<WeakReference>) downloadViews) {
                    ItemAnimatorUtil.dispatch(viewReference2.get());
                }
            }
        }
    }

    /**
     * Progress event for a DownloadInfo. It posts DispatcherUpdateRunnable kind 1 and sends the
     * eta and bytes-per-second values to each listener through ProgressRunnable. The notifier gets
     * code 6.
     */
    @Override
    public final void e(final DownloadInfo download, final long etaInMilliSeconds, final long downloadedBytesPerSecond) {
        Intrinsics.checkParameterIsNotNull(download, "download");
        synchronized (state.lock) {
            ((Handler) state.handler).post(new DispatcherUpdateRunnable(this, download, 1));
            // eta and speed are forwarded exactly as given, so zero or negative values reach
            // listeners unchanged.
            for (Set listenerSet : (Collection<Set>) ((LinkedHashMap) state.listeners).values()) {
                Iterator iterator = listenerSet.iterator();
                while (iterator.hasNext()) {
                    final EJ listener = (EJ) ((WeakReference) iterator.next()).get();
                    if (listener == null) {
                        iterator.remove();
                    } else {
                        ((Handler) state.listenerHandler).post(new ProgressRunnable(listener, download, etaInMilliSeconds, downloadedBytesPerSecond));
                    }
                }
            }
            // Like c and g, which also take a DownloadInfo, this method passes field g to the
            // notifier where the Download-based methods call X().
            if (((LinkedHashMap) state.pendingObservers).isEmpty()) {
                ((DownloadNotifier) state.notifier).notifyDownload(download.g, download, 6);
            } else {
                final int id = download.g;
                ((DownloadNotifier) state.notifier).updateDownload(id, download, 6);
                for (Set observerSet : (Collection<Set>) ((LinkedHashMap) state.pendingObservers).values()) {
                    Iterator iterator = observerSet.iterator();
                    while (iterator.hasNext()) {
                        ItemAnimatorUtil.dispatch(((WeakReference) iterator.next()).get());
                        iterator.remove();
                    }
                }
            }
            // The view lookup uses field b here, instead of getId().
            final List downloadViews = (List) ((LinkedHashMap) state.downloadObservers).get(download.b);
            if (downloadViews != null) {
                for (WeakReference viewReference2 : (List<WeakReference>) downloadViews) {
                    ItemAnimatorUtil.dispatch(viewReference2.get());
                }
            }
        }
    }

    /**
     * Posts DispatcherDownloadRunnable kind 1 on state.handler and ListenerDownloadRunnable kind 2
     * to listeners, then reports notifier code 7.
     */
    @Override
    public final void k(final Download download) {
        Intrinsics.checkParameterIsNotNull(download, "download");
        synchronized (state.lock) {
            ((Handler) state.handler).post(new DispatcherDownloadRunnable(this, download, 1));
            for (Set listenerSet : (Collection<Set>) ((LinkedHashMap) state.listeners).values()) {
                Iterator iterator = listenerSet.iterator();
                while (iterator.hasNext()) {
                    final EJ listener = (EJ) ((WeakReference) iterator.next()).get();
                    if (listener == null) {
                        iterator.remove();
                    } else {
                        ((Handler) state.listenerHandler).post(new ListenerDownloadRunnable(listener, download, 2));
                    }
                }
            }
            // A pending observer added while this lock is held elsewhere waits for the next event,
            // because the check runs once per call.
            if (((LinkedHashMap) state.pendingObservers).isEmpty()) {
                ((DownloadNotifier) state.notifier).notifyDownload(download.X(), download, 7);
            } else {
                final int id = download.X();
                ((DownloadNotifier) state.notifier).updateDownload(id, download, 7);
                for (Set observerSet : (Collection<Set>) ((LinkedHashMap) state.pendingObservers).values()) {
                    Iterator iterator = observerSet.iterator();
                    while (iterator.hasNext()) {
                        ItemAnimatorUtil.dispatch(((WeakReference) iterator.next()).get());
                        iterator.remove();
                    }
                }
            }
            // Views are dispatched last, after the notifier has already recorded code 7 for this
            // download.
            final List downloadViews = (List) ((LinkedHashMap) state.downloadObservers).get(download.getId());
            if (downloadViews != null) {
                for (WeakReference viewReference2 : (List<WeakReference>) downloadViews) {
                    ItemAnimatorUtil.dispatch(viewReference2.get());
                }
            }
        }
    }

    /**
     * Unlike the other methods taking a Download, this one has no null check before the lock. It
     * posts ListenerDownloadRunnable kind 5, reports notifier code 5, and posts nothing on
     * state.handler.
     */
    @Override
    public final void d(final Download download) {
        synchronized (state.lock) {
            for (Set listenerSet : (Collection<Set>) ((LinkedHashMap) state.listeners).values()) {
                Iterator iterator = listenerSet.iterator();
                while (iterator.hasNext()) {
                    final EJ listener = (EJ) ((WeakReference) iterator.next()).get();
                    if (listener == null) {
                        iterator.remove();
                    } else {
                        ((Handler) state.listenerHandler).post(new ListenerDownloadRunnable(listener, download, 5));
                    }
                }
            }
            // Here the notifier code matches the listener runnable kind, 5 in both places.
            if (((LinkedHashMap) state.pendingObservers).isEmpty()) {
                ((DownloadNotifier) state.notifier).notifyDownload(download.X(), download, 5);
            } else {
                final int id = download.X();
                ((DownloadNotifier) state.notifier).updateDownload(id, download, 5);
                for (Set observerSet : (Collection<Set>) ((LinkedHashMap) state.pendingObservers).values()) {
                    Iterator iterator = observerSet.iterator();
                    while (iterator.hasNext()) {
                        ItemAnimatorUtil.dispatch(((WeakReference) iterator.next()).get());
                        iterator.remove();
                    }
                }
            }
            final List downloadViews = (List) ((LinkedHashMap) state.downloadObservers).get(download.getId());
            if (downloadViews != null) {
                for (WeakReference viewReference2 : (List<WeakReference>) downloadViews) {
                    ItemAnimatorUtil.dispatch(viewReference2.get());
                }
            }
        }
    }

    /**
     * Failure event. error must be non-null, but throwable is passed on without a check. It posts
     * DispatcherDownloadRunnable kind 3 and a ListenerErrorRunnable built with the constants 1 and
     * false, then reports notifier code 8.
     */
    @Override
    public final void a(final Download download, final DownloadErrorInfo error, final Exception throwable) {
        Intrinsics.checkParameterIsNotNull(download, "download");
        Intrinsics.checkParameterIsNotNull(error, "error");
        synchronized (state.lock) {
            ((Handler) state.handler).post(new DispatcherDownloadRunnable(this, download, 3));
            // Every live listener receives the same error and throwable references.
            for (Set listenerSet : (Collection<Set>) ((LinkedHashMap) state.listeners).values()) {
                Iterator iterator = listenerSet.iterator();
                while (iterator.hasNext()) {
                    final EJ listener = (EJ) ((WeakReference) iterator.next()).get();
                    if (listener == null) {
                        iterator.remove();
                    } else {
                        ((Handler) state.listenerHandler).post(new ListenerErrorRunnable(listener, download, error, throwable, 1, false));
                    }
                }
            }
            if (((LinkedHashMap) state.pendingObservers).isEmpty()) {
                ((DownloadNotifier) state.notifier).notifyDownload(download.X(), download, 8);
            } else {
                final int id = download.X();
                ((DownloadNotifier) state.notifier).updateDownload(id, download, 8);
                for (Set observerSet : (Collection<Set>) ((LinkedHashMap) state.pendingObservers).values()) {
                    Iterator iterator = observerSet.iterator();
                    while (iterator.hasNext()) {
                        ItemAnimatorUtil.dispatch(((WeakReference) iterator.next()).get());
                        iterator.remove();
                    }
                }
            }
            final List downloadViews = (List) ((LinkedHashMap) state.downloadObservers).get(download.getId());
            if (downloadViews != null) {
                for (WeakReference viewReference2 : (List<WeakReference>) downloadViews) {
                    ItemAnimatorUtil.dispatch(viewReference2.get());
                }
            }
        }
    }

    /**
     * Block-progress event. Unlike every other method, it calls listeners directly on the calling
     * thread while holding state.lock, and it never dispatches the per-download view observers. A
     * listener that blocks therefore holds up all other events. A listener that calls back into
     * this dispatcher re-enters the lock on the same thread.
     */
    @Override
    public final void c(
            final DownloadInfo download,
            final DownloadBlock downloadBlock,
            final int totalBlocks) {
        Intrinsics.checkParameterIsNotNull(download, "download");
        Intrinsics.checkParameterIsNotNull(downloadBlock, "downloadBlock");
        synchronized (state.lock) {
            for (Set listenerSet : (Collection<Set>) ((LinkedHashMap) state.listeners).values()) {
                Iterator iterator = listenerSet.iterator();
                while (iterator.hasNext()) {
                    final EJ listener = (EJ) ((WeakReference) iterator.next()).get();
                    if (listener == null) {
                        iterator.remove();
                    } else {
                        // An exception thrown by a listener here leaves the method. The remaining
                        // listeners and the notifier step are skipped, and the lock is released.
                        listener.c(download, downloadBlock, totalBlocks);
                    }
                }
            }
            // Block updates only reach the notifier while observers are pending.
            if (!((LinkedHashMap) state.pendingObservers).isEmpty()) {
                // Code 14 is only ever sent through updateDownload, because notifyDownload is
                // never called for block events.
                final int id = download.g;
                ((DownloadNotifier) state.notifier).updateDownload(id, download, 14);
                for (Set observerSet : (Collection<Set>) ((LinkedHashMap) state.pendingObservers).values()) {
                    Iterator iterator = observerSet.iterator();
                    while (iterator.hasNext()) {
                        ItemAnimatorUtil.dispatch(((WeakReference) iterator.next()).get());
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Posts DispatcherDownloadRunnable kind 5 on state.handler, and BlocksRunnable kind 0 with the
     * block list and count to listeners. The notifier gets code 4. As in e, the id comes from
     * field g and the view key from field b.
     */
    @Override
    public final void g(
            final DownloadInfo download,
            final List downloadBlocks,
            final int totalBlocks) {
        // downloadBlocks and totalBlocks are not checked and reach each BlocksRunnable as given.
        Intrinsics.checkParameterIsNotNull(download, "download");
        synchronized (state.lock) {
            ((Handler) state.handler).post(new DispatcherDownloadRunnable(this, download, 5));
            for (Set listenerSet : (Collection<Set>) ((LinkedHashMap) state.listeners).values()) {
                Iterator iterator = listenerSet.iterator();
                while (iterator.hasNext()) {
                    final EJ listener = (EJ) ((WeakReference) iterator.next()).get();
                    if (listener == null) {
                        iterator.remove();
                    } else {
                        ((Handler) state.listenerHandler).post(new BlocksRunnable(listener, download, downloadBlocks, totalBlocks, 0));
                    }
                }
            }
            if (((LinkedHashMap) state.pendingObservers).isEmpty()) {
                ((DownloadNotifier) state.notifier).notifyDownload(download.g, download, 4);
            } else {
                final int id = download.g;
                ((DownloadNotifier) state.notifier).updateDownload(id, download, 4);
                for (Set observerSet : (Collection<Set>) ((LinkedHashMap) state.pendingObservers).values()) {
                    Iterator iterator = observerSet.iterator();
                    while (iterator.hasNext()) {
                        ItemAnimatorUtil.dispatch(((WeakReference) iterator.next()).get());
                        iterator.remove();
                    }
                }
            }
            final List downloadViews = (List) ((LinkedHashMap) state.downloadObservers).get(download.b);
            if (downloadViews != null) {
                for (WeakReference viewReference2 : (List<WeakReference>) downloadViews) {
                    ItemAnimatorUtil.dispatch(viewReference2.get());
                }
            }
        }
    }

    /**
     * Posts DispatcherDownloadRunnable kind 0 on state.handler and ListenerDownloadRunnable kind 1
     * to listeners, then reports notifier code 11.
     */
    @Override
    public final void f(final Download download) {
        Intrinsics.checkParameterIsNotNull(download, "download");
        synchronized (state.lock) {
            ((Handler) state.handler).post(new DispatcherDownloadRunnable(this, download, 0));
            for (Set listenerSet : (Collection<Set>) ((LinkedHashMap) state.listeners).values()) {
                Iterator iterator = listenerSet.iterator();
                while (iterator.hasNext()) {
                    final EJ listener = (EJ) ((WeakReference) iterator.next()).get();
                    if (listener == null) {
                        iterator.remove();
                    } else {
                        ((Handler) state.listenerHandler).post(new ListenerDownloadRunnable(listener, download, 1));
                    }
                }
            }
            // With no pending observers, notifyDownload is used. Otherwise updateDownload is
            // called with the same code before draining.
            if (((LinkedHashMap) state.pendingObservers).isEmpty()) {
                ((DownloadNotifier) state.notifier).notifyDownload(download.X(), download, 11);
            } else {
                final int id = download.X();
                ((DownloadNotifier) state.notifier).updateDownload(id, download, 11);
                for (Set observerSet : (Collection<Set>) ((LinkedHashMap) state.pendingObservers).values()) {
                    Iterator iterator = observerSet.iterator();
                    while (iterator.hasNext()) {
                        ItemAnimatorUtil.dispatch(((WeakReference) iterator.next()).get());
                        iterator.remove();
                    }
                }
            }
            final List downloadViews = (List) ((LinkedHashMap) state.downloadObservers).get(download.getId());
            if (downloadViews != null) {
                for (WeakReference viewReference2 : (List<WeakReference>) downloadViews) {
                    ItemAnimatorUtil.dispatch(viewReference2.get());
                }
            }
        }
    }

    /**
     * Posts DispatcherDownloadRunnable kind 4 and ListenerDownloadRunnable kind 4, then reports
     * notifier code 12.
     */
    @Override
    public final void h(final Download download) {
        Intrinsics.checkParameterIsNotNull(download, "download");
        synchronized (state.lock) {
            ((Handler) state.handler).post(new DispatcherDownloadRunnable(this, download, 4));
            for (Set listenerSet : (Collection<Set>) ((LinkedHashMap) state.listeners).values()) {
                Iterator iterator = listenerSet.iterator();
                while (iterator.hasNext()) {
                    final EJ listener = (EJ) ((WeakReference) iterator.next()).get();
                    if (listener == null) {
                        iterator.remove();
                    } else {
                        ((Handler) state.listenerHandler).post(new ListenerDownloadRunnable(listener, download, 4));
                    }
                }
            }
            if (((LinkedHashMap) state.pendingObservers).isEmpty()) {
                ((DownloadNotifier) state.notifier).notifyDownload(download.X(), download, 12);
            } else {
                final int id = download.X();
                ((DownloadNotifier) state.notifier).updateDownload(id, download, 12);
                // Draining happens even if every pending set is already empty, in which case only
                // updateDownload has an effect.
                for (Set observerSet : (Collection<Set>) ((LinkedHashMap) state.pendingObservers).values()) {
                    Iterator iterator = observerSet.iterator();
                    while (iterator.hasNext()) {
                        ItemAnimatorUtil.dispatch(((WeakReference) iterator.next()).get());
                        iterator.remove();
                    }
                }
            }
            final List downloadViews = (List) ((LinkedHashMap) state.downloadObservers).get(download.getId());
            if (downloadViews != null) {
                for (WeakReference viewReference2 : (List<WeakReference>) downloadViews) {
                    ItemAnimatorUtil.dispatch(viewReference2.get());
                }
            }
        }
    }

    /**
     * Posts DispatcherDownloadRunnable kind 2 and ListenerDownloadRunnable kind 3, then reports
     * notifier code 13.
     */
    @Override
    public final void i(final Download download) {
        Intrinsics.checkParameterIsNotNull(download, "download");
        synchronized (state.lock) {
            ((Handler) state.handler).post(new DispatcherDownloadRunnable(this, download, 2));
            for (Set listenerSet : (Collection<Set>) ((LinkedHashMap) state.listeners).values()) {
                Iterator iterator = listenerSet.iterator();
                while (iterator.hasNext()) {
                    final EJ listener = (EJ) ((WeakReference) iterator.next()).get();
                    if (listener == null) {
                        iterator.remove();
                    } else {
                        ((Handler) state.listenerHandler).post(new ListenerDownloadRunnable(listener, download, 3));
                    }
                }
            }
            if (((LinkedHashMap) state.pendingObservers).isEmpty()) {
                ((DownloadNotifier) state.notifier).notifyDownload(download.X(), download, 13);
            } else {
                final int id = download.X();
                ((DownloadNotifier) state.notifier).updateDownload(id, download, 13);
                // After this loop every pending set is empty. Later events keep calling
                // updateDownload as long as the map's keys remain.
                for (Set observerSet : (Collection<Set>) ((LinkedHashMap) state.pendingObservers).values()) {
                    Iterator iterator = observerSet.iterator();
                    while (iterator.hasNext()) {
                        ItemAnimatorUtil.dispatch(((WeakReference) iterator.next()).get());
                        iterator.remove();
                    }
                }
            }
            // The lookup returns null for an id with no registered views, and then nothing more
            // happens.
            final List downloadViews = (List) ((LinkedHashMap) state.downloadObservers).get(download.getId());
            if (downloadViews != null) {
                for (WeakReference viewReference2 : (List<WeakReference>) downloadViews) {
                    ItemAnimatorUtil.dispatch(viewReference2.get());
                }
            }
        }
    }
}
