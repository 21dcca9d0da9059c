package android

class DatabaseTransactionCoroutine(
    val dao: Bookmark,
    completion: CoroutineContinuation?
) : SuspendBlock(2, completion), TwoArgFunction {
    var label = 0

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return DatabaseTransactionCoroutine(dao, completion)
    }

    /**
     * Persists the bookmark inside one database transaction without suspending. Label 1 only
     * rethrows a failed result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val store = BookmarkStore.INSTANCE
                val bookmark = this.dao
                label = 1
                val activeStore = BookmarkStore.INSTANCE
                val database = activeStore.db as LocalDatabase
                // This must run off the main thread, so TransactionLauncherCoroutine dispatches it
                // to the background dispatcher.
                database.assertNotMainThread()
                database.beginTransaction()
                // If persist throws, the transaction is never marked successful, so endTransaction
                // in finally ends it without committing.
                try {
                    (activeStore.bookmarkDao as BookmarkDao).persist(bookmark)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                if (unit === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation?, scope) as DatabaseTransactionCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
