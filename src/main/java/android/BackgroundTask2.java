package android;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BackgroundTask2 implements Callable {
    public Object input;
    public final Object owner;
    public final int kind;

    public BackgroundTask2(Object object, int i, Object object2) {
        this.kind = i;
        this.owner = object;
        this.input = object2;
    }

    public BackgroundTask2(int i, Object object, Object object2, boolean z) {
        this.kind = i;
        this.input = object;
        this.owner = object2;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 5: {
                Cursor cursor = DBUtil.query(((DownloadDatabaseHolder) this.owner).database, (RoomSQLiteQuery) this.input, false, null);
                try {
                    int n = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
                    int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUsedDate");
                    int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int n7 = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int n8 = CursorUtil.getColumnIndexOrThrow(cursor, "subtitleSource");
                    int n9 = CursorUtil.getColumnIndexOrThrow(cursor, "subtitleIndex");
                    int n10 = CursorUtil.getColumnIndexOrThrow(cursor, "lastSubtitlePath");
                    int n11 = CursorUtil.getColumnIndexOrThrow(cursor, "subtitleDelay");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long l = cursor.getLong(n);
                        String string2 = cursor.isNull(n5) ? null : cursor.getString(n5);
                        String string3 = cursor.isNull(n6) ? null : cursor.getString(n6);
                        long l2 = cursor.getLong(n7);
                        String string4 = cursor.isNull(n8) ? null : cursor.getString(n8);
                        int n12 = cursor.getInt(n9);
                        String string5 = cursor.isNull(n10) ? null : cursor.getString(n10);
                        int n13 = cursor.getInt(n11);
                        arrayList.add(new VideoEntity(string2, l, string3, l2, string4, n12, string5, n13));
                    }
                    return arrayList;
                }
                finally {
                    cursor.close();
                }
            }
            case 6: {
                Cursor cursor = DBUtil.query(((VideoPlayListDao) this.owner).db, (RoomSQLiteQuery) this.input, false, null);
                try {
                    int n = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int n14 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        MediaGroup mediaGroup = new MediaGroup();
                        mediaGroup.id = cursor.getInt(n);
                        if (cursor.isNull(n14)) {
                            mediaGroup.name = null;
                        } else {
                            mediaGroup.name = cursor.getString(n14);
                        }
                        arrayList.add(mediaGroup);
                    }
                    return arrayList;
                }
                finally {
                    cursor.close();
                }
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            default: {
                super.finalize();
                return;
            }
            case 5: {
                ((RoomSQLiteQuery) this.input).release();
                return;
            }
            case 6:
        }
        ((RoomSQLiteQuery) this.input).release();
    }
}
