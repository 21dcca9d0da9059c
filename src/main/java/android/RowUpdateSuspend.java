/*
 * Suspend task that runs the video DAO's shared update statement for one media item's fileId
 * inside a transaction. It resolves to true only when exactly one row changed. handle builds a
 * fresh task with the caller's continuation and runs it at once with the unit value.
 */
package android;

import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;

public final class RowUpdateSuspend extends SuspendTask implements PairHandler {
    public final MediaFileInfo videoId;

    public RowUpdateSuspend(MediaFileInfo mediaFileInfo, Continuation2 continuation) {
        super(2, continuation);
        this.videoId = mediaFileInfo;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new RowUpdateSuspend(this.videoId, continuation);
    }

    @Override
    public final Object handle(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        return ((RowUpdateSuspend) create((Continuation2) obj2, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checks the resumed value before any database work starts.
        ResultUtils.throwOnFailure(obj);
        VideoDao dao = VideoDatabase.getVideoDao();
        // The bound value is the item's fileId field.
        long id = this.videoId.fileId;
        DatabaseHandle db = (DatabaseHandle) dao.database;
        db.assertNotSuspendingTransaction();
        SharedStatement statementPool = (RecentUpdateStatement) dao.updateStatement;
        // The statement is borrowed from the DAO's pool and returned in the outer finally, even
        // when the transaction throws.
        SqlStatement statement = statementPool.acquire();
        boolean updated = true;
        statement.bindLong(1, id);
        int rows;
        try {
            db.beginTransaction();
            try {
                rows = statement.executeUpdateDelete();
                // Marked successful only after the update returns; if the update throws, this is
                // skipped and endTransaction still runs.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
        // Zero rows, or more than one, give false; exactly one row gives true.
        return rows != 1 ? false : updated;
    }
}
