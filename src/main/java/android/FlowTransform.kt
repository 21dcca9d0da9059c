package android

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a failed load into an error state that carries the failure's message.
 */
class FlowTransform : suspend (FlowCollector<Resource>, Throwable) -> kotlin.Unit {
    override suspend fun invoke(flow: FlowCollector<Resource>, error: Throwable) {
        flow.emit(ResourceError(null, error.message ?: error.toString()))
    }
}
