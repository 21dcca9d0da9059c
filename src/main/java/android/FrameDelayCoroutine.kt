/*
 * Suspends 16 ms, then returns the callback's result for System.nanoTime.
 */
package android

import kotlinx.coroutines.delay

suspend fun frameDelay(callback: BooleanCallback): Any? {
    delay(16)
    val time = System.nanoTime()
    return callback(time)
}
