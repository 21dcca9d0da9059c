/*
 * Runs a block once with a receiver: the first resume calls it, the second returns the value it
 * was resumed with, and any later resume throws.
 */
package android

class ReceiverContinuation(
    completion: Continuation<Any?>, private val block:
    Function2<Any?, Continuation<Any?>, Any?>, private val receiver: Any?
) :
    ContinuationBase(completion) {
    /**
     * 0 before the block runs, 1 while awaiting its result, 2 once done.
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
