/*
 * Collects the held call source into a collector that discards every value, then finishes with
 * Unit. `invoke` builds a fresh instance through `create` and starts it in state 0. Resuming in
 * state 1 only rethrows a failed result.
 */
package android

class AwaitCoroutine(val source: HttpCallHolder, continuation: Resumable?) :
    SuspendBlock(2, continuation), BinaryFunction {
    var label = 0
    override fun create(continuation: Resumable?, value: Any?): Resumable {
        return AwaitCoroutine(source, continuation)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                ResultUtils.throwOnFailure(result)
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            ResultUtils.throwOnFailure(result)
            // The label is set before `collect` so that a resumption after suspension enters the
            // state-1 branch instead of collecting again.
            label = 1
            val collected = source.collect(NoOpCollector.INSTANCE, this)
            if (collected === coroutine_suspended) {
                return coroutine_suspended
            }
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as Resumable?, scope) as AwaitCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }
}
