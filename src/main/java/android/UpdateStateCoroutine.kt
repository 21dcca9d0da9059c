/*
 * Loads a track's cover on the io dispatcher and then sets the handler's state by whether a track
 * came back; invoke builds a fresh instance for a scope and starts it, and a suspended load later
 * resumes through label 1.
 */
package android

class UpdateStateCoroutine(
    private val owner: ArtworkHandler,
    private val params: QueueItem,
    completion: Continuation<*>?,
) : ContinuationImpl(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val track: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val dispatcher: CoroutineDispatcher = CoroutineDispatchers.io
                val loader = TrackCoverLoader(owner, params, null)
                label = 1
                // If the load suspends, the marker is returned and this method runs again later
                // with label 1 and the loaded track as its result.
                track = Jobs2.withContext(this, dispatcher, loader)
                if (track === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                track = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A null track sets the state to false; any other value sets it to true.
        if ((track as PlayedTrack?) != null) {
            ArtworkHandler.updateState(owner, true)
        } else {
            ArtworkHandler.updateState(owner, false)
        }

        return Unit
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return UpdateStateCoroutine(owner, params, completion)
    }

    override operator fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        return (create(completion as Continuation<*>, scope) as UpdateStateCoroutine).invokeSuspend(Unit)
    }
}
