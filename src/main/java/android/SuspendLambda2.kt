/*
 * A two-argument suspend lambda that forwards the value it was created with to a fixed
 * DownloadItem collector. handle builds a fresh instance per call and runs its state machine
 * directly, so each call emits once.
 */
package android

class SuspendLambda2(@JvmField val collector: DownloadItem, completion: Continuation2<*>?) : SuspendLambda(2, completion), PairHandler<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var value: Any? = null

    override fun create(completion: Continuation2<*>?, value: Any?): Continuation2<*> {
        val lambda = SuspendLambda2(collector, completion)
        lambda.value = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val emitted = value
            // The label is set to 1 before emitting, so a suspended emit resumes in the branch
            // that only rethrows failures and returns Unit.
            label = 1
            if (collector.emit(emitted, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun handle(value: Any?, completion: Any?): Any? {
        // Starting with Unit means the label-0 check passes and emitting begins at once.
        return (create(completion as Continuation2<*>?, value) as SuspendLambda2).invokeSuspend(Unit)
    }
}
