/*
 * Binds one DownloadInfo to a 20-column INSERT OR ABORT statement on the `requests` table. In
 * SQLite, a conflict such as a duplicate `_id` aborts the statement and raises an error instead of
 * replacing the row. bind fills the 1-based placeholders in the same order as the column list.
 * Nullable strings become SQL NULL, headers and extras are stored as strings through Converters,
 * and enum-like ints are mapped through helper functions before being bound as longs.
 */
package android;

import com.tonyodev.fetch2.database.DownloadDatabase;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadInfoInsertAdapter extends EntityWriter {
    public final DownloadDatabaseHolder database;

    public DownloadInfoInsertAdapter(DownloadDatabaseHolder holder, DownloadDatabase downloadDatabase) {
        super(downloadDatabase, 1);
        this.database = holder;
    }

    @Override
    public final String createQuery() {
        // The order of these columns fixes the bind indices used below; adding a column means
        // updating both the list and the count of "?" placeholders.
        return "INSERT OR ABORT INTO `requests` (`_id`,`_namespace`,`_url`,`_file`,`_group`,`_priority`,`_headers`,`_written_bytes`,`_total_bytes`,`_status`,`_error`,`_network_type`,`_created`,`_tag`,`_enqueue_action`,`_identifier`,`_download_on_enqueue`,`_extras`,`_auto_retry_max_attempts`,`_auto_retry_attempts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SqlStatement statement, Object item) {
        DownloadInfo info = (DownloadInfo) item;
        statement.bindLong(1, info.b);
        String namespace = info.c;
        // The namespace, url, file and tag columns accept NULL, so a null value is bound
        // explicitly rather than passed to bindString.
        if (namespace == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, namespace);
        }
        String url = info.d;
        if (url == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, url);
        }
        String file = info.f;
        if (file == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, file);
        }
        statement.bindLong(5, info.g);
        DownloadDatabaseHolder database = this.database;
        Converters converters = (Converters) database.converters;
        int priority = info.h;
        converters.getClass();
        // The priority, status, networkType and enqueueAction values are checked before mapping,
        // so a missing value fails here rather than producing a bad row.
        RequireUtil.checkNotNull(priority, "priority");
        statement.bindLong(6, LogFormatter.priorityToValue(priority));
        Map headers = info.i;
        ((Converters) database.converters).getClass();
        statement.bindString(7, Converters.headersToString(headers));
        statement.bindLong(8, info.j);
        statement.bindLong(9, info.k);
        int status = info.l;
        RequireUtil.checkNotNull(status, "status");
        statement.bindLong(10, Strings.enumToValue(status));
        DownloadErrorInfo error = info.m;
        // The error object must be non-null, because its value field is read directly on the next
        // line.
        Intrinsics.checkParameterIsNotNull(error, "error");
        statement.bindLong(11, error.value);
        int networkType = info.n;
        RequireUtil.checkNotNull(networkType, "networkType");
        statement.bindLong(12, LogFormatter.networkTypeToValue(networkType));
        statement.bindLong(13, info.o);
        String tag = info.p;
        if (tag == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, tag);
        }
        int enqueueAction = info.q;
        RequireUtil.checkNotNull(enqueueAction, "enqueueAction");
        statement.bindLong(15, Strings.enumToValue(enqueueAction));
        statement.bindLong(16, info.r);
        // A boolean has no SQL type here, so true is stored as 1 and false as 0.
        statement.bindLong(17, (long) (info.s ? 1 : 0));
        statement.bindString(18, Converters.extrasToString(info.t));
        statement.bindLong(19, info.u);
        statement.bindLong(20, info.v);
    }
}
