package android

/**
 * Builds observable data of file ids from tblVideoFiles and observes it through the adapter's
 * lifecycle owner.
 */
class PlaylistFilesCoroutine(val repository: VideoListAdapter, continuation: Resumable?) :
    SuspendBlock(2, continuation), BinaryFunction {
    var label = 0
    override fun create(continuation: Resumable?, value: Any?): Resumable {
        return PlaylistFilesCoroutine(repository, continuation)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
        var o = result
        if (label != 0) {
            if (label == 1) {
                ResultUtils.throwOnFailure(o)
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            ResultUtils.throwOnFailure(o)
            val fileDao = VideoFileDao.INSTANCE
            label = 1
            val queries = VideoFileDao.queries
            // obtain ids
            val query = SqlQuery.acquire(1, "SELECT fileId FROM tblVideoFiles WHERE playlistId = ?")
            // Fills the single placeholder; positions are 1-based.
            query.bindLong(1, 99L)
            o = (queries.database as AppDatabase).invalidationTracker
                .createLiveData(arrayOf("tblVideoFiles"), QueryCallable(queries, query, 2))
            if (o === coroutine_suspended) {
                return coroutine_suspended
            }
        }
        val data = o as ObservableData
        val adapter = repository
        val owner = adapter.lifecycleOwner
        val callback = UiUpdateCallback(adapter, 5)
        // Updates reach UiUpdateCallback only through the lifecycle owner passed here.
        data.observe(owner, Observer3(28, callback))
        return UnitValue.INSTANCE
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as Resumable?, scope) as PlaylistFilesCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }
}
