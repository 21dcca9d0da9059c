package android

/**
 * Folds each step of the reels load into the view model's MainState.
 */
class StateCollector(private val model: StateViewModel) : suspend (Resource) -> kotlin.Unit {
    override suspend fun invoke(resource: Resource) {
        val old = model.state.value as MainState
        model.state.value = when (resource) {
            // Loading keeps the shown categories and clears a previous error.
            is ResourceLoading -> MainState("", old.categories, true)
            is ResourceSuccess -> MainState("", resource.data as List<*>, false)
            is ResourceError -> MainState(resource.message ?: "", old.categories, false)
        }
    }
}
