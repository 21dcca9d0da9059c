/*
 * SQLite cursor factory with two behaviours chosen by kind. Kind 0 lets a stored BoundQuery bind
 * to the compiled query through a SqliteProgramWrapper, then returns a standard SQLiteCursor. Any
 * other kind hands all four arguments to a stored four-argument function and casts its result to
 * Cursor.
 */
package android;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import kotlin.jvm.internal.Intrinsics;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;
    public final Object target;

    public QueryCursorFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.kind) {
            case 0:
                BoundQuery boundQuery = (BoundQuery) this.target;
                Intrinsics.checkNotNullParameter(boundQuery, "$query");
                // A null compiled query fails here with an exception before any binding takes
                // place.
                Intrinsics.checkNotNull(sQLiteQuery);
                boundQuery.bindTo(new SqliteProgramWrapper(sQLiteQuery));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            default:
                Intrinsics.checkNotNullParameter((QuadFunction) this.target, "");
                return (Cursor) ((QuadFunction) this.target).invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
