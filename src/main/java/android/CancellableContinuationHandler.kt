/*
 * Cancels a continuation when its parent job is cancelled: the cause is taken from the job, a
 * reusable continuation first has its dispatched state settled, then the continuation is cancelled
 * and, unless reusable, detached from its parent.
 */
package android

class CancellableContinuationHandler(
    @JvmField val continuation: Consumer2,
) : JobCompletionNode() {

    override fun onCancel(cause: Throwable?) {
        val parentJob = job
        val cancelCause = continuation.cancellationCause(parentJob)

        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DispatchedContinuation
            // A claimed reusable continuation keeps the cause for later; otherwise its state is cleared
            while (true) {
                val updater = DispatchedContinuation.reusableStateUpdater
                val state = updater.get(dispatched)
                if (state == CLAIMED_MARKER) {
                    if (updater.compareAndSet(dispatched, CLAIMED_MARKER, cancelCause)) {
                        return
                    }
                    continue
                }
                // A stored Throwable means a cause is already recorded, so nothing more happens;
                // any other state is cleared by compare-and-set, retrying on contention.
                if (state is Throwable) {
                    return
                }
                if (updater.compareAndSet(dispatched, state, null)) {
                    break
                }
            }
        }
        continuation.cancel(cancelCause)
        if (!continuation.isReusable())
            continuation.detachFromParent()
    }
}
