@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package android

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

class ScopedFlowCollector(
    private val holder: FormattedValueHolder,
    private val scope: CoroutineScope,
    private val block: Uk,
    private val collector: DownloadItem
) : DownloadItem {
    override suspend fun emit(value: Any?) {
        // The previous job is cancelled and joined before a new one
        // is started for the latest value
        holder.job?.let {
            // Joining means the old block has fully finished, so two blocks never overlap.
            it.cancel(ChildCancelledException()); it.join()
        }
        // UNDISPATCHED runs the block at once in this thread until its first suspension.
        holder.job = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(collector, value) }
    }
}
