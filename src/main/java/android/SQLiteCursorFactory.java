/*
 * Acts as a four-argument function shaped like SQLiteDatabase.CursorFactory's newCursor. Before
 * creating the SQLiteCursor it hands the held SqlQuery a wrapper around the compiled SQLiteQuery
 * through bindTo.
 */
package android;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import kotlin.jvm.internal.Intrinsics;

public final class SQLiteCursorFactory extends FunctionBase implements QuadFunction {
    public final SqlQuery listener;

    public SQLiteCursorFactory(SqlQuery query) {
        // 4 is the arity given to FunctionBase, matching the four parameters of invoke.
        super(4);
        this.listener = query;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
        String str = (String) obj3;
        SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
        // The query must not be null, and bindTo runs before the cursor is constructed around that
        // same query object.
        Intrinsics.checkNotNull(sQLiteQuery);
        this.listener.bindTo(new SqliteProgramWrapper(sQLiteQuery));
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
}
