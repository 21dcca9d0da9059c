/*
 * Suspending extension that passes the given scope to b on the receiver.
 */
package android

suspend fun Mk.collectToScope(scope: ju0) {
    this.b(scope)
}
