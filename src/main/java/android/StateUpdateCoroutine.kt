/*
 * Passes one item to downloadProcessor.process as a resumable coroutine. create stores the item on
 * a fresh instance, invokeSuspend casts it to DownloadItem and calls process, and label 1 lets a
 * resume after suspension finish with unit.
 */
package android

class StateUpdateCoroutine(
    val downloadProcessor: DownloadProcessor,
    completion: CoroutineContinuation?
) : SuspendBlock(2, completion), TwoArgFunction {
    var label = 0
    var item: Any? = null

    override fun create(completion: CoroutineContinuation?, item: Any?): CoroutineContinuation {
        val coroutine = StateUpdateCoroutine(downloadProcessor, completion)
        coroutine.item = item
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The cast throws if the item given to invoke is not a DownloadItem.
                val item = this.item as DownloadItem
                label = 1
                if (downloadProcessor.process(item, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(item: Any?, completion: Any?): Any? {
        // Each call builds its own instance, so items from separate calls never share the item
        // field.
        return (create(completion as CoroutineContinuation?, item) as StateUpdateCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
