/*
 * On first run, reads the current `UiState` for the `DownloadItem` given to `create` and sends a
 * `Failed` event when the state is not `Success`. It then collects the view model's state through
 * a `Collector` built from a `RefreshFlag`, a `ValueEmitter` and a `StateTransform`. Resuming in
 * state 1 rethrows a failure or returns Unit.
 */
package android

class StateCollectCoroutine(val owner: StateViewModel, continuation: Resumable?) :
    SuspendBlock(2, continuation), BinaryFunction {
    var label = 0
    var value: Any? = null

    override fun create(continuation: Resumable?, value: Any?): Resumable {
        val java = StateCollectCoroutine(owner, continuation)
        java.value = value
        return java
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        if (label != 0) {
            if (label == 1) {
                ResultUtils.throwOnFailure(result)
                return unit
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultUtils.throwOnFailure(result)
        val item = value as DownloadItem
        val viewModel = owner
        val state = viewModel.state.value as UiState
        if (state !is Success) viewModel.events.send(Failed(state))
        val transform = StateTransform(state, null)
        // The label is set before collecting so that the resumption after collection ends takes
        // the state-1 path.
        label = 1
        val emitter = ValueEmitter(item, 3)
        val flag = RefreshFlag()
        val collector = Collector(flag, emitter, transform)
        viewModel.state.collect(collector, this)
        // The suspended marker is returned whatever `collect` returned, so completion arrives only
        // through resumption.
        return coroutine_suspended
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val item = p1 as DownloadItem
        return (create(p2 as Resumable?, item) as StateCollectCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }
}
