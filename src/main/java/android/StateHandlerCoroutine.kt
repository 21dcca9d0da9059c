/*
 * Handles one ShareCommand. create stores the command on a new instance, and invokeSuspend acts on
 * the command's ordinal. Ordinal 0 collects flow into state and suspends with label 1 if needed,
 * ordinal 2 clears or refills state, and any other ordinal does nothing and returns unit.
 */
package android

class StateHandlerCoroutine(
    val flow: Flow2,
    state: Payload,
    value: Float?,
    completion: CoroutineContinuation?
) : SuspendBlock(2, completion), TwoArgFunction {
    var label = 0
    var command: Any? = null
    val state: ReplayFlow = state
    val value: Any? = value

    override fun create(completion: CoroutineContinuation?, command: Any?): CoroutineContinuation {
        // state and value are cast back to their constructor types so that the new instance
        // matches this one.
        val handler = StateHandlerCoroutine(flow, state as Payload, value as Float?, completion)
        handler.command = command
        return handler
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val ordinal = (command as ShareCommand).ordinal
                if (ordinal != 0) {
                    // Third command: reset the cache or put the initial value back.
                    if (ordinal == 2) {
                        // When value is the NO_VALUE marker the replay cache is cleared; any other
                        // value, null included, is emitted with tryEmit.
                        if (value === MetadataDecoder.NO_VALUE) state.resetReplayCache() else state.tryEmit(value)
                    }
                } else {
                    label = 1
                    if (flow.collect(state, this) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(command: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation?, command) as StateHandlerCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
