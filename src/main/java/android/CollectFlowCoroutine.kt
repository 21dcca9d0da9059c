/*
 * Collects the receiver's flow into a ScopedFlowCollector built from a new FormattedValueHolder,
 * the scope, the receiver and the collector.
 */
package android

import kotlinx.coroutines.CoroutineScope

private suspend fun Repository.collectFlow(
    collector: DownloadItem,
    value: CoroutineScope,
) {
    val holder = FormattedValueHolder()
    flow.collect(
        ScopedFlowCollector(
            holder,
            value,
            this,
            collector,
        ),
    )
}
