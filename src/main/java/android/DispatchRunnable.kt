/*
 * Packs many small deferred actions into one Runnable: kind chooses a branch of run, and target
 * and payload are cast to whatever types that branch expects. If kind, target and payload do not
 * match, run fails with a ClassCastException. The branches start activities, complete tasks, hand
 * out lazy dependencies, release audio and DRM resources, and apply batched player state updates.
 * The two private methods deliver player messages, one for the Media3 player types and one for the
 * ExoPlayer 2 player types. Any kind not matched below, including a negative one, falls through to
 * the else branch.
 */
package android

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.AsyncTask
import android.os.Process
import android.os.StrictMode
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.exoplayer.ExoPlaybackException
import com.lornerex.music.LockscreenActivity
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Arrays
import java.util.Date
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DispatchRunnable(val target: Any?, val kind: Int, val payload: Any?) : Runnable {

    /**
     * Work runs on whatever thread calls run, and the instance holds no state beyond its three
     * constructor values.
     */
    override fun run() {
        when (kind) {
            0 -> { val h = target as TrackListAdapter; h.activity.startActivity(payload as Intent) }
            1 -> { val h = target as TrackListAdapter; SelectedTracksHelper.handle(h.activity, payload as ArrayList<*>, TrackListTask(h, 0)) }
            // Calling scheduleNext in finally lets the executor move on to the next task even when
            // this task throws.
            2 -> { val executor = target as SequentialExecutor; val c = payload as Runnable
                try { c.run() } finally { executor.scheduleNext() } }
            3 -> AppLovinAdServiceImpl.c(target as AppLovinAdServiceImpl, payload as com.applovin.impl.p9?)
            4 -> AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener, payload as AppLovinAd?)
            5 -> { val h = target as ArtistsAdapter; SelectedTracksHelper.handle(h.activity, payload as ArrayList<*>, AddTracksTask(h, 0)) }
            6 -> {
                val collector = (target as ExoHolder).listener.player.analyticsCollector
                val eventTime = collector.readingEventTime()
                collector.sendEvent(eventTime, 1012, AnalyticsEventCall(eventTime, 28, payload as String?))
            }
            7 -> {
                val collector = (target as ExoHolder2).listener.player.analyticsCollector
                val eventTime = collector.readingEventTime()
                collector.sendEvent(eventTime, 1012, LegacyAnalyticsEventCall(eventTime, payload as String?, 3))
            }
            8 -> (target as CallerActivity).addObserverForBackInvoker(payload as BackPressedDispatcher)
            9 -> {
                val provider = target as DeferredProvider
                val dependencies = payload as Dependencies?
                if (provider.delegate !== DeferredProvider.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is taken and cleared, and the delegate is stored, in one
                // locked step, so a handler is read and cleared together with the store of the
                // delegate.
                val handler = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = dependencies
                    pending
                }
                // The handler is called after the lock is released, so its code does not run while
                // holding the provider's monitor.
                handler.handle(dependencies)
            }
            10 -> {
                val set = target as LazyProviderSet
                val dependencies = payload as Dependencies
                // While the real set does not exist yet, providers are queued; once it exists,
                // each new provider is resolved at once and its value is added directly.
                synchronized(set) {
                    if (set.actualSet == null) {
                        set.providers.add(dependencies)
                    } else {
                        set.actualSet.add(dependencies.get())
                    }
                }
            }
            // Priority and thread policy are applied to the current thread before the payload
            // runs, so the payload runs under both settings.
            11 -> { val h = target as PriorityThreadFactory; Process.setThreadPriority(h.priority); val sp = h.threadPolicy
                if (sp != null) StrictMode.setThreadPolicy(sp); (payload as Runnable).run() }
            12 -> {
                val obj = arrayOfNulls<Any>(1)
                val hp = target as com.google.android.material.datepicker.g
                val tilField = hp.b
                val ctx = tilField.context
                val inv = ctx.getString(com.ixvivia.R.string.mtrl_picker_invalid_format)
                // Spaces in the expected pattern become U+00A0 non-breaking spaces, so the error
                // text cannot wrap inside the pattern.
                val sf = String.format(ctx.getString(com.ixvivia.R.string.mtrl_picker_invalid_format_use),
                    (payload as String).replace(' ', 0xA0.toChar()))
                val ex = ctx.getString(com.ixvivia.R.string.mtrl_picker_invalid_format_example)
                // The example line uses today's date, so the hint changes from day to day.
                val timeInMillis = CalendarUtils.today().timeInMillis
                val date = Date(timeInMillis)
                obj[0] = hp.d.format(date).replace(' ', 0xA0.toChar())
                // The error shows three lines: the invalid-format message, the expected pattern,
                // and the example.
                tilField.error = inv + "\n" + sf + "\n" + String.format(ex, *obj)
                hp.a()
            }
            13 -> { val h = target as AudioTrack; val sp = payload as ReleaseSignal
                // The release signal is opened and the shared count is decremented in finally, so
                // a failed flush or release still counts as done. For example, with two releases
                // pending, the first brings the count from 2 to 1 and the second from 1 to 0,
                // which shuts the executor down and clears it.
                try { h.flush(); h.release() } finally { sp.open()
                    synchronized(AudioOutput.releaseLock) { --AudioOutput.pendingReleaseCount
                        if (AudioOutput.pendingReleaseCount == 0) { AudioOutput.releaseExecutor.shutdown(); AudioOutput.releaseExecutor = null } } } }
            14 -> {
                val aa = target as DelegateHolder3
                val helperLink = aa.target as AudioRenderer
                val helper = helperLink.eventDispatcher
                val h = helper.handler
                // With no handler, the decoder counters event is dropped and not queued.
                if (h != null) h.post(EventDispatchTask(helper, payload as DecoderCounters?, 1))
            }
            15 -> {
                val holder = target as DrmSessionHolder
                val drmSessionManager = holder.manager
                if (drmSessionManager.p != 0) {
                    // A released holder is skipped, so no session is acquired for it and it is not
                    // added to the manager's list after release.
                    if (!holder.released) {
                        holder.session = drmSessionManager.a(
                            drmSessionManager.t!!,
                            holder.eventDispatcher,
                            payload as TrackSelection?,
                            false
                        )
                        drmSessionManager.n.add(holder)
                    }
                }
            }
            16 -> { val xw = target as androidx.fragment.app.g; val group = payload as ViewGroup
                val list = xw.c as List<OperationInfo>
                // Operations whose view is null are skipped; each of the others has its state
                // applied inside the given group.
                for (tx in list) { val f = tx.operation; val p = f.c
                    val v = p.view; if (v != null) LogFormatter.applyState(f.a, v, group) } }
            17 -> {
                val call = target as Callable<Any>
                val hi = payload as TaskSource
                // Only Exception subclasses complete the task exceptionally; an Error thrown by
                // the callable escapes run.
                try {
                    val result = call.call()
                    (hi.task as CompletableTask).setResult(result)
                } catch (e: Exception) {
                    (hi.task as CompletableTask).setException(e)
                }
            }
            18 -> {
                val eventDispatcher = target as PlayerHolder
                val handleDirectResponseTask = payload as PlaybackInfoUpdate
                var positionDiscontinuity = true
                var discontinuityPositionUs = -9223372036854775807L
                // Updates are batched: the acknowledged operations are subtracted, and the state
                // is applied only once the count reaches zero. For example, with 3 pending acks,
                // an update carrying 2 leaves 1 and is held back; the next update carrying 1
                // reaches 0 and is applied.
                eventDispatcher.pendingOperationAcks -= handleDirectResponseTask.operationAcks
                val pendingOperationAdds = eventDispatcher.pendingOperationAcks
                // The discontinuity flag builds up across held-back updates, and the reason from
                // the latest update that has one wins.
                if (handleDirectResponseTask.hasDiscontinuity) {
                    eventDispatcher.pendingDiscontinuityReason = handleDirectResponseTask.discontinuityReason
                    eventDispatcher.pendingDiscontinuity = true
                }
                if (pendingOperationAdds == 0) {
                    val timeline = (handleDirectResponseTask.playbackInfo as PlaybackInfo).timeline
                    // When the playlist goes from non-empty to empty, the masked window index and
                    // position are reset.
                    if (!eventDispatcher.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        eventDispatcher.maskingWindowIndex = -1
                        eventDispatcher.maskingWindowPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val timelines = (timeline as ConcatenatedTimeline).timelines
                        val timelines2 = Arrays.asList(*timelines)
                        // The child timelines are copied to the media source holders by position,
                        // so both lists must have the same length.
                        Assertions.checkState(timelines2.size == eventDispatcher.mediaSourceHolders.size)

                        var i = 0
                        while (i < timelines2.size) {
                            (eventDispatcher.mediaSourceHolders[i] as ValueHolder2).timeline = timelines2[i] as Result3
                            ++i
                        }
                    }
                    if (eventDispatcher.pendingDiscontinuity) {
                        // A discontinuity is reported only if the period or the position actually
                        // changed: the same period with content position equal to the current
                        // position means no jump.
                        if ((handleDirectResponseTask.playbackInfo as PlaybackInfo).periodId == eventDispatcher.playbackInfo.periodId
                            && (handleDirectResponseTask.playbackInfo as PlaybackInfo).contentPositionUs == eventDispatcher.playbackInfo.positionUs) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // For a non-ad period, the reported position is the content position
                            // plus the period's offset in its window. For example, 2,000,000 us
                            // content in a period that starts 5,000,000 us into the window gives
                            // 7,000,000. Ads, or an empty timeline, use the content position as it
                            // is.
                            if (!timeline.isEmpty() && !(handleDirectResponseTask.playbackInfo as PlaybackInfo).periodId.isAd()) {
                                val newPlaybackInfo = handleDirectResponseTask.playbackInfo as PlaybackInfo
                                val periodId = newPlaybackInfo.periodId
                                val contentPositionUs = newPlaybackInfo.contentPositionUs
                                val periodUid = periodId.periodUid
                                val period = eventDispatcher.period
                                timeline.getPeriodByUid(periodUid, period)
                                discontinuityPositionUs = contentPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = (handleDirectResponseTask.playbackInfo as PlaybackInfo).contentPositionUs
                            }
                        }
                    } else {
                        // Without a pending discontinuity, the position stays at the sentinel
                        // -9223372036854775807 and no discontinuity is reported.
                        discontinuityPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }

                    // The flag is cleared before updatePlaybackInfo, so a later batch does not
                    // report this discontinuity again.
                    eventDispatcher.pendingDiscontinuity = false
                    eventDispatcher.updatePlaybackInfo(
                        handleDirectResponseTask.playbackInfo as PlaybackInfo,
                        1,
                        positionDiscontinuity,
                        eventDispatcher.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                }
            }
            19 -> {
                val eventDispatcher = target as PlayerCore
                // Same batching as kind 18, for the ExoPlayer 2 player types, plus a
                // play-when-ready change reason that is also carried across held-back updates.
                val positionDiscontinuity1 = payload as LegacyPlaybackInfoUpdate
                var positionDiscontinuity3 = true
                var discontinuityPositionUs = -9223372036854775807L
                eventDispatcher.pendingOperationAcks -= positionDiscontinuity1.operationAcks
                val pendingOperationAdds = eventDispatcher.pendingOperationAcks
                if (positionDiscontinuity1.hasDiscontinuity) {
                    eventDispatcher.pendingDiscontinuityReason = positionDiscontinuity1.discontinuityReason
                    eventDispatcher.pendingDiscontinuity = true
                }
                // The latest update that has a play-when-ready change reason overwrites the stored
                // one; updates without one leave it unchanged.
                if (positionDiscontinuity1.hasPlayWhenReadyChangeReason) {
                    eventDispatcher.pendingPlayWhenReadyChangeReason = positionDiscontinuity1.playWhenReadyChangeReason
                }
                if (pendingOperationAdds == 0) {
                    val timeline1 = (positionDiscontinuity1.playbackInfo as LegacyPlaybackInfo).timeline
                    // When the playlist goes from non-empty to empty, the masked window index and
                    // position are reset.
                    if (!eventDispatcher.playbackInfo.timeline.isEmpty() && timeline1.isEmpty()) {
                        eventDispatcher.maskingWindowIndex = -1
                        eventDispatcher.maskingWindowPositionMs = 0L
                    }
                    if (!timeline1.isEmpty()) {
                        val timelines2 = Arrays.asList(*(timeline1 as PlaylistTimeline).timelines)
                        // Here the length check uses Preconditions.checkArgument, so a mismatch
                        // fails as an illegal argument and not as an illegal state.
                        Preconditions.checkArgument(timelines2.size == eventDispatcher.mediaSourceHolders.size)

                        var i = 0
                        while (i < timelines2.size) {
                            (eventDispatcher.mediaSourceHolders[i] as MediaSourceSnapshot).timeline = timelines2[i] as Timeline
                            ++i
                        }
                    }
                    if (eventDispatcher.pendingDiscontinuity) {
                        // The discontinuity is suppressed when the period and the position both
                        // stay the same.
                        if ((positionDiscontinuity1.playbackInfo as LegacyPlaybackInfo).periodId == eventDispatcher.playbackInfo.periodId
                            && (positionDiscontinuity1.playbackInfo as LegacyPlaybackInfo).contentPositionUs == eventDispatcher.playbackInfo.positionUs) {
                            positionDiscontinuity3 = false
                        }
                        if (positionDiscontinuity3) {
                            // The position is the window-relative offset for content periods and
                            // the raw content position for ads or an empty timeline.
                            if (!timeline1.isEmpty() && !(positionDiscontinuity1.playbackInfo as LegacyPlaybackInfo).periodId.isAd()) {
                                val newPlaybackInfo = positionDiscontinuity1.playbackInfo as LegacyPlaybackInfo
                                val periodId = newPlaybackInfo.periodId
                                val contentPositionUs = newPlaybackInfo.contentPositionUs
                                val periodUid = periodId.periodUid
                                val period = eventDispatcher.period
                                timeline1.getPeriodByUid(periodUid, period)
                                discontinuityPositionUs = contentPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = (positionDiscontinuity1.playbackInfo as LegacyPlaybackInfo).contentPositionUs
                            }
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L
                        positionDiscontinuity3 = false
                    }

                    // The pending discontinuity is cleared before the update is published.
                    eventDispatcher.pendingDiscontinuity = false
                    eventDispatcher.updatePlaybackInfo(
                        positionDiscontinuity1.playbackInfo as LegacyPlaybackInfo,
                        1,
                        eventDispatcher.pendingPlayWhenReadyChangeReason,
                        positionDiscontinuity3,
                        eventDispatcher.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                }
            }
            20 -> deliverMessageMedia3()
            21 -> deliverMessageExoPlayer2()
            // The dialog is dismissed before the callback runs, so the callback sees the dialog
            // already closing.
            22 -> { (target as BottomSheetDialog).dismiss(); (payload as ValueProvider).invoke() }
            23 -> IntentHandler.handle(payload as Intent?)
            24 -> {
                val h = target as FragmentHolder2
                PlaylistActionDialog(h.requireActivity(), null, ActionDispatcher2(payload as ArrayList<*>, 7, h))
            }
            // The deferred computation's result, or any Exception it throws, completes the task
            // source.
            25 -> { (target as DeferredComputation).let { try { (payload as TaskCompletionSource<Any>).setResult(it.compute()) }
                catch (e: Exception) { (payload as TaskCompletionSource<Any>).setException(e) } } }
            26 -> ImageViewUtils.b(target as ImageView, payload as Bitmap?)
            // Passing false tells the job scheduler not to reschedule this job.
            27 -> { (target as JobInfoSchedulerService).jobFinished(payload as JobParameters?, false) }
            // 28 (the lock screen's loaded art) stands in LockscreenActivity.showArtwork.
            else -> MaxFullscreenAdImpl.m(target as MaxFullscreenAdImpl, payload as String?)
        }
    }

    /**
     * Uses the same steps as deliverMessageMedia3, but with the ExoPlayer 2 message, exception and
     * logger types.
     */
    private fun deliverMessageExoPlayer2() {
        val message = payload as LegacyPlayerMessage
        try {
            // takes the message's monitor before delivering it
            synchronized(message) {
                // synchronized is inline, so this return leaves the whole method; a canceled
                // message is neither delivered nor marked as processed.
                if (message.isCanceled) return
            }
            try {
                message.target.handleMessage(message.type, message.payload)
            } finally {
                // Marking the message processed in finally releases anything waiting on it even
                // when the handler throws.
                message.markAsProcessed(true)
            }
        } catch (e: com.google.android.exoplayer2.ExoPlaybackException) {
            // The playback error is logged and then rethrown unchecked, because a Runnable cannot
            // throw checked exceptions.
            LegacyLogger.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
            throw RuntimeException(e)
        }
    }

    /**
     * The cancel check runs under the message's monitor, but delivery runs outside it, so the
     * handler never holds that lock.
     */
    private fun deliverMessageMedia3() {
        val message = payload as PlayerMessage
        try {
            // takes the message's monitor before delivering it
            synchronized(message) {
                if (message.isCanceled) return
            }
            try {
                // Delivery happens on the thread running this Runnable, not on the player's
                // internal thread.
                message.target.handleMessage(message.type, message.payload)
            } finally {
                message.markAsProcessed(true)
            }
        } catch (e: ExoPlaybackException) {
            // Only ExoPlaybackException is logged and wrapped here; other exceptions pass through
            // after the message is marked processed.
            LifecycleScopes.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
            throw RuntimeException(e)
        }
    }
}
