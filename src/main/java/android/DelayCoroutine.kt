/*
 * A resumable coroutine state machine that waits through a 750L delay call and then signals that
 * the list changed; label records which step a resume continues from.
 */
package android

class DelayCoroutine(
    arity: Int,
    completion: CoroutineContinuation?
) : SuspendBlock(arity, completion), TwoArgFunction {
    var label = 0

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return DelayCoroutine(2, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                // Label is set to 1 before the call, so a resume after the delay suspends enters
                // branch 1 and then falls through to the notification.
                if (Assertions2.delay(750L, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ToastUtils.notifyListChanged()
        return UnitValue.INSTANCE
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation?, scope) as DelayCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
