/*
 * Runs the collector once, with scope as receiver and the context.
 */
package android

import kotlinx.coroutines.CoroutineScope

suspend fun collectFlow(
    collector: suspend CoroutineScope.(CollectContext) -> Unit,
    currentContext: CollectContext,
    scope: CoroutineScope,
) {
    collector(scope, currentContext)
}
