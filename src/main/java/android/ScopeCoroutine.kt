/*
 * Runs a block with a receiver under the given coroutine context: the first resume calls it, the
 * second hands back the value it was resumed with, and any later resume throws.
 */
package android

class ScopeCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>, private val receiver: Any?
) : ContinuationImpl2(completion, context) {
    /**
     * Advances 0, 1, 2 and is never reset.
     */
    private var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                ResultKt.throwOnFailure(result)
                return block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                ResultKt.throwOnFailure(result)
                return result
            }
        }
        throw IllegalStateException("This coroutine had already completed")
    }
}
