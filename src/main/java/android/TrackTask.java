/*
 * Bundles many background jobs of a music library into one ValueProvider, whose getValue runs the
 * branch chosen by mode on three untyped arguments whose meaning depends on that mode. Branches
 * read or change Room tables of played tracks, playlists and playlist rows, read a text file, sum
 * item counts and sizes, or start the music service. Most of them hand their results to the UI
 * thread with runOnUiThread and a small Runnable. Each branch null-checks its arguments first
 * through Intrinsics, and any throwable, checked ones included, leaves getValue unchanged through
 * rethrow. Callers must pass arguments of the types the chosen mode casts to, or a
 * ClassCastException follows.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.lornerex.music.fragments.TracksFragment;
import com.lornerex.music.services.MusicService;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TrackTask implements ValueProvider {
    /**
     * Selects the branch in getValue: values 0 to 15 have their own cases and any other value runs
     * the shuffle-play branch.
     */
    public final int mode;
    /**
     * The three arguments are cast per branch; for example mode 2 reads a Context, a folder path
     * String and a Callback4.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * General constructor: each field is stored in parameter order.
     */
    public TrackTask(int mode, Object firstArg, Object secondArg, Object thirdArg) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixes mode 13, where secondArg holds the items whose counts and sizes are summed and
     * thirdArg the view that shows the totals.
     */
    public TrackTask(ArrayList trackPositions, Activity activity, View trackView) {
        this.mode = 13;
        this.secondArg = trackPositions;
        this.firstArg = activity;
        this.thirdArg = trackView;
    }

    /**
     * The ArrayList parameter goes to secondArg and the second parameter to thirdArg, which fits
     * modes 6, 14 and 15, as they read positions from secondArg and the selected list from
     * thirdArg.
     */
    public TrackTask(Object firstArg, Object secondArg, ArrayList thirdArg, int mode) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.thirdArg = secondArg;
        this.secondArg = thirdArg;
    }

    @Override
    public final Object getValue() {
        try {
            // Every branch returns this Unit, so the returned value only signals completion.
            Unit unit = Unit.INSTANCE;
            switch (mode) {
                // Modes 0 and 1 differ only in the adapter type and the TaggedRunnable tag (0
                // here, 3 there); both run that runnable on the adapter's activity UI thread.
                case 0: {
                    TracksAdapter adapter = (TracksAdapter) this.firstArg;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    ArrayList tracks = (ArrayList) this.secondArg;
                    Intrinsics.checkNotNullParameter(tracks, "$tracks");
                    ArrayList positions = (ArrayList) this.thirdArg;
                    Intrinsics.checkNotNullParameter(positions, "$positions");
                    TaggedRunnable runnable = new TaggedRunnable(0, adapter, tracks, positions);
                    adapter.activity.runOnUiThread(runnable);
                    return unit;
                }
                case 1: {
                    ArtistsAdapter adapter = (ArtistsAdapter) this.firstArg;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    ArrayList tracks = (ArrayList) this.secondArg;
                    Intrinsics.checkNotNullParameter(tracks, "$tracks");
                    ArrayList positions = (ArrayList) this.thirdArg;
                    Intrinsics.checkNotNullParameter(positions, "$positions");
                    TaggedRunnable runnable = new TaggedRunnable(3, adapter, tracks, positions);
                    adapter.activity.runOnUiThread(runnable);
                    return unit;
                }
                // Loads the tracks of one folder; the callback is invoked from
                // loadTracksFromFolder's result lambda, so when and on which thread depends on
                // that method.
                case 2: {
                    Context context = (Context) this.firstArg;
                    Intrinsics.checkNotNullParameter(context, "$this_getFolderTracks");
                    String path = (String) this.secondArg;
                    Intrinsics.checkNotNullParameter(path, "$path");
                    Callback4 callback = (Callback4) this.thirdArg;
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    TrackActionsKt.loadTracksFromFolder(context, path, false, found -> callback.invoke(found));
                    return unit;
                }
                // Builds the top list: the tracks of allTracks whose media-store id belongs to a
                // title played more than once in the trimmed history.
                case 3: {
                    Context context = (Context) this.firstArg;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    ArrayList allTracks = (ArrayList) this.secondArg;
                    Intrinsics.checkNotNullParameter(allTracks, "$allTracks");
                    ArrayList topList = (ArrayList) this.thirdArg;
                    Intrinsics.checkNotNullParameter(topList, "$topList");
                    AbstractCollection topTracks = new LinkedHashSet<>();
                    // History is trimmed before it is read, so the counts cover only what
                    // trimHistory keeps.
                    TrackActionsKt.getTrackDao(context).trimHistory();
                    ArrayList playedTracks = TrackActionsKt.getTrackDao(context).getPlayedTracks();
                    // The plays are counted by title.
                    Map counts = new LinkedHashMap<>();
                    for (Object played : playedTracks) {
                        String title = ((PlayedTrack) played).title;
                        Integer count = (Integer) counts.get(title);
                        // For example plays titled A, B, A give counts {A=2, B=1}.
                        counts.put(title, count == null ? 1 : count + 1);
                    }
                    // Keep only hashes that were played more than once
                    LinkedHashMap repeated = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                        if (((Number) entry.getValue()).intValue() > 1) {
                            repeated.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Collects the media-store ids of every play whose title repeated; with the
                    // example above both A plays add their ids and B adds none.
                    AbstractCollection repeatedIds = new LinkedHashSet<>();
                    int playedCount = playedTracks.size();
                    for (int i = 0; i < playedCount; i++) {
                        if (repeated.keySet().contains(((PlayedTrack) playedTracks.get(i)).title)) {
                            repeatedIds.add(((PlayedTrack) playedTracks.get(i)).mediaStoreId);
                        }
                    }
                    int trackCount = allTracks.size();
                    for (int i = 0; i < trackCount; i++) {
                        if (repeatedIds.contains(((Track) allTracks.get(i)).mediaStoreId)) {
                            // Each match is added as a new Track built from the same field values.
                            topTracks.add(new Track(((Track) allTracks.get(i)).id, ((Track) allTracks.get(i)).mediaStoreId,
                                    ((Track) allTracks.get(i)).title, ((Track) allTracks.get(i)).artist, ((Track) allTracks.get(i)).path,
                                    ((Track) allTracks.get(i)).duration, ((Track) allTracks.get(i)).album, ((Track) allTracks.get(i)).coverArt,
                                    ((Track) allTracks.get(i)).playlistId, ((Track) allTracks.get(i)).trackId, ((Track) allTracks.get(i)).folderName));
                        }
                        // Each id is removed once its first track is visited, so a later track
                        // with the same id is not added again, and the loop stops early once every
                        // repeated id has been matched.
                        repeatedIds.remove(((Track) allTracks.get(i)).mediaStoreId);
                        if (repeatedIds.isEmpty()) {
                            break;
                        }
                    }
                    // Results are appended to the caller's list rather than returned, so entries
                    // it already held stay in front.
                    topList.addAll(topTracks);
                    return unit;
                }
                // Adds to the given set every track of allTracks whose media-store id appears
                // anywhere in the play history, in allTracks order; unlike mode 3 nothing is
                // trimmed or counted.
                case 4: {
                    Context context = (Context) this.firstArg;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    ArrayList allTracks = (ArrayList) this.secondArg;
                    Intrinsics.checkNotNullParameter(allTracks, "$allTracks");
                    AbstractCollection recentTracks = (LinkedHashSet) this.thirdArg;
                    Intrinsics.checkNotNullParameter(recentTracks, "$recentHashList");
                    ArrayList playedTracks = TrackActionsKt.getTrackDao(context).getPlayedTracks();
                    ArrayList playedIds = new ArrayList<>();
                    int playedCount = playedTracks.size();
                    for (int i = 0; i < playedCount; i++) {
                        playedIds.add(Long.valueOf(((PlayedTrack) playedTracks.get(i)).mediaStoreId));
                    }
                    int trackCount = allTracks.size();
                    for (int i = 0; i < trackCount; i++) {
                        // playedIds is a list, so each lookup scans it linearly.
                        if (playedIds.contains(((Track) allTracks.get(i)).mediaStoreId)) {
                            recentTracks.add(allTracks.get(i));
                        }
                    }
                    return unit;
                }
                // Records a play for the music service, then stores the track's media-store id
                // under the key lastAddSong.
                case 5: {
                    Context context = (MusicService) this.firstArg;
                    Intrinsics.checkNotNullParameter(context, "this$0");
                    PlayedTrack playedTrack = (PlayedTrack) this.secondArg;
                    Intrinsics.checkNotNullParameter(playedTrack, "$playedTrack");
                    Track track = (Track) this.thirdArg;
                    Intrinsics.checkNotNullParameter(track, "$track");
                    TrackActionsKt.getTrackDao(context).insert(playedTrack);
                    // The shared preferences are loaded into a static field the first time and
                    // reused on later runs.
                    if (PrefsAdRequestHelper.prefs == null) {
                        PrefsAdRequestHelper.prefs = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                    }
                    SharedPreferences prefs = PrefsAdRequestHelper.prefs;
                    // If the preferences are still null the branch fails here, after the play has
                    // already been inserted.
                    if (prefs == null) {
                        throw new Exception("prefs not initialize");
                    }
                    SharedPreferences.Editor editor = prefs.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                    editor.putLong("lastAddSong", track.mediaStoreId);
                    // commit writes synchronously and blocks this thread until the write finishes.
                    editor.commit();
                    return unit;
                }
                // Hands the selected tracks and their positions to a runnable on the UI thread;
                // the host activity comes from the adapter's hostOrInflater.
                case 6: {
                    TrackAdapter adapter = (TrackAdapter) this.firstArg;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    List selectedTracks = (List) this.thirdArg;
                    Intrinsics.checkNotNullParameter(selectedTracks, "$selectedTracks");
                    ArrayList positions = (ArrayList) this.secondArg;
                    Intrinsics.checkNotNullParameter(positions, "$positions");
                    TaggedRunnable runnable = new TaggedRunnable(adapter, (ArrayList) selectedTracks, positions);
                    ((HostActivity) adapter.hostOrInflater).runOnUiThread(runnable);
                    return unit;
                }
                case 7: {
                    Track item = (Track) this.firstArg;
                    Intrinsics.checkNotNullParameter(item, "$item");
                    TrackAdapter adapter = (TrackAdapter) this.secondArg;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) this.thirdArg;
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    // The bitrate check runs inside this job, and only its boolean result is
                    // passed to the holder update run on the UI thread.
                    boolean highBitrate = MediaHelper.isHighBitrate(item.path);
                    HolderUpdateTask task = new HolderUpdateTask(3, holder, highBitrate);
                    ((HostActivity) adapter.hostOrInflater).runOnUiThread(task);
                    return unit;
                }
                // Prepares the playlist-name dialog: keeps the keyboard visible, focuses the title
                // field and installs its own click handler on the positive button.
                case 8: {
                    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.firstArg;
                    Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    PlaylistActionDialog owner = (PlaylistActionDialog) this.thirdArg;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    View view = (View) this.secondArg;
                    View titleView = view.findViewById(com.ixvivia.R.id.new_playlist_title);
                    Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
                    View titleInput = (EditText) titleView;
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    titleInput.requestFocus();
                    titleInput.post(new FocusTask(titleInput, 0));
                    // Button -1 is the positive button; a listener set on the button itself
                    // replaces the default one that dismisses the dialog, and getButton has a
                    // button only once the dialog has been created.
                    dialog.getButton(-1).setOnClickListener(new ClickHandler(8, view, owner, dialog));
                    return unit;
                }
                // Validates and saves a playlist title: finds any playlist with the same title,
                // rejects an empty or taken name with a toast, else inserts or updates the
                // playlist, dismisses the dialog and passes the playlist id to the owner's
                // callback.
                case 9: {
                    PlaylistActionDialog owner = (PlaylistActionDialog) this.firstArg;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    String title = (String) this.secondArg;
                    Intrinsics.checkNotNullParameter(title, "$title");
                    androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AlertDialog) this.thirdArg;
                    Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    Activity activity = owner.activity;
                    Intrinsics.checkNotNullParameter(activity, "<this>");
                    MediaInfoHolder dao = TrackActionsKt.getPlaylistDao(activity);
                    // COLLATE NOCASE folds ASCII letter case, so Rock and rock count as the same
                    // title.
                    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM playlists WHERE title = ? COLLATE NOCASE", 1);
                    query.bindString(1, title);
                    RoomDatabase db = (RoomDatabase) dao.mPrimary;
                    db.assertNotSuspendingTransaction();
                    Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
                    Playlist existing;
                    try {
                        int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int selectedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "selected");
                        // Only the first matching row is read; no match leaves existing null,
                        // which becomes id -1 below.
                        if (cursor.moveToFirst()) {
                            existing = new Playlist();
                            existing.id = cursor.getInt(idIndex);
                            String existingTitle;
                            if (cursor.isNull(titleIndex)) {
                                existingTitle = null;
                            } else {
                                existingTitle = cursor.getString(titleIndex);
                            }
                            // A NULL title in the row fails this check and throws.
                            Intrinsics.checkNotNullParameter(existingTitle, "<set-?>");
                            existing.title = existingTitle;
                            existing.selected = cursor.getInt(selectedIndex) != 0;
                        } else {
                            existing = null;
                        }
                    } finally {
                        // The cursor and the pooled query are released even when reading throws.
                        cursor.close();
                        query.release();
                    }
                    int existingId;
                    if (existing != null) {
                        existingId = existing.id;
                    } else {
                        existingId = -1;
                    }
                    boolean isNew = owner.isNew;
                    // Another playlist already uses this title
                    int nameTaken;
                    // When creating a new playlist, any match at all means the name is taken.
                    if (isNew && existingId != -1) {
                        nameTaken = 1;
                    } else {
                        nameTaken = 0;
                    }
                    Playlist playlist = owner.playlist;
                    if (nameTaken == 0) {
                        if (!isNew) {
                            Intrinsics.checkNotNull(playlist);
                            // When editing, a match counts only if it is another playlist, so
                            // keeping the same name (id 4 matching id 4) passes.
                            if (playlist.id != existingId && existingId != -1) {
                                nameTaken = 1;
                            } else {
                                nameTaken = 0;
                            }
                        } else {
                            nameTaken = 0;
                        }
                    }
                    // The empty-name check is tested first, so an empty title shows that message
                    // even if it would also clash.
                    if (title.length() == 0) {
                        ToastUtils.showToast(com.ixvivia.R.string.empty_name, activity);
                    } else if (nameTaken != 0) {
                        ToastUtils.showToast(com.ixvivia.R.string.playlist_name_exists, activity);
                    } else {
                        Intrinsics.checkNotNull(playlist);
                        playlist.title = title;
                        int playlistId;
                        if (isNew) {
                            MediaInfoHolder insertDao = TrackActionsKt.getPlaylistDao(activity);
                            RoomDatabase insertDb = (RoomDatabase) insertDao.mPrimary;
                            insertDb.assertNotSuspendingTransaction();
                            insertDb.beginTransaction();
                            long rowId;
                            try {
                                // The insert runs in a transaction and returns the new row id.
                                rowId = ((PlaylistDao2) insertDao.context).insertAndReturnId(playlist);
                                insertDb.setTransactionSuccessful();
                            } finally {
                                insertDb.endTransaction();
                            }
                            // The cast keeps only the low 32 bits of the row id.
                            playlistId = (int) rowId;
                        } else {
                            MediaInfoHolder updateDao = TrackActionsKt.getPlaylistDao(activity);
                            RoomDatabase updateDb = (RoomDatabase) updateDao.mPrimary;
                            updateDb.assertNotSuspendingTransaction();
                            updateDb.beginTransaction();
                            try {
                                ((RoomEntityAdapter) updateDao.registry).handle(playlist);
                                updateDb.setTransactionSuccessful();
                            } finally {
                                updateDb.endTransaction();
                            }
                            playlistId = playlist.id;
                        }
                        // An id of -1 is treated as failure and reported by toast, leaving the
                        // dialog open.
                        if (playlistId != -1) {
                            // The dialog closes before the callback receives the id boxed as an
                            // Integer.
                            dialog.dismiss();
                            Integer result = playlistId;
                            ((kotlin.jvm.functions.Function1) owner.callback).invoke(result);
                        } else {
                            ToastUtils.showToast(com.ixvivia.R.string.unknown_error_occurred, activity);
                        }
                    }
                    return unit;
                }
                case 10: {
                    ArtworkAdapter adapter = (ArtworkAdapter) this.firstArg;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    ArtworkViewHolder holder = (ArtworkViewHolder) this.secondArg;
                    Intrinsics.checkNotNullParameter(holder, "$vh");
                    Track track = (Track) this.thirdArg;
                    Intrinsics.checkNotNullParameter(track, "$track");
                    // Options: a placeholder image, disk caching of both original and transformed
                    // data, then a center crop followed by rounded corners of the adapter's
                    // radius.
                    com.bumptech.glide.request.BaseRequestOptions transformed = new com.bumptech.glide.request.RequestOptions().placeholder(adapter.placeholder)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(adapter.cornerRadius));
                    Intrinsics.checkNotNullExpressionValue(transformed, "transform(...)");
                    com.bumptech.glide.request.RequestOptions options = (com.bumptech.glide.request.RequestOptions) transformed;
                    Activity activity = adapter.activity;
                    // Skips posting the holder update once the activity has been destroyed.
                    if (!activity.isDestroyed()) {
                        activity.runOnUiThread(new ViewUpdateTask(holder, track, options, adapter, 6));
                    }
                    return unit;
                }
                // Deletes the chosen playlists in one transaction, then for each one runs a delete
                // statement bound to its id in its own transaction, then updates the list on the
                // UI thread.
                case 11: {
                    PlaylistsAdapter adapter = (PlaylistsAdapter) this.firstArg;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Iterable playlistsToDelete = (ArrayList) this.secondArg;
                    Intrinsics.checkNotNullParameter(playlistsToDelete, "$playlistsToDelete");
                    ArrayList positions = (ArrayList) this.thirdArg;
                    Intrinsics.checkNotNullParameter(positions, "$positions");
                    Activity activity = adapter.activity;
                    Intrinsics.checkNotNullParameter(activity, "<this>");
                    MediaInfoHolder dao = TrackActionsKt.getPlaylistDao(activity);
                    RoomDatabase db = (RoomDatabase) dao.mPrimary;
                    db.assertNotSuspendingTransaction();
                    db.beginTransaction();
                    try {
                        ((RoomEntityAdapter) dao.mSecondary).handleMultiple(playlistsToDelete);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    // Remove the tracks belonging to each deleted playlist
                    for (Playlist playlist : (Iterable<Playlist>) playlistsToDelete) {
                        TrackRepository repository = TrackActionsKt.getGenreDao(activity);
                        int playlistId = playlist.id;
                        RoomDatabase repositoryDb = (RoomDatabase) repository.database;
                        repositoryDb.assertNotSuspendingTransaction();
                        androidx.room.SharedSQLiteStatement pool = new StatementQuery(repositoryDb, 15);
                        // The pooled statement takes one parameter, bound to the playlist id, and
                        // is released after each use so the pool can hand it out again.
                        androidx.sqlite.db.SupportSQLiteStatement statement = pool.acquire();
                        statement.bindLong(1, playlistId);
                        try {
                            repositoryDb.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                repositoryDb.setTransactionSuccessful();
                            } finally {
                                repositoryDb.endTransaction();
                            }
                        } finally {
                            pool.release(statement);
                        }
                    }
                    activity.runOnUiThread(new RunnableTask(positions, 25, adapter));
                    if (adapter.items.isEmpty()) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyMarker());
                    }
                    return unit;
                }
                // Reads a whole text file as one string, through the content resolver when the
                // path is a SAF location, else straight from the file system, and shows the text,
                // or null, in the given view on the UI thread.
                case 12: {
                    Activity activity = (Activity) this.firstArg;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    String path = (String) this.secondArg;
                    Intrinsics.checkNotNullParameter(path, "$path");
                    String text;
                    if (StorageHelper.isSafUri(activity, path)) {
                        InputStream stream = activity.getContentResolver().openInputStream(StorageHelper.getDocumentUri(activity, path));
                        if (stream != null) {
                            try {
                                // InputStreamReader with no charset uses the platform default,
                                // which is UTF-8 on Android.
                                text = kotlin.io.TextStreamsKt.readText(new java.io.InputStreamReader(stream));
                            } finally {
                                stream.close();
                            }
                        } else {
                            // A null stream from the resolver gives null text; an error opening or
                            // reading the SAF stream is not caught here and leaves getValue
                            // through rethrow.
                            text = null;
                        }
                    } else {
                        File file = new File(path);
                        try (FileInputStream input = new FileInputStream(file)) {
                            text = kotlin.io.TextStreamsKt.readText(new java.io.InputStreamReader(input));
                        } catch (Exception e) {
                            // A local file that fails to open or read also gives null text instead
                            // of an error.
                            text = null;
                        }
                    }
                    activity.runOnUiThread(new TextViewTask(text, 0, (View) this.thirdArg));
                    return unit;
                }
                // Sums item counts and byte sizes over all entries and shows the formatted size
                // and total count; for example items of 3 and 5 entries and 1000 and 2048 bytes
                // give count 8 and size 3048 before formatting.
                case 13: {
                    Iterable fileDirItems = (ArrayList) this.secondArg;
                    Intrinsics.checkNotNullParameter(fileDirItems, "$fileDirItems");
                    Activity activity = (Activity) this.firstArg;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    // collectionSizeOrDefault sizes the list to the collection's size, or 10 when
                    // the input is not a Collection.
                    ArrayList counts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fileDirItems, 10));
                    for (FileDirItem item : (Iterable<FileDirItem>) fileDirItems) {
                        counts.add(Integer.valueOf(item.getItemCount(activity)));
                    }
                    int totalCount = 0;
                    for (Number number : (ArrayList<Number>) counts) {
                        totalCount += number.intValue();
                    }
                    ArrayList sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fileDirItems, 10));
                    for (FileDirItem item : (Iterable<FileDirItem>) fileDirItems) {
                        sizes.add(Long.valueOf(item.getSize(activity)));
                    }
                    // Sizes are summed as a long, so totals above the int range still add up
                    // correctly.
                    long totalSize = 0L;
                    for (Number number : (ArrayList<Number>) sizes) {
                        totalSize += number.longValue();
                    }
                    String sizeText = VideoStorageUtils.formatFileSize(totalSize);
                    activity.runOnUiThread(new DispatchRunnable4((View) this.thirdArg, sizeText, totalCount, 10));
                    return unit;
                }
                case 14: {
                    QueueAdapter adapter = (QueueAdapter) this.firstArg;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    List selectedTracks = (List) this.thirdArg;
                    Intrinsics.checkNotNullParameter(selectedTracks, "$selectedTracks");
                    ArrayList positions = (ArrayList) this.secondArg;
                    Intrinsics.checkNotNullParameter(positions, "$positions");
                    // The Dispatcher's last argument, 1 here and 2 in mode 15, selects its
                    // variant, and the two modes pass the adapter and list in a different order.
                    Dispatcher dispatcher = new Dispatcher(selectedTracks, adapter, positions, 1);
                    adapter.activity.runOnUiThread(dispatcher);
                    return unit;
                }
                case 15: {
                    TracksAdapter adapter = (TracksAdapter) this.firstArg;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    List selectedTracks = (List) this.thirdArg;
                    Intrinsics.checkNotNullParameter(selectedTracks, "$selectedTracks");
                    ArrayList positions = (ArrayList) this.secondArg;
                    Intrinsics.checkNotNullParameter(positions, "$positions");
                    Dispatcher dispatcher = new Dispatcher(adapter, (ArrayList) selectedTracks, positions, 2);
                    adapter.activity.runOnUiThread(dispatcher);
                    return unit;
                }
                // Any other mode starts shuffled playback: it may show an interstitial, turns
                // shuffle on if it was off and asks the service to refresh its list, then starts
                // the service at a random track.
                default: {
                    Activity activity = (Activity) this.firstArg;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    Intrinsics.checkNotNullParameter((TracksFragment) this.thirdArg, "this$0");
                    ArrayList tracks = (ArrayList) this.secondArg;
                    Intrinsics.checkNotNullParameter(tracks, "$tracks");
                    MediaHelper.maybeShowInterstitial(activity);
                    // The toggle runs only while shuffle is off, so it always switches shuffle on.
                    if (!TrackActionsKt.wrapAppContext(activity).isShuffleEnabled()) {
                        TrackActionsKt.wrapAppContext(activity).setShuffleEnabled(!TrackActionsKt.wrapAppContext(activity).isShuffleEnabled());
                        TrackActionsKt.sendServiceAction(activity, "com.lornerex.videoplayer.action.REFRESH_LIST");
                    }
                    // Start playback from a random track
                    int position = ThreadLocalRandom.current().nextInt(0, tracks.size());
                    Intent intent = new Intent(activity, MusicService.class);
                    intent.putExtra("track_id", ((Track) tracks.get(position)).mediaStoreId);
                    intent.setAction("com.lornerex.videoplayer.action.INIT");
                    try {
                        activity.startService(intent);
                    } catch (Exception e) {
                        ToastUtils.showError(activity, e);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw only gives the compiler a statement that ends
            // the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged and
        // unwrapped.
        throw (T) thrown;
    }
}
