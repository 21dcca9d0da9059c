/*
 * Throws NullPointerException as soon as it is called, never suspending.
 */
package android

suspend fun suspendStubCoroutine() {
    throw NullPointerException()
}
