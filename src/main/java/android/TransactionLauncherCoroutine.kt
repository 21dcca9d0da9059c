package android

/**
 * Runs DatabaseTransactionCoroutine on the background dispatcher, because that class asserts it is
 * off the main thread.
 */
class TransactionLauncherCoroutine(
    val dao: Bookmark,
    completion: CoroutineContinuation?
) : SuspendBlock(2, completion), TwoArgFunction {
    var label = 0

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return TransactionLauncherCoroutine(dao, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val dispatcher = CoroutineDispatchers.background
                val transaction = DatabaseTransactionCoroutine(dao, null)
                // Set before the call so a resume after suspension lands in branch 1.
                label = 1
                if (CoroutineLauncher.withContext(this, dispatcher, transaction) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation?, scope) as TransactionLauncherCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
