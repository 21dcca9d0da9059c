/*
 * A resumable state machine that collects flow into state in one of three ways set by stateImpl:
 * at once for EAGER, after the first subscriber for LAZY, or otherwise by start and stop commands
 * derived from the subscription count. Each suspending call sets label first, so a resume
 * re-enters invokeSuspend at the matching branch. Labels 1, 3 and 4 then just finish, while label
 * 2 goes on to collect. invoke builds a fresh instance through create and runs it from label 0.
 */
package android

class LoadStateCoroutine(
    stateImpl: StartStrategy,
    val flow: Flow2,
    state: Payload,
    value: Float?,
    completion: CoroutineContinuation?
) : SuspendBlock(2, completion), TwoArgFunction {
    var label = 0
    val stateImpl: Factory2Holder = stateImpl
    val state: ReplayFlow = state
    val value: Any? = value

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return LoadStateCoroutine(
            stateImpl as StartStrategy,
            flow,
            state as Payload,
            this.value as Float?,
            completion
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Start collecting at once.
                if (stateImpl === StartModes.EAGER) {
                    label = 1
                    if (flow.collect(state, this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                // Start and stop following the commands derived from the subscriber count.
                if (stateImpl !== StartModes.LAZY) {
                    // Commands come from stateImpl applied to the subscription count and pass
                    // through distinctValues, and then a StateHandlerCoroutine handles each one.
                    val commands = ResultStatus.distinctValues(
                        stateImpl.commands((state as SharedFlowBase).subscriptionCount())
                    )
                    val handler = StateHandlerCoroutine(flow, state as Payload, value as Float?, null)
                    label = 4
                    val concurrency = FlowConcurrency.DEFAULT
                    val transform = LatestTransform(handler, null)
                    val context = EmptyContext.INSTANCE
                    val overflow = OverflowPolicy.SUSPEND
                    var collected = FlowFusion.fuse(
                        LatestFlow(transform, commands, context, -2, overflow),
                        null,
                        0,
                        overflow,
                        1
                    ).collect(NoOpCollector.INSTANCE, this)
                    // collect returns either the suspension marker or some result, and any result
                    // other than the marker is replaced by unit, so this method returns the marker
                    // only when collection really suspended.
                    if (collected !== suspended) {
                        collected = unit
                    }
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                    return unit
                }
                // Wait for the first subscriber before collecting.
                val subscriptionCount = (state as SharedFlowBase).subscriptionCount()
                val check = FirstSubscriberCheck(2, null)
                label = 2
                // When awaitFirst completes without suspending, execution falls out of the when to
                // the collection step below; a later resume reaches that step through branch 2.
                if (ResultStatus.awaitFirst(subscriptionCount, check, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            2 -> ResultChecks.throwOnFailure(result)
            3, 4 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Label 3 marks this final collection, and a resume at label 3 only checks the result and
        // returns unit.
        label = 3
        if (flow.collect(state, this) === suspended) {
            return suspended
        }
        return unit
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation?, scope) as LoadStateCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
