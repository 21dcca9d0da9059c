/*
 * Runs a Room query against the DAO's database and turns each result row into a ReadEntry,
 * returning them as a list. call() maps rows the same way whichever kind is set, and finalize
 * releases the query object when the loader is collected.
 */
package android;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FileRecordLoader implements Callable {
    public final int kind;
    /**
     * Supplies the database the query runs on.
     */
    public final BookmarkFilesDao owner;
    public final RoomSQLiteQuery query;

    public FileRecordLoader(BookmarkFilesDao bookmarkFilesDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.owner = bookmarkFilesDao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.lang.Object
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            default:
                this.query.release();
                break;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // The cursor is closed on both the normal return and the exception path, and any
                // failure is rethrown unchanged.
                Cursor query = DBUtil.query(this.owner.db, this.query, false);
                try {
                    // Column positions are looked up by name once, before the row loop, and reused
                    // for every row.
                    int columnIndex = CursorUtil.getColumnIndex(query, "Id");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "fileId");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "name");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "tine");
                    int columnIndex5 = CursorUtil.getColumnIndex(query, "read_time");
                    // Sized to the row count up front; an empty result yields an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndex);
                        long j2 = query.getLong(columnIndex2);
                        // name and read_time may be SQL NULL and map to Java null; the other three
                        // columns are read as longs.
                        String string = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                        long j3 = query.getLong(columnIndex4);
                        String string2 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                        // ReadEntry takes the values as Id, fileId, tine, name, read_time, which
                        // differs from the order the columns are read.
                        arrayList.add(new ReadEntry(j, j2, j3, string, string2));
                    }
                    query.close();
                    return arrayList;
                } catch (Throwable th) {
                    query.close();
                    throw th;
                }
            default:
                // Same mapping as the kind 0 branch.
                Cursor query2 = DBUtil.query(this.owner.db, this.query, false);
                try {
                    int columnIndex6 = CursorUtil.getColumnIndex(query2, "Id");
                    int columnIndex7 = CursorUtil.getColumnIndex(query2, "fileId");
                    int columnIndex8 = CursorUtil.getColumnIndex(query2, "name");
                    int columnIndex9 = CursorUtil.getColumnIndex(query2, "tine");
                    int columnIndex10 = CursorUtil.getColumnIndex(query2, "read_time");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        long j4 = query2.getLong(columnIndex6);
                        long j5 = query2.getLong(columnIndex7);
                        String string3 = query2.isNull(columnIndex8) ? null : query2.getString(columnIndex8);
                        long j6 = query2.getLong(columnIndex9);
                        String string4 = query2.isNull(columnIndex10) ? null : query2.getString(columnIndex10);
                        arrayList2.add(new ReadEntry(j4, j5, j6, string3, string4));
                    }
                    query2.close();
                    return arrayList2;
                } catch (Throwable th2) {
                    query2.close();
                    throw th2;
                }
        }
    }
}
