/*
 * Runs `RequestCoroutine` for the request on the IO dispatcher and updates the host's status from
 * the outcome. A non-null `Track` sets the status to true, and null sets it to false. State 0
 * starts the context switch, and state 1 receives its result after a suspension. Both paths end at
 * the same status update.
 */
package android

class SyncStatusCoroutine(val repo: AlbumHost, val request: QueueItem, continuation: Resumable?) :
    SuspendBlock(2, continuation), BinaryFunction {
    var label = 0
    override fun create(continuation: Resumable?, value: Any?): Resumable {
        return SyncStatusCoroutine(repo, request, continuation)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
        val host = repo
        var o = result
        if (label != 0) {
            if (label == 1) {
                ResultUtils.throwOnFailure(o)
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            ResultUtils.throwOnFailure(o)
            val dispatcher = AppDispatchers.IO
            val block = RequestCoroutine(host, request, null)
            // The label is set before the switch so that, if it suspends, the later result resumes
            // in state 1.
            label = 1
            o = CoroutineLauncher.runWithContext(this, dispatcher, block)
            if (o === coroutine_suspended) {
                return coroutine_suspended
            }
        }
        // `o` holds either the direct return of `runWithContext` or the resumed result. Both are
        // treated as a nullable `Track`.
        if (o as Track? != null) {
            AlbumHost.updateStatus(host, true)
        } else {
            AlbumHost.updateStatus(host, false)
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as Resumable?, scope) as SyncStatusCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }
}
