/*
 * Suspends by awaiting the k call on the wrapper's view.
 */
package android

suspend fun awaitComposeIdleCoroutine(view: ComposeWrapper) {
    view.view.m.k()
}
