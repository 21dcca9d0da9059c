/*
 * Applies a transform to a shared state value under a mutex, and throws once the initialization
 * flag is set. A result that differs from the current value goes to migrations.j and then replaces
 * the state. The stored value is returned.
 */
package android

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DataStoreUpdater(
    private val storage: Mutex,
    private val initializer: Ref.BooleanRef,
    private val state: Ref.ObjectRef<Any?>,
    private val migrations: MI0
) {

    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        return storage.withLock {
            if (initializer.element) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }

            val currentState: Any? = state.element
            val updatedState =
                transform(
                    currentState
                )
            // The comparison uses equality, not identity, so an equal result leaves both the state
            // and migrations untouched.
            if (updatedState != currentState) {
                migrations.j(updatedState)
                state.element = (updatedState)
            }

            state.element
        }
    }
}
