package android

class DismissCallbackCoroutine(private val dialog: BaseDialog , callback: UiActionHandler,
                               private val entry: Bookmark, private val key: String?, completion: Continuation<*>?) :
    ContinuationImpl(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0
    private val callback: Function1<Any?, Any?> = callback

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val queryResult: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val dispatcher: CoroutineDispatcher = CoroutineDispatchers.io
                // The update runs on the io dispatcher, and label 1 lets a resume pick up its row
                // count.
                val query = QueryCountCoroutine(entry, key, null)
                label = 1
                queryResult = Jobs2.withContext(this, dispatcher, query)
                if (queryResult === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                queryResult = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A nonzero count of updated rows is reported as changed.
        val count = (queryResult as Number).toInt()
        var changed: Boolean = false
        // The dialog is dismissed before the callback runs, even when no row changed.
        dialog.dismiss()
        if (count != 0) {
            changed = true
        } else {
            changed = false
        }

        callback.invoke(changed)
        return Unit
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        // The cast restores the declared type, because the field stores the callback as a
        // Function1.
        return DismissCallbackCoroutine(dialog, callback as UiActionHandler, entry, key, completion)
    }

    override operator fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        return (create(completion as Continuation<*>, scope) as DismissCallbackCoroutine).invokeSuspend(Unit)
    }
}
