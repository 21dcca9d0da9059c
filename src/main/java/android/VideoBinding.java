/*
 * Several unrelated jobs share one class, each reading the four untyped fields as the types it
 * expects. As a scope chain for an interpreter, uid holds variables, tableName holds constants,
 * database points to the parent binding and store holds the interpreter. As SQLite cache-index
 * storage, database is the helper, store is a SparseArray of pending row changes, and uid and
 * tableName are set by setUid, which must run before any method that reads them. Other methods run
 * a Handler-driven pending-record queue, keep a weak-reference download record registry, serve DAO
 * queries on a playedtracks table or post a call to a JS engine. Calling a method on an instance
 * built for another job fails with a ClassCastException.
 */
package android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.SparseArray;
import android.view.View;

import androidx.media3.database.DatabaseIOException;

import com.google.android.gms.internal.ads.zzchv;
import com.google.android.gms.internal.ads.zzelj;
import com.google.android.gms.internal.ads.zzfhv;
import com.tonyodev.fetch2.Download;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/** Binding of a child variable environment to a parent environment. */
public class VideoBinding implements CacheIndexStorage, Provider7, Dispatchable, Listener, Observer {

    /**
     * Untyped slot: the parent binding for scopes, the database helper for cache storage, the lock
     * object for the queue and download methods, and the RoomDatabase for the DAO methods.
     */
    public Object database;
    /**
     * Untyped slot: the interpreter, the SparseArray of pending cache writes keyed by id, the
     * Handler, the LinkedHashMap of weak download records, the DAO insert wrapper or the JS call
     * argument, depending on the job.
     */
    public Object store;
    /**
     * Untyped slot: the variables map, the hex instance uid, the current ListenerRef, a statement
     * pool, the owner string given to new DownloadRecords, or the future of a JS call.
     */
    public Object uid;
    /**
     * Untyped slot: the constants map, the cache table name, the queued ListenerRef, the
     * MultiDelegate, the timestamp Pattern, a statement pool, or the JsInvocation.
     */
    public Object tableName;

