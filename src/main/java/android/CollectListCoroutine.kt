/*
 * A resumable loop over `$url` that keeps its progress in `index`, `target`, `iterator` and `item`
 * between resumptions. State 0 starts the loop with the value given to `create` and with
 * `$relevantTracks` as the list. State 1 expects a Boolean result, and state 2 only checks for
 * failure. When the iterator runs out, the current value is returned.
 */
package android

class CollectListCoroutine(
    val `$url`: List<*>,
    val `$relevantTracks`: ArrayList<Any?>,
    continuation: Resumable?
) :
    SuspendBlock(2, continuation), BinaryFunction {
    var index = 0
    var target: Any? = null
    var iterator: Iterator<*>? = null
    var item: Any? = null
    override fun create(continuation: Resumable?, value: Any?): Resumable {
        val au = CollectListCoroutine(`$url`, `$relevantTracks`, continuation)
        au.target = value
        return au
    }

    override fun invokeSuspend(result: Any?): Any? {
        var current = result
        val iter: Iterator<*>
        val list: MutableList<Any?>
        when (index) {
            0 -> {
                ResultUtils.throwOnFailure(current)
                current = target
                iter = `$url`.iterator()
                list = `$relevantTracks`
            }
            1 -> {
                val saved = item
                iter = iterator!!
                list = target as MutableList<Any?>
                ResultUtils.throwOnFailure(current)
                // A true result appends `PendingEntry(1, null)` and moves to state 2. A false
                // result restores `current` to the item saved before the step.
                if (current as Boolean) {
                    list.add(PendingEntry(1, null))
                    target = list
                    iterator = iter
                    item = null
                    index = 2
                    throw NullPointerException()
                }
                current = saved
            }
            2 -> {
                iter = iterator!!
                list = target as MutableList<Any?>
                ResultUtils.throwOnFailure(current)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // With an empty `$url`, the first run returns the value passed to `create` straight away.
        if (!iter.hasNext()) return current
        TypeChecks.requireValue(iter.next())
        // List, iterator and current value are stored so that the state-1 branch can pick up the
        // same position.
        target = list
        iterator = iter
        item = current
        index = 1
        throw NullPointerException()
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Resumable?, p1) as CollectListCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }
}
