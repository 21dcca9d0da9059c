package android

/**
 * Collects [source] with an emitter bound to [query]; the collection never completes.
 */
class SuspendCollector(
    val source: EventFlow,
    val query: EventHandler
) : suspend (AppScope) -> Unit {

    override suspend fun invoke(scope: AppScope) {
        // Each value from source is forwarded through this emitter to query.
        val emitter = ValueEmitter(query, 4)
        source.collect(emitter)
    }
}
