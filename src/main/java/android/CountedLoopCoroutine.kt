package android

import java.util.concurrent.atomic.AtomicInteger

class CountedLoopCoroutine(private val state: LoopState) : suspend (LoopScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: LoopScope) {
        // The count must start positive. Cancellation is checked before every receive.
        check((state.remaining as AtomicInteger).get() > 0)
        // hands each received value to the block until the shared counter drops to zero
        while (true) {
            CoroutineChecks.ensureActive((state.scope as LoopScope).context())
            val block = state.block as suspend (Any?) -> Any?
            val value = (state.source as ValueChannel).receive()
            block(value)
            if ((state.remaining as AtomicInteger).decrementAndGet() == 0) {
                return
            }
        }
    }
}
