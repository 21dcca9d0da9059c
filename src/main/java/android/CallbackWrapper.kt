/*
 * Wraps one target object and acts as whichever of four callback interfaces the caller needs, with
 * the integer kind picking the behaviour in the constructor, runCoroutine and onReceivedError.
 * With kind 1 the target is PlaybackCommand.START and runCoroutine emits it to the given
 * DownloadItem. Otherwise runCoroutine runs the target as a PairHandler inside a fresh ScopeHolder
 * that it releases on finish or failure. The density getters, pause/resume and the error callback
 * each cast the same target to the type they need.
 */
package android

import android.os.SystemClock
import java.util.concurrent.Future

class CallbackWrapper : Flow2, DensityScale, Pausable, WebViewListener {
    @JvmField
    val target: Any

    @JvmField
    val kind: Int

    /**
     * Kind 1 stores the START command for emitting, and every other kind gets a DensityState built
     * from default density, left-to-right layout, a blank canvas and zero size.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (this.kind) {
            1 -> target = PlaybackCommand.START
            else -> target = DensityState().apply {
                val defaultDensity: Density = ColumnIndexes.defaultDensity
                this.density = defaultDensity
                val direction: LayoutDirection = LayoutDirection.Ltr
                this.layoutDirection = direction
                val canvas: BlankCanvas = BlankCanvas()
                this.canvas = canvas
                val zeroSize: Long = SizeUtils.ZERO_SIZE
                this.size = zeroSize
            }
        }
    }

    constructor(target: Any, kind: Int) {
        this.target = target
        this.kind = kind
    }

    override fun runCoroutine(m: DownloadItem, continuation: Continuation2<*>?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (kind) {
            1 -> {
                val emitted = m.emit(target, continuation)
                // Collapses any non-suspended emit result to Unit, so callers see only Unit or the
                // suspension marker.
                return if (emitted !== suspended) Unit else emitted
            }
            else -> {
                // Reuse the frame when resumed, otherwise start a new one.
                val frame: RunCoroutineFrame
                // A set sign bit marks a frame being resumed; subtracting Int.MIN_VALUE clears it,
                // so a stored 0x80000001 becomes label 1.
                if (continuation is RunCoroutineFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label = frame.label - Int.MIN_VALUE
                } else {
                    frame = RunCoroutineFrame(this, continuation)
                }
                val result = frame.result
                val scope = when (frame.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val created = ScopeHolder(m, frame.context!!)
                        val outcome = try {
                            frame.scope = created
                            // The label is set to 1 before the handler runs, so a suspended call
                            // resumes in the branch that releases the saved scope.
                            frame.label = 1
                            val returned = (target as PairHandler<Any?, Any?, Any?>).handle(created, frame)
                            if (returned !== suspended) Unit else returned
                        } catch (e: Throwable) {
                            // Releases the scope on failure; on suspension the scope stays open
                            // until the resumed branch finishes.
                            created.release()
                            throw e
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                        created
                    }
                    1 -> {
                        val saved = frame.scope
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            saved.release()
                            throw e
                        }
                        saved
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached by both branches once the handler has completed, so each scope is
                // released exactly once on normal completion.
                scope.release()
                return Unit
            }
        }
    }

    override val density: Float
        get() = (target as DensityState).density.density

    override val fontScale: Float
        get() = (target as DensityState).density.fontScale

    override fun resume() {
        val scheduler: ScheduledExecutorProxy = (target as SchedulerHost).scheduler
        // Locks on the scheduler so pause and resume cannot interleave their checks of
        // delayScheduled and pendingTask.
        synchronized(scheduler) {
            if (scheduler.delayScheduled) {
                // Reschedules only when pause saved a positive remaining delay and the task it
                // cancelled is still cancelled; a delay of -1 skips rescheduling.
                if (scheduler.pendingDelay > 0L && scheduler.pendingTask.isCancelled()) {
                    scheduler.scheduleAfter(scheduler.pendingDelay)
                }
                scheduler.delayScheduled = false
            }
        }
    }

    override fun pause() {
        val scheduler: ScheduledExecutorProxy = (target as SchedulerHost).scheduler
        synchronized(scheduler) {
            // The flag makes a second pause a no-op, so the saved remaining delay is not
            // overwritten.
            if (!scheduler.delayScheduled) {
                val task: Future<*>? = scheduler.pendingTask
                if (task != null && !task.isCancelled()) {
                    scheduler.pendingTask.cancel(true)
                    val scheduledAt: Long = scheduler.lastScheduledAt
                    // Stores time left until the planned run, e.g. scheduled at 5000 ms with now
                    // 3000 ms gives 2000 ms for resume to reuse.
                    scheduler.pendingDelay = scheduledAt - SystemClock.elapsedRealtime()
                } else {
                    scheduler.pendingDelay = -1L
                }
                scheduler.delayScheduled = true
            }
        }
    }

    override fun onReceivedError(description: String?, errorCode: Int, failingUrl: String?, succeeded: Boolean) {
        when (kind) {
            4 -> {
                val future: SettableFutureImpl<Any?> = target as SettableFutureImpl<Any?>
                // Completes the future with null on success, or fails it with a message carrying
                // the error code, description and URL.
                if (succeeded) {
                    future.setValue(null)
                } else {
                    future.setException(
                        Exception(
                            "Ad Web View failed to load. Error code: " + errorCode + ", Description: " + description + ", Failing URL: " + failingUrl
                        )
                    )
                }
                return
            }
            else -> {
                run {
                    // Does nothing when the host has no callback set.
                    val callback = (target as WebViewHost).callback ?: return@run
                    callback.onError()
                }
                return
            }
        }
    }
}
