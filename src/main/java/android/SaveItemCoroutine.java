package android;

public final class SaveItemCoroutine extends SuspendTask implements PairHandler {
    public final String name;
    public final AlbumGroup group;

    public SaveItemCoroutine(String name, AlbumGroup group, TaskContinuation completion) {
        // Arity 2 matches handle, which takes a scope and a continuation.
        super(2, completion);
        this.name = name;
        this.group = group;
    }

    @Override
    public final TaskContinuation create(TaskContinuation completion, Object value) {
        return (new SaveItemCoroutine(this.name, this.group, completion));
    }

    @Override
    public final Object handle(Object p1, Object p2) {
        // Builds a fresh instance bound to the given continuation and runs it once with no resumed
        // value.
        TaskScope scope = (TaskScope) p1;
        return ((SaveItemCoroutine) this.create((TaskContinuation) p2, scope)).invokeSuspend
            (VoidValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failure passed in on resume is rethrown before any work starts.
        ResultUtils.throwOnFailure($result);
        String name = this.name;
        AlbumGroup group = this.group;
        Object obj;
        Object outcome;
        try {
            // A failure is wrapped into the returned result.
            PlaylistDatabase database = PlaylistDao.database;
            PlaylistDao.updatePlaylist(group.first, name, group.second);
            outcome = VoidValue.INSTANCE;
        } catch (Throwable e) {
            outcome = ResultUtils.createFailure(e);
        }

        // Success and caught failure alike come back inside a ResultBox, so nothing is thrown to
        // the caller.
        obj = new ResultBox(outcome);
        return obj;
    }
}
