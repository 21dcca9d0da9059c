/*
 * Runs one of many small tasks, chosen by the integer b, on the object c, which each case casts to
 * the type it needs. Case 8 is a download scheduling pass over a Bt0: it reads a prioritized list,
 * checks each download's network requirement and hands eligible ones to a bounded download
 * manager, growing a backoff delay when none qualify. Cases 5 and 6 post this same instance back
 * to a Handler, so they repeat until their guard turns false. Case 7 loops accepting sockets for a
 * CastWebServer. The default case performs a one-time, lock-guarded initialization on a Ph1. All
 * mutable state lives in c, so one instance may be reposted but never changes its task.
 */
package android

import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.ConditionVariable
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import androidx.work.Worker
import com.lornerex.music.services.MusicService
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.textfield.TextInputLayout
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import com.simplemobiletools.commons.views.MyRecyclerView
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.exception.FetchException
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.TimeUnit

/**
 * Each case casts c with as, so a c of the wrong type for b throws ClassCastException when run;
 * any b outside 0 to 28 falls to the else branch.
 */
class mb0(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {

    /**
     * The ta argument is ignored and b is fixed at 22, so running an instance built this way
     * always throws NullPointerException.
     */
    constructor(ta: ta1?, c: lg?) : this(c, 22)

    /**
     * One scheduling pass. Bt0.a is checked again before each step, so the pass ends as soon as it
     * returns false. If it still holds at the end, (c as Bt0).b() is called.
     */
    private fun a() {
        if (Bt0.a(c as Bt0)) {
            if ((c as Bt0).m.b() && Bt0.a(c as Bt0)) {
                val processor = c as Bt0
                // The list is read while holding processor.b; any failure is logged only when
                // logger.a is set and falls back to VE.b, so the pass continues with that value.
                val list: List<*> = synchronized(processor.b) {
                    try {
                        val databaseManager = processor.l
                        val prioritySort = processor.t
                        (databaseManager.b as vJ).P(prioritySort)
                    } catch (e: Exception) {
                        val logger = processor.o
                        if (logger.a) {
                            Log.d(logger.c(), "PriorityIterator failed access database", e)
                        }
                        VE.b
                    }
                }
                // This stays true only if no download in the list passed its network check and
                // none had a file-server url, including when the list is empty.
                var increaseBackoff = true
                if (!list.isEmpty() && fh.q((c as Bt0).n.g)) {
                    // The loop reads one entry per turn and stops after the entry at lastIndex, or
                    // earlier through the breaks below.
                    val lastIndex = Gm.A(list)
                    if (lastIndex >= 0) {
                        var index = 0
                        while ((c as Bt0).m.b() && Bt0.a(c as Bt0)) {
                            val download = list[index] as Download
                            val isFileServerUrl = di.Q(download.url)
                            // When neither di.Q nor fh.q holds for this download, the loop ends,
                            // and the remaining entries wait for a later pass.
                            if (!isFileServerUrl && !fh.q((c as Bt0).n.g) || !Bt0.a(c as Bt0)) {
                                break
                            }
                            // A processor-wide value other than 1 overrides each download's own
                            // setting. With c == 1, the download's b0() is used and 1 is mapped to
                            // 2: c=1, b0()=1 gives 2; c=3 gives 3 whatever b0() returns.
                            val networkType: Int = if ((c as Bt0).c != 1) {
                                (c as Bt0).c
                            } else if (download.b0() == 1) {
                                2
                            } else {
                                download.b0()
                            }
                            val networkState = (c as Bt0).n
                            val context = networkState.g
                            // 3 requires Wi-Fi, 4 an unmetered network
                            var networkAvailable = false
                            if (networkType == 3) {
                                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                                val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                                // Type 1 is ConnectivityManager.TYPE_WIFI.
                                if (activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.type == 1) {
                                    networkAvailable = true
                                }
                            }
                            if (!networkAvailable && networkType == 4) {
                                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                                if (!connectivityManager.isActiveNetworkMetered) {
                                    networkAvailable = true
                                }
                            }
                            // Type 2 passes whenever fh.q(context) holds; any other type value
                            // never passes.
                            if (!networkAvailable && networkType == 2 && fh.q(context)) {
                                networkAvailable = true
                            }
                            // d is called for every download that failed the network check, even
                            // one that still proceeds below because its url passed di.Q.
                            if (!networkAvailable) {
                                ((c as Bt0).p.i as c50).d(download)
                            }
                            if (isFileServerUrl || networkAvailable) {
                                val downloadManager = (c as Bt0).m
                                val id = download.id
                                // When manager.h is set, the download counts as not running, and
                                // the start block below then throws FetchException.
                                val isDownloading: Boolean = synchronized(downloadManager.b) {
                                    if (!downloadManager.h) {
                                        val registry = downloadManager.o
                                        synchronized(registry.c) {
                                            (registry.d as LinkedHashMap<Int, Any?>).containsKey(id)
                                        }
                                    } else {
                                        false
                                    }
                                }
                                if (!isDownloading && Bt0.a(c as Bt0)) {
                                    val manager = (c as Bt0).m
                                    // manager.b is taken before registry.c here and above, so the
                                    // lock order is the same in both places. The start is refused
                                    // when manager.f already holds the id or when g has reached d:
                                    // with d=3 and g=3, only the queue-full message is logged.
                                    synchronized(manager.b) {
                                        if (manager.h) {
                                            throw FetchException("DownloadManager is already shutdown.", 0)
                                        }
                                        if (manager.f.containsKey(download.id)) {
                                            manager.k.a("DownloadManager already running download " + download)
                                        } else if (manager.g >= manager.d) {
                                            manager.k.a("DownloadManager cannot init download " + download + " because the download queue is full")
                                        } else {
                                            // g, f and the registry are updated before the task is
                                            // submitted, so a second pass sees the id as running.
                                            manager.g++
                                            manager.f.put(download.id, null)
                                            val registry = manager.o
                                            val downloadId = download.id
                                            synchronized(registry.c) {
                                                (registry.d as LinkedHashMap<Int, Any?>).put(downloadId, null)
                                            }
                                            val executorService = manager.c
                                            if (executorService != null && !executorService.isShutdown) {
                                                executorService.execute(kQ1(manager, 10, download))
                                            }
                                        }
                                    }
                                }
                                // This is cleared even when the start above was skipped, so an
                                // already-running or full-queue case still stops the backoff from
                                // growing.
                                increaseBackoff = false
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                if (increaseBackoff) {
                    val backoffProcessor = c as Bt0
                    // The first increase jumps from 500 to 60000 ms, and later ones double it:
                    // 60000, 120000, 240000. The logged minutes for 120000 are 2.
                    backoffProcessor.g = if (backoffProcessor.g == 500L) 60000L else backoffProcessor.g * 2L
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(backoffProcessor.g)
                    backoffProcessor.o.a("PriorityIterator backoffTime increased to " + minutes + " minute(s)")
                }
            }
            if (Bt0.a(c as Bt0)) {
                (c as Bt0).b()
            }
        }
    }

    /**
     * Re-entry guard: flag r, read and written under lock q, makes a concurrent or nested call
     * return at once. Oh1.j runs outside the lock, and any Exception is reported through h.t(2023,
     * -1L, e) rather than rethrown, so r is always cleared afterwards.
     */
    private fun b() {
        synchronized((c as Oh1).q) {
            if ((c as Oh1).r) {
                return
            }
            (c as Oh1).r = true
        }
        try {
            Oh1.j(c as Oh1)
        } catch (e: Exception) {
            (c as Oh1).h.t(2023, -1L, e)
        }
        synchronized((c as Oh1).q) {
            (c as Oh1).r = false
        }
    }

    override fun run() {
        when (b) {
            0 -> {
                // l(true) is called before requestLayout, and the listener Y1(dialog, 4) is added
                // to the same view's tree observer after it.
                val dialog = c as androidx.mediarouter.app.d
                dialog.l(true)
                val view = dialog.H
                view.requestLayout()
                val viewTreeObserver = view.viewTreeObserver
                val listener = Y1(dialog, 4)
                viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
            1 -> {
                val dialog = (c as tb0).b
                // P is cleared only once; s(g0) runs only when P was set and f0 holds.
                if (dialog.P != null) {
                    dialog.P = null
                    if (dialog.f0) {
                        dialog.s(dialog.g0)
                    }
                }
            }
            2 -> (c as Xb0).m()
            3 -> (c as View).isNestedScrollingEnabled = true
            4 -> (c as MotionLayout).y0.a()
            5 -> {
                // Progress is reported in whole seconds: a position of 12500 ms gives 12.
                val mediaPlayer: MediaPlayer? = MusicService.mediaPlayer
                if (mediaPlayer != null && mediaPlayer.isPlaying) {
                    // If the player becomes null between the two reads, the method returns without
                    // posting again, and the updates stop.
                    val player: MediaPlayer = MusicService.mediaPlayer ?: return
                    val seconds = player.currentPosition / 1000
                    (c as MusicService).updateProgress(seconds)
                }
                val handler: Handler = MusicService.progressHandler
                // Removing all pending posts first leaves at most one copy of this runnable
                // queued; the delay is 1000 divided by updatesPerSecond, so 4 gives 250 ms.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(this, (1000L / MusicService.updatesPerSecond).toLong())
            }
            6 -> {
                val recyclerView = c as MyRecyclerView
                // Z0 scrolls up and a1 scrolls down by Y0 pixels, reposting every K0 ms; the task
                // ends once both are false.
                if (recyclerView.Z0) {
                    recyclerView.scrollBy(0, -recyclerView.Y0)
                    recyclerView.N0.postDelayed(this, recyclerView.K0)
                } else if (recyclerView.a1) {
                    recyclerView.scrollBy(0, recyclerView.Y0)
                    recyclerView.N0.postDelayed(this, recyclerView.K0)
                }
            }
            7 -> {
                do {
                    try {
                        // accept blocks until a client connects. Each socket is added to
                        // clientSockets under the server's monitor, given a 5000 ms read timeout
                        // and handed to clientRunner.
                        val socket: Socket = ((c as CastWebServer).serverSocket as ServerSocket).accept()
                        val server = c as CastWebServer
                        synchronized(server) {
                            (server.clientSockets as HashSet<Socket>).add(socket)
                        }
                        socket.soTimeout = 5000
                        val inputStream = socket.getInputStream()
                        ((c as CastWebServer).clientRunner as FL).a(wq(2, this, socket, inputStream, false))
                    } catch (e: IOException) {
                    }
                } while (!((c as CastWebServer).serverSocket as ServerSocket).isClosed)
            }
            8 -> a()
            9 -> RecyclerViewFastScroller.d((c as RecyclerViewFastScroller).popupTextView, false)
            10 -> (c as Ea).e()
            11 -> {
                val item = c as dA0
                item.d.b(item)
            }
            12 -> {
                (c as StaggeredGridLayoutManager).J0()
            }
            13 -> {
                val view: View = (c as TextInputLayout).d.i
                view.performClick()
                view.jumpDrawablesToCurrentState()
            }
            14 -> {
                (c as Toolbar).v()
            }
            15 -> {
                val actionBar = c as eT0
                val callback: Window.Callback = actionBar.b
                val menu: Menu = actionBar.y()
                val menuBuilder = menu as? Ld0
                // The clear and refill are bracketed by z() and y() when the menu is an Ld0; the
                // finally block makes y() run even if a callback throws.
                menuBuilder?.z()
                try {
                    menu.clear()
                    // If either callback returns false, the menu is left empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    menuBuilder?.y()
                }
            }
            16 -> (c as Y21).r(0)
            17 -> {
                val pager = c as ViewPager
                pager.setScrollState(0)
                pager.r()
            }
            18 -> {
                val worker = c as Worker
                try {
                    // doWork runs on the calling thread; its result goes to h.j and any Throwable
                    // to h.k.
                    val result = worker.doWork()
                    worker.h.j(result)
                } catch (th: Throwable) {
                    worker.h.k(th)
                }
            }
            19 -> {
                (c as va1).f()
            }
            20 -> {
                val client = ((c as QK0).c as va1).c
                client.c(client.javaClass.name + " disconnecting because it was signed out.")
            }
            21 -> (c as Ia1).i.j(ConnectionResult(4))
            // The case used by the secondary constructor.
            22 -> throw NullPointerException()
            23 -> {
                val wakeLock = c as m51
                val lock = wakeLock.a
                // Everything runs under wakeLock.a. The forced release happens only while b()
                // holds; if b() still holds after d(), c is set to 1 and e() is called.
                synchronized(lock) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", "${wakeLock.j} ** IS FORCE-RELEASED ON TIMEOUT **")
                        wakeLock.d()
                        if (wakeLock.b()) {
                            wakeLock.c = 1
                            wakeLock.e()
                        }
                    }
                }
            }
            24 -> {
                Thread.currentThread()
                (c as Pe).z1()
            }
            25 -> {
                val owner = c as J82
                // Each queue gets l(true); A and f are cleared together, and only when A was set.
                for (queue in owner.r) {
                    queue.l(true)
                    if (queue.A != null) {
                        queue.A = null
                        queue.f = null
                    }
                }
                val holder = owner.j
                if (holder.d != null) {
                    holder.d = null
                }
                holder.f = null
            }
            26 -> {
                val counter = c as Mb1
                // Countdown: k=1 becomes 0 and triggers IZ0.a0 and target.b(); k=0 becomes -1 and
                // throws IllegalStateException("-1"). k is decremented without a lock.
                val remaining = counter.k - 1
                counter.k = remaining
                if (remaining <= 0) {
                    if (remaining < 0) {
                        throw IllegalStateException(remaining.toString())
                    }
                    val target = counter.f
                    IZ0.a0(target)
                    target.b()
                }
            }
            27 -> {
                val task = c as Wg1
                val lock = Wg1.i
                // f(15) is called only when d() holds, with both checked under the static lock
                // Wg1.i.
                synchronized(lock) {
                    if (task.d()) {
                        task.f(15)
                    }
                }
            }
            28 -> b()
            else -> {
                val service = c as Ph1
                // Double-checked initialization: service.b is tested before and after taking the
                // shared ConditionVariable, so only the first caller does the work.
                if (service.b == null) {
                    val conditionVariable: ConditionVariable = Ph1.c
                    synchronized(conditionVariable) {
                        if (service.b == null) {
                            var enabled: Boolean
                            try {
                                // An IllegalStateException from reading the flag is treated as
                                // disabled.
                                enabled = ul1.l2.M() as Boolean
                            } catch (e: IllegalStateException) {
                                enabled = false
                            }
                            var loaded = false
                            if (enabled) {
                                try {
                                    // Any Throwable from loading leaves loaded false. The result
                                    // is stored in the static Ph1.d, and service.b records the
                                    // outcome so later runs skip this block.
                                    Ph1.d = UM1.a(service.a.a, "ADSHIELD")
                                    loaded = true
                                } catch (th: Throwable) {
                                }
                            }
                            service.b = loaded
                            // open() is called only by the thread that did the initialization,
                            // once service.b has been set.
                            Ph1.c.open()
                        }
                    }
                }
            }
        }
    }
}
