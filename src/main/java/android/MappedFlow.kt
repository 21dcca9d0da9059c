package android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * The upstream flow, with a failure handed to transform as catch does.
 */
class MappedFlow(upstream: Flow<Resource>, transform: suspend FlowCollector<Resource>.(Throwable) -> kotlin.Unit) :
    Flow<Resource> by upstream.catch(transform)
