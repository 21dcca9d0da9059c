package android

class QueryCountCoroutine(private val entry: Bookmark, private val key: String?, completion: Continuation<*>?) :
    ContinuationImpl(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val count: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                label = 1
                val timestamp: Long = entry.timestamp
                val holder = CrashAnalyticsHolder.instance
                val database = holder.database as RoomDatabase
                // Room checks this before the statement is acquired, so a failure here leaves
                // nothing to release.
                database.assertNotSuspendingTransaction()
                val statement: SharedSQLiteStatement = holder.updateStatement
                val boundStatement = statement.acquire()
                // A null key binds SQL NULL to parameter 1, because bindString takes only a
                // non-null value.
                if (key == null) {
                    boundStatement.bindNull(1)
                } else {
                    boundStatement.bindString(1, key)
                }
                // The parameters are bound as 1 key, 2 timestamp and 3 id, and this order must
                // match the placeholders in updateStatement.
                boundStatement.bindLong(2, timestamp)
                boundStatement.bindLong(3, entry.id)
                // Runs the shared update statement inside a transaction and reports the affected row count
                val updated: Int
                // The inner finally always ends the transaction, and the outer finally returns the
                // statement to the shared pool. If executeUpdateDelete throws,
                // setTransactionSuccessful is skipped.
                try {
                    database.beginTransaction()
                    try {
                        updated = boundStatement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    statement.release(boundStatement)
                }
                // This is the number of rows changed, for example 0 when no row matches entry.id.
                count = updated
                if (count === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                count = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return count
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return QueryCountCoroutine(entry, key, completion)
    }

    override operator fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        return (create(completion as Continuation<*>, scope) as QueryCountCoroutine).invokeSuspend(Unit)
    }
}
