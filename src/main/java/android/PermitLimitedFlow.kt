/*
 * Delays each collect until this instance's PlaylistActionDialog latch is open, then passes the
 * call to the wrapped source; isOpen and awaiters are touched only under the latch's lock.
 */
package android

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PermitLimitedFlow(private val source: LimitedFlowSource) : LimitedFlowSource {
    private val permits = PlaylistActionDialog(10, false)
    override suspend fun collect(callback: BooleanCallback): Any? {
        // Wait until the latch is open
        val open = synchronized(permits.lock) { permits.isOpen }
        if (!open) {
            suspendCancellableCoroutine<Unit> { cont ->
                synchronized(permits.lock) {
                    // Rechecked under the lock, since the latch may have opened after the first
                    // check.
                    if (permits.isOpen) cont.resume(Unit) else permits.awaiters.add(cont)
                }
                cont.invokeOnCancellation {
                    synchronized(permits.lock) { permits.awaiters.remove(cont) }
                }
            }
        }
        return source.collect(callback)  // Collect using the wrapped source
    }
}
