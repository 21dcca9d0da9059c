/*
 * Packs many small deferred tasks into one Runnable: run casts target according to the integer
 * kind and performs one action on it. Most kinds make a single call, such as invalidating a view,
 * starting a MediaCodec or refreshing an adapter. A few carry real logic: lifecycle pause and stop
 * dispatch, a connection-pool cleanup loop, saving a string queue to SharedPreferences, side-sheet
 * settling, releasing spherical-view surfaces and laying out a vertical seek bar. A kind that
 * doesn't match the target's real type fails with ClassCastException when run is called.
 */
package android

import android.content.SharedPreferences
import android.media.MediaCodec
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.itsxtt.patternlock.PatternLockView
import com.lukelorusso.verticalseekbar.VerticalSeekBar
import com.ixvivia.R
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList

class SplashRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    /**
     * Ignores the Long and Int arguments and always builds kind 17.
     */
    constructor(holder: ConnectionHolder, l: Long, i: Int) : this(holder, 17)

    override fun run() {
        when (kind) {
            0 -> MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
            1 -> (target as StateUpdater).update(true)
            2 -> {
                (target as PatternLockView).d()
            }
            3 -> (target as PlayerControlView).o()
            4 -> (target as PlayerView).invalidate()
            5 -> {
                // Any active action mode is finished before every row is rebound.
                val adapter = target as PlaylistsAdapter
                val m = adapter.actionMode
                if (m != null) {
                    m.finish()
                }
                adapter.notifyDataSetChanged()
            }
            6 -> {
                // ON_PAUSE is sent only when no activity is resumed, and ON_STOP only when none is
                // started and a pause was sent, so stop never precedes pause here; resumedCount 0
                // and startedCount 0 send pause, then stop.
                val tracker = target as AppLifecycleTracker
                val c1 = tracker.resumedCount
                val h = tracker.registry
                if (c1 == 0) {
                    tracker.pauseSent = true
                    h.handleEvent(LifecycleEvent.ON_PAUSE)
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    h.handleEvent(LifecycleEvent.ON_STOP)
                    tracker.stopSent = true
                }
            }
            7 -> (target as DeferredAction).perform()
            8 -> {
                val pool = target as ConnectionPool
                // Each pass either evicts one connection and rescans at once, waits a computed
                // time, or leaves the loop when the pool holds nothing.
                while (true) {
                    val nanoTime = System.nanoTime()
                    var delay = 0L
                    var longestIdle: PooledConnection? = null
                    // Scanning and removal run under the pool's monitor, the same one the wait
                    // below uses.
                    val evict = synchronized(pool) {
                        var longestIdleNanos = Long.MIN_VALUE
                        var idleCount = 0
                        var inUseCount = 0
                        for (connection in pool.connections as ArrayDeque<PooledConnection>) {
                            // A connection with active calls counts as in use; the others are idle
                            // and compared by time since idleAtNanos.
                            if (pool.activeCallCount(connection, nanoTime) > 0) {
                                inUseCount++
                            } else {
                                idleCount++
                                val idleNanos = nanoTime - connection.idleAtNanos
                                if (idleNanos > longestIdleNanos) {
                                    longestIdle = connection
                                    longestIdleNanos = idleNanos
                                }
                            }
                        }
                        delay = pool.keepAliveNanos
                        // Nothing is evicted while the oldest idle connection is younger than
                        // keepAliveNanos and idle connections don't exceed maxIdleConnections; a
                        // keep-alive of 5 minutes with the oldest idle at 2 minutes waits 3
                        // minutes.
                        if (longestIdleNanos < delay && idleCount <= pool.maxIdleConnections) {
                            if (idleCount > 0) {
                                delay -= longestIdleNanos
                            } else if (inUseCount <= 0) {
                                // Nothing left to clean up: stop the cleanup loop
                                pool.cleanupRunning = false
                                // -1 is the signal checked after the lock to return from run.
                                delay = -1L
                            }
                            false
                        } else {
                            (pool.connections as ArrayDeque<PooledConnection>).remove(longestIdle!!)
                            true
                        }
                    }
                    if (evict) {
                        // The socket is closed outside the lock, and delay 0 makes the loop rescan
                        // at once.
                        IoUtils.closeQuietly(longestIdle!!.socket)
                        delay = 0L
                    }
                    if (delay == -1L) {
                        return
                    }
                    if (delay > 0L) {
                        // Splits the nanosecond delay for wait(millis, nanos): 2_500_000 ns
                        // becomes 2 ms plus 500_000 ns.
                        val millis = delay / 1000000L
                        val nanos = delay - 1000000L * millis
                        synchronized(pool) {
                            // wait releases the monitor while sleeping; an interrupt only ends the
                            // wait early, and the loop rescans.
                            try {
                                (pool as java.lang.Object).wait(millis, nanos.toInt())
                            } catch (e: InterruptedException) {
                            }
                        }
                    }
                }
            }
            9 -> {
                // Stores all queued strings under key, each followed by separator, so the value
                // ends with a separator: items a and b with ',' store "a,b,". Holding the items
                // lock keeps the deque unchanged while it is joined, and commit writes
                // synchronously.
                val queue = target as PreferenceQueue
                synchronized(queue.items) {
                    (queue.preferences as SharedPreferences).edit().putString(
                        queue.key as String,
                        with(StringBuilder()) {
                            for (s in queue.items as ArrayDeque<String>) {
                                append(s)
                                append(queue.separator as String)
                            }
                            toString()
                        }
                    ).commit()
                }
            }
            10 -> {
                val settler = target as SheetSettler
                // posted is cleared before anything else, so a new settle can be posted during
                // this run.
                settler.posted = false
                val e = settler.behavior as SideSheetBehavior<*>
                val k = e.k
                if (k != null && k.continueSettling()) {
                    settler.settleTo(settler.targetState)
                } else if (e.j == 2) {
                    e.x(settler.targetState)
                }
            }
            11 -> {
                // Listeners drop their video output only when j is non-null; i and j are then
                // released and set to null, so a second run releases nothing.
                val sg = target as SphericalGLSurfaceView
                sg.j?.let {
                    for (hh in sg.b as CopyOnWriteArrayList<VideoSurfaceListener>) {
                        val playerGLSurfaceView = hh.player
                        playerGLSurfaceView.setVideoOutput(null)
                    }
                }
                sg.i?.release()
                sg.j?.release()
                sg.i = null
                sg.j = null
            }
            12 -> {
                // Same teardown as kind 11, for the com.google.android.exoplayer2 view and
                // listener types.
                val sg = target as com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
                sg.j?.let {
                    for (gh in sg.b as CopyOnWriteArrayList<LegacyVideoSurfaceListener>) {
                        val playerGLSurfaceView = gh.player
                        playerGLSurfaceView.setVideoOutput(null)
                    }
                }
                sg.i?.release()
                sg.j?.release()
                sg.i = null
                sg.j = null
            }
            13 -> (target as StyledPlayerControlView).o()
            14 -> (target as TextInputLayout).f.requestLayout()
            15 -> {
                // The thumb's top margin is the unfilled share of the track: trackLength 200,
                // progress 25 and maxValue 100 give 200 - 25*200/100 = 150; multiplying before the
                // integer division keeps small fractions.
                val vs = target as VerticalSeekBar
                val barCard: CardView = vs.findViewById(R.id.barCardView)
                val layoutParams: FrameLayout.LayoutParams =
                    barCard.layoutParams as FrameLayout.LayoutParams
                val trackLength =
                    vs.height - layoutParams.topMargin - layoutParams.bottomMargin
                val progress = vs.progress
                val thumbStart = trackLength - progress * trackLength / vs.maxValue
                val thumb: FrameLayout = vs.findViewById(R.id.thumb)
                val params: FrameLayout.LayoutParams =
                    thumb.layoutParams as FrameLayout.LayoutParams
                params.topMargin = thumbStart
                // With the thumb shown, half its measured height is the offset, and only the part
                // of the bar's top margin beyond it is added; a hidden thumb adds the whole top
                // margin.
                val offset = if (vs.showThumb) {
                    vs.findViewById<FrameLayout>(R.id.thumb).measuredHeight / 2
                } else {
                    0
                }
                val barTop = layoutParams.topMargin
                if (barTop > offset) {
                    params.topMargin += barTop - offset
                }
                thumb.layoutParams = params
                val barProgress = vs.findViewById<View>(R.id.barProgress)
                val backgroundHeight = vs.findViewById<View>(R.id.barBackground).height
                // The progress view is pushed down by the unfilled share of the background: height
                // 300, maxValue 100 and progress 40 give 300*60/100 = 180 before conversion to
                // float.
                val translation = (backgroundHeight * (vs.maxValue - vs.progress) / vs.maxValue).toFloat()
                barProgress.translationY = translation
                vs.invalidate()
            }
            16 -> {
                // Shows the trim-success toast, then asks the video list to refresh.
                val messageRes: Int = R.string.video_trimmed_successfully
                VideoUtils.showToast((target as VideoTrimTask).context, messageRes)
                VideoUtils.notifyListChanged()
            }
            17 -> {
                val translateCallable = target as ConnectionHolder
                // Sends event 1021 with EventInvoker(27), stamped with the event time for the
                // queue tracker's reading key.
                val u = translateCallable.owner.player.analytics
                u.sendEvent(
                    u.getEventTime(u.queueTracker.readingKey as ChannelKey),
                    1021,
                    EventInvoker(27)
                )
            }
            18 -> {
                val request = target as ServiceBindRequest
                // Logs the timeout with the intent's action, then resolves completion with null.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.intent.action + " finishing."
                )
                request.completion.trySetResult(null)
            }
            19 -> {
                val loader = target as CacheIndexLoader
                // The loader is wrapped as CallbackAdapter kind 4 and handed to the store's
                // execute instead of running here.
                val runCallable = CallbackAdapter(loader, 4)
                (loader.store as EventStore).execute(runCallable)
            }
            // Kinds 20 to 28 each make one call on the cast target; any other value, including
            // negatives and anything above 28, reaches the final branch.
            20 -> com.applovin.impl.sdk.b.a(target as com.applovin.impl.sdk.b)
            21 -> com.applovin.exoplayer2.ui.b.b(target as com.applovin.exoplayer2.ui.b)
            22 -> com.applovin.impl.bm.e(target as com.applovin.impl.bm)
            23 -> com.applovin.impl.sdk.d.a(target as com.applovin.impl.sdk.d)
            24 -> com.applovin.impl.da.a(target as com.applovin.impl.da)
            25 -> (target as com.applovin.impl.ec).notifyDataSetChanged()
            26 -> com.applovin.impl.mediation.g.k(target as com.applovin.impl.mediation.g)
            // MediaCodec.start runs on whichever thread runs this Runnable.
            27 -> (target as MediaCodec).start()
            28 -> com.applovin.impl.hl.b(target as com.applovin.impl.hl)
            else -> com.applovin.impl.sdk.k.b(target as com.applovin.impl.sdk.k)
        }
    }
}
