package android;

public abstract class PlaylistDao {
    public static final FileStoreSettings database = VideoUtils.database.fileStoreSettings();
    public static final QueryLiveData videoPlaylistLiveData;

    static {
        database.getClass();
        FileQuerySpec query = FileQuerySpec.acquire(0, "SELECT * FROM tblVideoPlaylist");
        videoPlaylistLiveData = ((LocalDatabase) database.db).invalidationTracker.createLiveData(new String[]{"tblVideoPlaylist"}, new BackgroundTask2(database, 6, query));
    }

    public static void deletePlaylist(int id) {
        FileStoreSettings fileStoreSettings = database;
        LocalDatabase localDatabase = (LocalDatabase) fileStoreSettings.db;
        localDatabase.assertNotMainThread();
        StatementPool statementPool = (QueryStatement) fileStoreSettings.deleteStatement;
        SqlStatement statement = statementPool.acquire();
        statement.bindLong(1, id);
        try {
            localDatabase.beginTransaction();
            try {
                statement.execute();
                localDatabase.setTransactionSuccessful();
            } finally {
                localDatabase.endTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
    }

    public static void updatePlaylist(int id, String value, String playlistName) {
        NullChecks.checkNotNull(playlistName, "playlistName");
        FileStoreSettings fileStoreSettings = database;
        LocalDatabase localDatabase = (LocalDatabase) fileStoreSettings.db;
        localDatabase.assertNotMainThread();
        StatementPool statementPool = (QueryStatement) fileStoreSettings.updateStatement;
        SqlStatement statement = statementPool.acquire();
        statement.bindString(1, value);
        statement.bindLong(2, id);
        statement.bindString(3, playlistName);
        try {
            localDatabase.beginTransaction();
            try {
                statement.execute();
                localDatabase.setTransactionSuccessful();
            } finally {
                localDatabase.endTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
    }
}