    /**
     * Type 8 builds the queue job: a plain Object used as the synchronized lock and a Handler on
     * the main looper whose callback is bound to this instance. Any other type leaves all four
     * fields null.
     */
    public VideoBinding(int type) {
        switch (type) {
            case 8:
                database = new Object();
                store = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 2));
                return;
            default:
                return;
        }
    }

    public VideoBinding(View store, zzchv tag, ResultFetcher unrollIndex, ImageSize retryConfig) {
        this.store = store;
        this.tableName = tag;
        this.database = unrollIndex;
        this.uid = retryConfig;
    }

    public VideoBinding() {}

    /**
     * Assigns the fields positionally, so each caller must pass objects in the order that the
     * methods it will use cast them back.
     */
    public VideoBinding(Object database, Object sql, Object pk, Object columns) {
        this.database = database;
        this.store = sql;
        this.uid = pk;
        this.tableName = columns;
    }

    /**
     * Creates a child binding whose value properties are variables of the parent binding.
     *
     * @param outer The parent binding.
     */
    public VideoBinding(VideoBinding outer, JsInterpreter jsEngine) {
        // Both maps start empty. A child therefore sees its parent's names only through the chain
        // walks in lookup, isDefined and assignVariable.
        uid = new HashMap<String, EmptyResult>();
        tableName = new HashMap<String, EmptyResult>();
        database = outer;
        store = jsEngine;
    }

    /** Creates a child binding of this binding that uses the same interpreter. */
    public VideoBinding createChild() {
        // The new child keeps this binding as its parent and shares the same interpreter, so its
        // statements run with the same engine.
        return new VideoBinding(this, (JsInterpreter) store);
    }

    /**
     * Executes each of a list of statements in this binding. Statements are executed in order
     * until there are no statements left to execute or one returns an {@link JsAbruptSignal}.
     *
     * @param statements The statements to execute.
     * @return The result of the last executed statement.
     */
    public EmptyResult evaluateAll(JsArguments statements) {
        // Starting from EMPTY means that an empty statement list yields EMPTY rather than null.
        EmptyResult result = EmptyResult.EMPTY;

        // Keys are cast to Integer, and the statements run in the order that JsArguments.keys()
        // returns them.
        Iterator iterator = statements.keys();
        while (iterator.hasNext()) {
            EmptyResult statement = statements.get((Integer) iterator.next());
            JsInterpreter jsEngine = (JsInterpreter) store;
            result = jsEngine.evaluate(this, statement);

            // The abrupt signal is both the loop's exit and the returned value, so the caller
            // receives it and can pass it outward.
            if (result instanceof JsAbruptSignal) break;
        }
        return result;
    }

    /**
     * Executes a given statement in this binding.
     *
     * @param statement The statement to execute.
     * @return The result of the statement execution.
     */
    public EmptyResult evaluateNode(EmptyResult statement) {
        JsInterpreter jsEngine = (JsInterpreter) store;
        return jsEngine.evaluate(this, statement);
    }

    /**
     * Returns the variable with a given name.
     *
     * @param variableName The name of the variable to retrieve.
     *
     * @return The value of the retrieved variable.
     */
    public EmptyResult lookup(String variableName) {
        // Walks from this binding up through the database links, and the first binding whose map
        // holds the name wins. A child value for x therefore shadows a parent value for x.
        // Reaching the root without a match throws rather than returning null.
        VideoBinding binding = this;
        HashMap<String, EmptyResult> data;
        do {
            data = ((HashMap<String, EmptyResult>) binding.uid);
            if (data.containsKey(variableName)) {
                return data.get(variableName);
            }
            binding = (VideoBinding) binding.database;
        } while (binding != null);
        throw new IllegalArgumentException(variableName + " is not defined");
    }

    /**
     * Defines a variable in this binding using the given name and value. Constants are left
     * unchanged.
     *
     * @param variableName The name of the variable to define.
     * @param value The value for the variable.
     */
    public void defineLocal(String variableName, EmptyResult value) {
        // Only this binding's own constants map is checked, so a constant defined in an ancestor
        // does not block a local definition of the same name.
        HashMap<String, EmptyResult> const_variables = ((HashMap<String, EmptyResult>) tableName);
        if (!const_variables.containsKey(variableName)) {
            HashMap<String, EmptyResult> variables = ((HashMap<String, EmptyResult>) uid);
            // A null value removes the local name instead of storing null. A parent's value of
            // that name then becomes visible again to lookup.
            if (value == null) {
                variables.remove(variableName);
            } else {
                variables.put(variableName, value);
            }
        }
    }

    /**
     * Returns whether a variable has been defined in this binding or any of it's ancestors.
     *
     * @param variableName The name of the variable to check.
     *
     * @return Whether the variable is defined.
     */
    public boolean isDefined(String variableName) {
        // Uses the same parent walk as lookup but reports absence as false instead of throwing.
        VideoBinding binding = this;
        do {
            HashMap<String, EmptyResult> variables = ((HashMap<String, EmptyResult>) binding.uid);
            if (variables.containsKey(variableName)) {
                return true;
            }
            binding = (VideoBinding) binding.database;
        } while (binding != null);
        return false;
    }

    /**
     * Assigns a variable in the first {@link VideoBinding} object in the parent chain
     * that has the variable defined, or in this binding if none has. Constants are left unchanged.
     *
     * @param variableName The name of the variable to assign.
     * @param value The value to assign.
     */
    public void assignVariable(String variableName, EmptyResult value) {
        // Climbs while the current binding lacks the name and some ancestor has it. Example: if
        // only the grandparent defines x, the loop goes child, then parent (isDefined is true
        // through the grandparent), then grandparent, where containsKey stops it. If no ancestor
        // defines x, the loop breaks at once and x is created in this binding.
        VideoBinding binding = this;
        while (!((HashMap<String, EmptyResult>) binding.uid).containsKey(variableName)) {
            VideoBinding newB = (VideoBinding) binding.database;
            if (newB != null && newB.isDefined(variableName)) {
                binding = newB;
            } else {
                break;
            }
        }

        // A name that is a constant in the chosen binding is left unchanged without any error or
        // signal to the caller.
        HashMap<String, EmptyResult> const_variables = ((HashMap<String, EmptyResult>) binding.tableName);
        if (!const_variables.containsKey(variableName)) {
            HashMap<String, EmptyResult> variables1 = ((HashMap<String, EmptyResult>) binding.uid);
            if (value == null) {
                variables1.remove(variableName);
            } else {
                variables1.put(variableName, value);
            }
        }
    }

    /**
     * Unchecked cast: the elements are not checked against Action until ActionDispatcher uses
     * them.
     */
    public ActionDispatcher wrapSet(Set set) {
        return new ActionDispatcher((Set<Action>) set);
    }

    @Override
    public void putEntry(CacheIndexEntry entry) {
        // Records the entry as a pending write keyed by its id. writeChanges later flushes it, and
        // a later put for the same id replaces it.
        SparseArray<CacheIndexEntry> entries = (SparseArray<CacheIndexEntry>) store;
        entries.put(entry.id, entry);
    }

    @Override
    public void writeEntries(HashMap<String, CacheIndexEntry> entries) throws IOException {
        // Full rewrite: createTable drops and recreates the table, and then every entry in the map
        // is written. The pending SparseArray is cleared only after the transaction is marked
        // successful, so on failure endTransaction rolls back and the pending changes stay queued.
        // SQLException is rethrown as DatabaseIOException.
        DatabaseHelper databaseProvider = (DatabaseHelper) database;
        try {
            SQLiteDatabase writableDatabase = databaseProvider.getWritableDatabase();
            writableDatabase.beginTransactionNonExclusive();
            try {
                createTable(writableDatabase);
                for (CacheIndexEntry entry : entries.values()) {
                    writeEntry(writableDatabase, entry);
                }
                writableDatabase.setTransactionSuccessful();
                SparseArray<CacheIndexEntry> deletedEntries = (SparseArray<CacheIndexEntry>) store;
                deletedEntries.clear();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    @Override
    public Object runTask(Object o) throws zzelj, zzfhv {
        // The input is only cast to Void and is not otherwise used. The work is delegated to the
        // executor held inside the ExecutorHolder.
        Void result = (Void) o;
        TaskExecutor executor = (TaskExecutor) ((ExecutorHolder) database).executor;
        ContextValue binding = (ContextValue) uid;
        SignalPayload statements = (SignalPayload) tableName;
        PlaybackError playbackError = (PlaybackError) store;
        return executor.execute(playbackError, binding, statements);
    }

    @Override
    public void updateEntry(CacheIndexEntry entry, boolean added) {
        // When added is true the id's pending record is dropped outright. Otherwise a null marker
        // is stored for the id, which writeChanges turns into a row DELETE.
        SparseArray<CacheIndexEntry> entries = (SparseArray<CacheIndexEntry>) store;
        int id = entry.id;
        if (added) {
            entries.delete(id);
        } else {
            entries.put(id, null);
        }
    }

    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        // Emits params containing firstline {uri, verb} and then the header map written by
        // JsonUtils2. The body field appears only when the byte array is non-null.
        jsonWriter.name("params").beginObject();

        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value((String) database);
        jsonWriter.name("verb").value((String) store);
        jsonWriter.endObject();

        JsonUtils2.write(jsonWriter, ((Map<String, String>) uid));

        byte[] body = (byte[]) tableName;
        if (body != null) {
            // Base64.DEFAULT wraps the encoded output into lines, so the body string can contain
            // newline characters.
            jsonWriter.name("body").value(Base64.encodeToString(body, Base64.DEFAULT));
        }
        jsonWriter.endObject();
    }

    @Override
    public boolean hasIndex() throws DatabaseIOException {
        // Returns true only when a stored version other than -1 exists for feature 1 and this uid.
        DatabaseHelper databaseProvider = (DatabaseHelper) database;
        try {
            SQLiteDatabase readableDatabase = databaseProvider.getReadableDatabase();
            String instanceUid = (String) uid;
            // The getClass call throws NullPointerException if setUid has not run yet.
            instanceUid.getClass();
            return CacheIndexVersions.readVersion(readableDatabase, 1, instanceUid) != -1;
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    @Override
    public void writeChanges(HashMap<String, CacheIndexEntry> entries) throws IOException {
        // Nothing is opened when there are no pending changes. Null values become DELETEs by id,
        // and non-null values are upserted through writeEntry.
        SparseArray<CacheIndexEntry> deletedEntries = (SparseArray<CacheIndexEntry>) store;
        if (deletedEntries.size() == 0) {
            return;
        }
        DatabaseHelper databaseProvider = (DatabaseHelper) database;
        try {
            SQLiteDatabase writableDatabase = databaseProvider.getWritableDatabase();
            writableDatabase.beginTransactionNonExclusive();
            try {
                for (int i = 0; i < deletedEntries.size(); i++) {
                    CacheIndexEntry entry = deletedEntries.valueAt(i);
                    if (entry == null) {
                        int id = deletedEntries.keyAt(i);
                        String tableName = (String) this.tableName;
                        tableName.getClass();
                        writableDatabase.delete(tableName, "id = ?", new String[] {Integer.toString(id)});
                    } else {
                        writeEntry(writableDatabase, entry);
                    }
                }
                writableDatabase.setTransactionSuccessful();
                // The pending list is cleared only after success, so a failed flush is retried in
                // full on the next call.
                deletedEntries.clear();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    @Override
    public Object get() {
        // Each field holds a Provider7 that is resolved on every call, so each get builds a new
        // CacheIndexLoader from whatever the providers return at that moment.
        Executor backgroundExecutor = (Executor) ((Provider7) database).get();
        CloseableStream filesFunction = (CloseableStream) ((Provider7) store).get();
        DataSourceFactory upstreamFactory = (DataSourceFactory) ((Provider7) uid).get();
        CachePolicy cacheIterator = (CachePolicy) ((Provider7) tableName).get();
        return new CacheIndexLoader(backgroundExecutor, filesFunction, upstreamFactory, cacheIterator);
    }

    @Override
    public void setUid(long uid) {
        // The uid is stored in hex, for example 255 becomes "ff", and the table name is derived
        // from the fixed prefix and that hex string.
        String hexUid = Long.toHexString(uid);
        this.uid = hexUid;
        this.tableName = CacheUtil.buildTableName("ExoPlayerCacheIndex", hexUid);
    }

    @Override
    public void loadEntries(HashMap<String, CacheIndexEntry> entries, SparseArray<String> deletedEntries) throws IOException {
        DatabaseHelper databaseProvider = (DatabaseHelper) database;
        SparseArray<CacheIndexEntry> keyedEntries = (SparseArray<CacheIndexEntry>) store;
        // Requires that no pending changes exist, because loading fills the output maps while
        // pending writes would otherwise be lost or duplicated.
        Assertions.checkState(keyedEntries.size() == 0);
        try {
            SQLiteDatabase readableDatabase = databaseProvider.getReadableDatabase();
            String instanceUid = (String) uid;
            instanceUid.getClass();
            int version = CacheIndexVersions.readVersion(readableDatabase, 1, instanceUid);
            // Any stored version other than 1, including none, leads to createTable. That call
            // drops the existing table, so rows written under another version are discarded and
            // the load then reads an empty table.
            if (version != 1) {
                SQLiteDatabase writableDatabase = databaseProvider.getWritableDatabase();
                writableDatabase.beginTransactionNonExclusive();
                try {
                    createTable(writableDatabase);
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
            }
            SQLiteDatabase readableDatabase1 = databaseProvider.getReadableDatabase();
            String tableName = (String) this.tableName;
            tableName.getClass();
            // The cursor is closed by try-with-resources. Its columns come from the columns array,
            // which makes indices 0, 1 and 2 the id, key and metadata.
            try (Cursor cursor = readableDatabase1.query(
                    tableName,
                    columns,
                    /* selection= */ null,
                    /* selectionArgs= */ null,
                    /* groupBy= */ null,
                    /* having= */ null,
                    /* orderBy= */ null)) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String key = cursor.getString(1);
                    key.getClass();
                    byte[] blobData = cursor.getBlob(2);
                    ByteArrayInputStream bais = new ByteArrayInputStream(blobData);
                    CacheMetadata cacheMetadata = CacheIndexSerializer.read(new DataInputStream(bais));
                    CacheIndexEntry entry = new CacheIndexEntry(id, key, cacheMetadata);
                    // entries is keyed by the string key, while the second map is keyed by the
                    // numeric id and maps back to the key.
                    entries.put(key, entry);
                    deletedEntries.put(id, key);
                }
            }
        } catch (SQLiteException e) {
            entries.clear();
            deletedEntries.clear();
            throw new DatabaseIOException(e);
        }
    }

    @Override
    public void dropTable() throws DatabaseIOException {
        DatabaseHelper databaseProvider = (DatabaseHelper) database;
        String instanceUid = (String) uid;
        instanceUid.getClass();
        try {
            String tableName = "ExoPlayerCacheIndex" + instanceUid;
            SQLiteDatabase writableDatabase = databaseProvider.getWritableDatabase();
            writableDatabase.beginTransactionNonExclusive();
            try {
                int version = CacheIndexVersions.VERSION;
                try {
                    int sdkVersion = BuildInfo.version;
                    // The version row is deleted only if the versions table exists in
                    // sqlite_master. The row removal and the table drop commit together or not at
                    // all.
                    if (DatabaseUtils.queryNumEntries(writableDatabase,
                            "sqlite_master",
                            "tbl_name = ?",
                            new String[] {"ExoPlayerVersions"})
                            > 0) {
                        writableDatabase.delete(
                                "ExoPlayerVersions",
                                "feature = ? AND instance_uid = ?",
                                new String[]{Integer.toString(1), instanceUid});
                    }
                } catch (SQLException e) {
                    throw new DatabaseIOException(e);
                }
                writableDatabase.execSQL("DROP TABLE IF EXISTS " + tableName);
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    /**
     * Serializes the entry's metadata to a byte array for the BLOB column. replaceOrThrow inserts
     * the row or replaces the one with the same primary key id, and throws SQLException on
     * failure.
     */
    public void writeEntry(SQLiteDatabase db, CacheIndexEntry entry) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        CacheIndexSerializer.write(entry.metadata, new DataOutputStream(baos));
        byte[] metadata = baos.toByteArray();
        ContentValues values = new ContentValues();
        values.put("id", entry.id);
        values.put("key", entry.key);
        values.put("metadata", metadata);
        String tableName = (String) this.tableName;
        tableName.getClass();
        db.replaceOrThrow(
                tableName, /* nullColumnHack= */ null, values);
    }

    public boolean dispatch(ListenerRef object, int msg) {
        // Acts only while the weakly held tag is still reachable. It removes any messages
        // scheduled for this ref on the store handler and posts what=1, arg1=msg and obj=tag id to
        // the shared handler. Returns false when the tag has been collected.
        DownloadTag tag = (DownloadTag) object.listenerRef.get();
        if (tag != null) {
            Handler handler = (Handler) store;
            handler.removeCallbacksAndMessages(object);
            Handler maindHandler = HandlerHub.handler;
            Message newMessage = maindHandler.obtainMessage(1, msg, 0, tag.id);
            maindHandler.sendMessage(newMessage);
            return true;
        }
        return false;
    }

    public void removeCleared() {
        // Under the shared lock, drops each registry entry whose weak referent has already been
        // collected, so the map does not keep dead ids.
        synchronized (database) {
            Iterator<Map.Entry<Integer, WeakReference<DownloadRecord>>> it = ((LinkedHashMap<Integer, WeakReference<DownloadRecord>>) store).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, WeakReference<DownloadRecord>> entry = it.next();
                WeakReference<DownloadRecord> recordRef = entry.getValue();
                if (recordRef.get() == null) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Acts only on the current record and only when it is cancelled. It clears the flag and
     * schedules the record again with postDelayed.
     */
    public void resumePending(DownloadTag object) {
        synchronized (database) {
            if (this.isCurrent(object)) {
                ListenerRef listenerRef = (ListenerRef) uid;
                if (listenerRef.cancelled) {
                    listenerRef.cancelled = false;
                    this.postDelayed(listenerRef);
                }
            }
        }
    }

    /**
     * Marks the current record cancelled and removes its scheduled messages. A record that is
     * already cancelled is left untouched.
     */
    public void cancelPending(DownloadTag signal) {
        synchronized (database) {
            if (this.isCurrent(signal)) {
                ListenerRef listenerRef = (ListenerRef) uid;
                if (!listenerRef.cancelled) {
                    listenerRef.cancelled = true;
                    Handler h = (Handler) store;
                    h.removeCallbacksAndMessages(listenerRef);
                }
            }
        }
    }

    /** Returns whether the given tag belongs to the current pending record. */
    public boolean isCurrent(DownloadTag tag) {
        // Compares by identity: an equal but distinct tag does not count as current, and a null
        // ref or null tag gives false.
        ListenerRef listenerRef = (ListenerRef) uid;
        return listenerRef != null && tag != null && listenerRef.listenerRef.get() == tag;
    }

    /**
     * Moves the queued record into the current slot and empties the queue slot, then posts what=0
     * with the tag id to the shared handler. If the tag has already been collected, the current
     * slot is reset to null instead.
     */
    public void flushPending() {
        ListenerRef listenerRef = (ListenerRef) tableName;
        if (listenerRef != null) {
            this.uid = listenerRef;
            tableName = null;
            DownloadTag tag = (DownloadTag) listenerRef.listenerRef.get();
            if (tag != null) {
                Handler mainHandler = HandlerHub.handler;
                mainHandler.sendMessage(mainHandler.obtainMessage(0, tag.id));
            } else {
                uid = null;
            }
        }
    }

    /**
     * Reads position as a delay in milliseconds: -2 means nothing is scheduled, -1 becomes 1500,
     * any other non-positive value becomes 2750, and positive values are used as they are.
     * Example: 0 gives 2750 and 4000 gives 4000. Earlier messages for the ref are removed first,
     * so only one is pending.
     */
    public void postDelayed(ListenerRef listenerRef) {
        int delay = listenerRef.position;
        if (delay == -2) {
            return;
        }
        if (delay <= 0) {
            if (delay == -1) {
                delay = 1500;
            } else {
                delay = 2750;
            }
        }
        Handler h = (Handler) store;
        h.removeCallbacksAndMessages(listenerRef);
        h.sendMessageDelayed(Message.obtain(h, 0, listenerRef), delay);
    }

    /** Updates the record for the given id if it is still held. */
    public void notifyDownload(int id, Download download, int reason) {
        // Updates only a record that is already registered and still reachable. Unlike
        // updateDownload, it never creates one.
        Intrinsics.checkNotNullParameter(download, "download");
        CacheUtil.checkCode(reason, "reason");
        synchronized (database) {
            WeakReference<DownloadRecord> recordRef = ((LinkedHashMap<Integer, WeakReference<DownloadRecord>>) store).get(id);
            DownloadRecord record = (recordRef != null) ? recordRef.get() : null;
            if (record != null) {
                record.update(((MultiDelegate) tableName).replaceDownload(id, download), download, reason);
            }
        }
    }

    /**
     * Always ends with an updated record, because getOrCreateTask creates one when it is missing.
     * The lock is reentrant, so the nested synchronized block is allowed.
     */
    public void updateDownload(int id, Download download, int reason) {
        Intrinsics.checkNotNullParameter(download, "download");
        CacheUtil.checkCode(reason, "reason");
        synchronized (database) {
            DownloadRecord record = this.getOrCreateTask(id, reason);
            record.update(((MultiDelegate) tableName).replaceDownload(id, download), download, reason);
        }
    }

    /**
     * A missing or collected record is rebuilt from the info the target source returns for the id,
     * with a null download. The map holds it only weakly, so the caller must keep the returned
     * reference or it can be collected and recreated later.
     */
    public DownloadRecord getOrCreateTask(int id, int reason) {
        DownloadRecord record;
        CacheUtil.checkCode(reason, "reason");
        synchronized (database) {
            WeakReference<DownloadRecord> recordRef = ((LinkedHashMap<Integer, WeakReference<DownloadRecord>>) store).get(id);
            record = recordRef != null ? recordRef.get() : null;
            if (record == null) {
                record = new DownloadRecord((String) uid);
                record.update(((DownloadInfoSource) ((MultiDelegate) tableName).target).getInfo(id), null, reason);
                ((LinkedHashMap<Integer, WeakReference<DownloadRecord>>) store).put(id, new WeakReference<DownloadRecord>(record));
            }
        }
        return record;
    }

    /**
     * Uses the statement pool held in uid. The statement is released in the outer finally even if
     * beginTransaction throws, and a failed update rolls back through endTransaction.
     */
    public void runInTransaction() {
        RoomDatabase performOnJsExecutor = (RoomDatabase) database;
        performOnJsExecutor.assertNotMainThread();
        StatementQuery argument = (StatementQuery) uid;
        SqlStatement clearDatabaseStatement = argument.acquire();
        try {
            performOnJsExecutor.beginTransaction();
            try {
                clearDatabaseStatement.executeUpdateDelete();
                performOnJsExecutor.setTransactionSuccessful();
            } finally {
                performOnJsExecutor.endTransaction();
            }
        } finally {
            argument.release(clearDatabaseStatement);
        }
    }

    /**
     * 把LRC格式的歌词按每行解析，每行包含当前行歌词的【开始时间】和【歌词内容】
     * @param lineStr 一行歌词
     * @return 数组中0为时间(已转为毫秒)，1为歌词
     * @throws LrcParseException 如果lrc格式错误，抛出该异常
     */
    public String[] parseTimestamp(final String lineStr) throws LrcParseException {
        // The line must be at least three characters long and start with "[", and the "]" must sit
        // at index 2 or later, so the tag between the brackets is never empty.
        if (lineStr.length() < 3 || !"[".equals(lineStr.substring(0, 1))) {
            throw new LrcParseException(lineStr);
        }

        int index = lineStr.indexOf("]");
        if (index < 2) {
            throw new LrcParseException(lineStr);
        }

        String s = lineStr.substring(1, index);
        // Splits the tag at the first colon only, so any further colons stay in the second part.
        String[] frg = s.split("\\:", 2);
        if (frg.length < 2) {
            throw new LrcParseException(lineStr);
        }

        String[] result = new String[2];
        // If the pattern accepts "01", then "[01:02.50]Hi" gives parts "01" and "02.50", and the
        // time is round((1*60 + 2.5) * 1000) = 62500. The result is ["62500", "Hi"].
        if (((Pattern) tableName).matcher(frg[0]).matches()) {
            double secDouble = 0.0;
            try {
                secDouble = Double.parseDouble(frg[1]);
            } catch (NumberFormatException e) {
                throw new LrcParseException(frg[1]);
            }
            int min = Integer.parseInt(frg[0]);
            long millis = Math.round((min * 60 + secDouble) * 1000);
            result[0] = millis + "";
            result[1] = lineStr.substring(index + 1);
        } else if (!((Pattern) tableName).matcher(frg[0]).matches()) {
            // When the pattern rejects the first part, the two raw parts of the tag are returned
            // instead of a time and text.
            return frg;
        }
        return result;
    }

    /** Insert entity */
    public void insertTrack(final PlayedTrack entity) {
        // Must run off the main thread. If the insert throws, the transaction is never marked
        // successful and endTransaction rolls it back.
        RoomDatabase _db = (RoomDatabase) database;
        _db.assertNotMainThread();
        _db.beginTransaction();
        try {
            PlaylistDao2 _wrapper = (PlaylistDao2) store;
            _wrapper.insert(entity);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

    public ArrayList getFavoriteTracks() {
        // Only rows with is_fav = 1 are returned, so rows with any other value appear in neither
        // this list nor the non-favorite one.
        final String res = "SELECT * FROM playedtracks WHERE is_fav = 1";
        final FileQuerySpec _statement = FileQuerySpec.create(0, res);
        RoomDatabase _db = (RoomDatabase) database;
        _db.assertNotMainThread();
        final Cursor _cursor = DbUtil.query(_db, _statement);
        try {
            // Each column index is looked up by name once before the loop, so the physical column
            // order of the table does not matter.
            final int _cursorIndexOfId = ColumnIndexes.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfMediaStoreId = ColumnIndexes.getColumnIndex(_cursor, "media_store_id");
            final int _cursorIndexOfTitle = ColumnIndexes.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfArtist = ColumnIndexes.getColumnIndex(_cursor, "artist");
            final int _cursorIndexOfPath = ColumnIndexes.getColumnIndex(_cursor, "path");
            final int _cursorIndexOfDuration = ColumnIndexes.getColumnIndex(_cursor, "duration");
            final int _cursorIndexOfAlbum = ColumnIndexes.getColumnIndex(_cursor, "album");
            final int _cursorIndexOfCoverArt = ColumnIndexes.getColumnIndex(_cursor, "cover_art");
            final int _cursorIndexOfPlaylistId = ColumnIndexes.getColumnIndex(_cursor, "playlist_id");
            final int _cursorIndexOfTrackId = ColumnIndexes.getColumnIndex(_cursor, "track_id");
            final int _cursorIndexOfIsFav = ColumnIndexes.getColumnIndex(_cursor, "is_fav");
            final int _cursorIndexOfDate = ColumnIndexes.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfFolderName = ColumnIndexes.getColumnIndex(_cursor, "folder_name");
            // The list is presized to the row count. Text columns are read with an isNull check so
            // SQL NULL becomes a Java null, while numeric columns are read directly.
            final ArrayList<PlayedTrack> _result = new ArrayList<PlayedTrack>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PlayedTrack _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpMediaStoreId;
                _tmpMediaStoreId = _cursor.getLong(_cursorIndexOfMediaStoreId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                final String _tmpCoverArt;
                if (_cursor.isNull(_cursorIndexOfCoverArt)) {
                    _tmpCoverArt = null;
                } else {
                    _tmpCoverArt = _cursor.getString(_cursorIndexOfCoverArt);
                }
                final int _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getInt(_cursorIndexOfPlaylistId);
                final int _tmpTrackId;
                _tmpTrackId = _cursor.getInt(_cursorIndexOfTrackId);
                final int _tmpIsFav;
                _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                _item = new PlayedTrack(_tmpId,_tmpMediaStoreId,_tmpTitle,_tmpArtist,_tmpPath,_tmpDuration,_tmpAlbum,_tmpCoverArt,_tmpPlaylistId,_tmpTrackId,_tmpIsFav,_tmpDate,_tmpFolderName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query spec released even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    public ArrayList getNonFavoriteTracks() {
        // Has the same mapping as getFavoriteTracks and differs only in the is_fav = 0 filter.
        final String res = "SELECT * FROM playedtracks WHERE is_fav = 0";
        final FileQuerySpec _statement = FileQuerySpec.create(0, res);
        RoomDatabase _db = (RoomDatabase) database;
        _db.assertNotMainThread();
        final Cursor _cursor = DbUtil.query(_db, _statement);
        try {
            final int _cursorIndexOfId = ColumnIndexes.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfMediaStoreId = ColumnIndexes.getColumnIndex(_cursor, "media_store_id");
            final int _cursorIndexOfTitle = ColumnIndexes.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfArtist = ColumnIndexes.getColumnIndex(_cursor, "artist");
            final int _cursorIndexOfPath = ColumnIndexes.getColumnIndex(_cursor, "path");
            final int _cursorIndexOfDuration = ColumnIndexes.getColumnIndex(_cursor, "duration");
            final int _cursorIndexOfAlbum = ColumnIndexes.getColumnIndex(_cursor, "album");
            final int _cursorIndexOfCoverArt = ColumnIndexes.getColumnIndex(_cursor, "cover_art");
            final int _cursorIndexOfPlaylistId = ColumnIndexes.getColumnIndex(_cursor, "playlist_id");
            final int _cursorIndexOfTrackId = ColumnIndexes.getColumnIndex(_cursor, "track_id");
            final int _cursorIndexOfIsFav = ColumnIndexes.getColumnIndex(_cursor, "is_fav");
            final int _cursorIndexOfDate = ColumnIndexes.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfFolderName = ColumnIndexes.getColumnIndex(_cursor, "folder_name");
            final ArrayList<PlayedTrack> _result = new ArrayList<PlayedTrack>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PlayedTrack _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpMediaStoreId;
                _tmpMediaStoreId = _cursor.getLong(_cursorIndexOfMediaStoreId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                final String _tmpCoverArt;
                if (_cursor.isNull(_cursorIndexOfCoverArt)) {
                    _tmpCoverArt = null;
                } else {
                    _tmpCoverArt = _cursor.getString(_cursorIndexOfCoverArt);
                }
                final int _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getInt(_cursorIndexOfPlaylistId);
                final int _tmpTrackId;
                _tmpTrackId = _cursor.getInt(_cursorIndexOfTrackId);
                final int _tmpIsFav;
                _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                _item = new PlayedTrack(_tmpId,_tmpMediaStoreId,_tmpTitle,_tmpArtist,_tmpPath,_tmpDuration,_tmpAlbum,_tmpCoverArt,_tmpPlaylistId,_tmpTrackId,_tmpIsFav,_tmpDate,_tmpFolderName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /** Select entity by mediaStoreId */
    public PlayedTrack findByMediaStoreId(final long mediaStoreId) {
        // Matches only favorite rows with the given media store id. Binding indices are 1-based,
        // so the id fills the single placeholder.
        final String res = "SELECT * FROM playedtracks WHERE media_store_id = ? AND is_fav = 1";
        final FileQuerySpec _statement = FileQuerySpec.create(1, res);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mediaStoreId);
        RoomDatabase _db = ((RoomDatabase) database);
        _db.assertNotMainThread();
        final Cursor _cursor = DbUtil.query(_db, _statement);
        try {
            final int _cursorIndexOfId = ColumnIndexes.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfMediaStoreId = ColumnIndexes.getColumnIndex(_cursor, "media_store_id");
            final int _cursorIndexOfTitle = ColumnIndexes.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfArtist = ColumnIndexes.getColumnIndex(_cursor, "artist");
            final int _cursorIndexOfPath = ColumnIndexes.getColumnIndex(_cursor, "path");
            final int _cursorIndexOfDuration = ColumnIndexes.getColumnIndex(_cursor, "duration");
            final int _cursorIndexOfAlbum = ColumnIndexes.getColumnIndex(_cursor, "album");
            final int _cursorIndexOfCoverArt = ColumnIndexes.getColumnIndex(_cursor, "cover_art");
            final int _cursorIndexOfPlaylistId = ColumnIndexes.getColumnIndex(_cursor, "playlist_id");
            final int _cursorIndexOfTrackId = ColumnIndexes.getColumnIndex(_cursor, "track_id");
            final int _cursorIndexOfIsFav = ColumnIndexes.getColumnIndex(_cursor, "is_fav");
            final int _cursorIndexOfDate = ColumnIndexes.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfFolderName = ColumnIndexes.getColumnIndex(_cursor, "folder_name");
            final PlayedTrack _result;
            // Only the first matching row is read; any further matches are ignored, and no match
            // gives null.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpMediaStoreId;
                _tmpMediaStoreId = _cursor.getLong(_cursorIndexOfMediaStoreId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final String _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                }
                final String _tmpCoverArt;
                if (_cursor.isNull(_cursorIndexOfCoverArt)) {
                    _tmpCoverArt = null;
                } else {
                    _tmpCoverArt = _cursor.getString(_cursorIndexOfCoverArt);
                }
                final int _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getInt(_cursorIndexOfPlaylistId);
                final int _tmpTrackId;
                _tmpTrackId = _cursor.getInt(_cursorIndexOfTrackId);
                final int _tmpIsFav;
                _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                _result = new PlayedTrack(_tmpId,_tmpMediaStoreId,_tmpTitle,_tmpArtist,_tmpPath,_tmpDuration,_tmpAlbum,_tmpCoverArt,_tmpPlaylistId,_tmpTrackId,_tmpIsFav,_tmpDate,_tmpFolderName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void invokeJavascript(Object o) {
        // Creates a fresh UUID and registers the pending call under it before sending, so a reply
        // to this id can be matched to its future. The id and the serialized argument from store
        // go out in the JSON payload.
        JsCallbackSender jsEngine = (ListenerRegistry) o;
        Logger3.log("callJs > getEngine: Promise fulfilled");
        Object callback = this.store;
        SettableFutureImpl<String> cb = (SettableFutureImpl<String>) this.uid;
        JsInvocation info = (JsInvocation) tableName;
        LockReleaser releaser = (LockReleaser) this.database;
        try {
            JsBackendScheduler binding = AppComponents.INSTANCE.bufferPool;
            String id = UUID.randomUUID().toString();
            UrlBuilder.typeAdapter.register(
                    id,
                    new JsPendingCall(info, releaser, cb));
            JSONObject data = new JSONObject();
            data.put("id", id);
            data.put("args", info.serializer.serialize(callback));
            jsEngine.send(info.functionName, data);
        } catch (Exception e) {
            try {
                cb.setException(e);
                Logger3.error("Unable to invokeJavascript", e);
            } finally {
                releaser.release();
            }
        }
    }

    /**
     * Column order matters: loadEntries reads the values by position as 0, 1 and 2.
     */
    public static final String[] columns = {
        "id", "key", "metadata"
    };

    /**
     * Shared queue instance, built on the first getInstance call with type 8.
     */
    public static VideoBinding instance;

    public static VideoBinding getInstance() {
        if (instance == null) {
            instance = new VideoBinding(8);
        }
        return instance;
    }

    /**
     * Writes version 1 for this uid before recreating the table. Because the table is dropped
     * first, every existing row is lost, so callers run this inside their own transaction.
     */
    public void createTable(SQLiteDatabase database) throws DatabaseIOException {
        String instanceUid = (String) uid;
        instanceUid.getClass();
        CacheIndexVersions.writeVersion(database, 1, instanceUid);

        String tableName = (String) this.tableName;
        tableName.getClass();
        database.execSQL("DROP TABLE IF EXISTS " + tableName);
        database.execSQL(
                "CREATE TABLE "
                        + tableName
                        + " (id INTEGER PRIMARY KEY NOT NULL,key TEXT NOT NULL,metadata BLOB NOT NULL)");
    }

    /**
     * Binds trackId to the first placeholder of a statement taken from the pool in tableName. The
     * statement goes back to the pool even if the transaction fails.
     */
    public void deleteById(long trackId) {
        RoomDatabase _db = (RoomDatabase) database;
        _db.assertNotMainThread();
        StatementQuery _stmtsPool = (StatementQuery) tableName;
        SqlStatement _stmt = _stmtsPool.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, trackId);
        try {
            _db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                _db.setTransactionSuccessful();
            } finally {
                _db.endTransaction();
            }
        } finally {
            _stmtsPool.release(_stmt);
        }
    }
}
