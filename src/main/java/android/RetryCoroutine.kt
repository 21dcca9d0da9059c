/*
 * A resumable state machine that first looks up en on a background dispatcher. Depending on
 * whether the lookup returned null, it then runs one of two follow-up actions on the same
 * dispatcher. Before the follow-up, it calls markMissing on source with false when something was
 * found and true when it was not. Labels 2 and 3 record which follow-up was started, and a resume
 * at either one just returns unit.
 */
package android

class RetryCoroutine(
    val source: ArtworkHandler,
    val en: QueueItem,
    completion: CoroutineContinuation?
) : SuspendBlock(2, completion), TwoArgFunction {
    var label = 0

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return RetryCoroutine(source, en, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // Starting from result lets a resume at label 1 carry the lookup's return value into the
        // null check below.
        var trackDao = result
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val dispatcher = CoroutineDispatchers.background
                val lookup = QueueItemLookup(source, en, null)
                label = 1
                // When withContext completes without suspending, trackDao already holds the lookup
                // result and execution goes straight on to the follow-up.
                trackDao = CoroutineLauncher.withContext(this, dispatcher, lookup)
                if (trackDao === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2, 3 -> {
                ResultChecks.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The follow-up action depends on whether the lookup found anything.
        if (trackDao != null) {
            ArtworkHandler.markMissing(source, false)
            val dispatcher = CoroutineDispatchers.background
            val action = FoundItemAction(source, en, null)
            label = 2
            if (CoroutineLauncher.withContext(this, dispatcher, action) === suspended) {
                return suspended
            }
        } else {
            ArtworkHandler.markMissing(source, true)
            val dispatcher = CoroutineDispatchers.background
            val action = MissingItemAction(source, en, null)
            label = 3
            if (CoroutineLauncher.withContext(this, dispatcher, action) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation?, scope) as RetryCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
