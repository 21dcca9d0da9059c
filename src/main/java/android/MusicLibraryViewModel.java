/*
 * Reads artists, albums and songs from MediaStore with blocking content-resolver queries and
 * publishes the results to LiveData holders. The constructor starts a LibraryPostBlock job on the
 * IO dispatcher. collectArtistSongs drives a full scan: for each kept artist it calls
 * getAlbumsForArtist and then getSongsForAlbum with publish false, and posts all the lists at the
 * end. Every post launches a LibraryPostBlock on the main dispatcher with parallel arrays of
 * holders and values. Recent, favorites and queue lists are derived from the collected songs after
 * the main lists are posted.
 */
package android;

import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class MusicLibraryViewModel extends AppViewModel2 {
    /**
     * In this class, values reach these holders through LibraryPostBlock jobs, each given a holder
     * array and a value array of equal length.
     */
    public final androidx.lifecycle.MutableLiveData artists;
    public final androidx.lifecycle.MutableLiveData albums;
    public final androidx.lifecycle.MutableLiveData songs;
    public final androidx.lifecycle.MutableLiveData genres;
    public final androidx.lifecycle.MutableLiveData playlists;
    public final androidx.lifecycle.MutableLiveData folders;
    public final androidx.lifecycle.MutableLiveData queue;
    public final androidx.lifecycle.MutableLiveData favorites;
    public final androidx.lifecycle.MutableLiveData recent;

    public MusicLibraryViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");
        this.artists = new androidx.lifecycle.MutableLiveData();
        this.albums = new androidx.lifecycle.MutableLiveData();
        this.songs = new androidx.lifecycle.MutableLiveData();
        this.genres = new androidx.lifecycle.MutableLiveData();
        this.playlists = new androidx.lifecycle.MutableLiveData();
        this.folders = new androidx.lifecycle.MutableLiveData();
        this.queue = new androidx.lifecycle.MutableLiveData();
        this.favorites = new androidx.lifecycle.MutableLiveData();
        this.recent = new androidx.lifecycle.MutableLiveData();
        // Starts a LibraryPostBlock job for this model and the application on the IO dispatcher,
        // so loading begins off the main thread as soon as the model exists.
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), null, new LibraryPostBlock(this, getApplication(), null), 2);
    }

    /**
     * Takes the model explicitly and runs every query on the calling thread, blocking it for the
     * whole scan. It returns the same song list it posts to songs.
     */
    public static final ArrayList collectArtistSongs(MusicLibraryViewModel musicLibraryViewModel, Context context) {
        // Throws NullPointerException at once when the model is null.
        musicLibraryViewModel.getClass();
        ArrayList songList = new ArrayList();
        ArrayList albumList = new ArrayList();
        ArrayList artistList = new ArrayList();
        // From API 29 the artist table is read through the "external" volume URI; older versions
        // use the fixed external constant.
        Uri contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Audio.Artists.getContentUri("external") : MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI;
        String[] strArr = {"_id", "artist"};
        Cursor cursorQuery = context.getContentResolver().query(contentUri, strArr, null, null, null);
        if (cursorQuery != null) {
            while (cursorQuery.moveToNext()) {
                long artistId = CursorUtils.getLong(cursorQuery, "_id");
                String artistName = CursorUtils.getString(cursorQuery, "artist");
                if (artistName == null) {
                    artistName = "<unknown>";
                }
                Artist artist = new Artist(artistId, artistName, 0, 0);
                Uri uri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
                String[] strArr2 = {"_id"};
                // Always carries the numeric artist id, unlike the album-count arguments, which
                // are chosen just below.
                String[] strArr3 = {String.valueOf(artistId)};
                String[] strArr4 = {"_id"};
                String[] strArr5 = {artistName};
                String str = "artist = ?";
                // When supportsBucketName holds, albums are matched by artist id; otherwise they
                // are matched by the artist name string.
                if (DefaultFlags.supportsBucketName()) {
                    strArr5 = new String[]{String.valueOf(artistId)};
                    str = "artist_id = ?";
                }
                // Any failure while counting the artist's albums counts as zero
                int albumCount;
                try {
                    Cursor albumCursor = context.getContentResolver().query(uri, strArr4, str, strArr5, null);
                    if (albumCursor == null) {
                        albumCount = 0;
                    } else {
                        try {
                            // The cursor is closed on both paths: closeFinally gets the throwable
                            // on failure, and null after a successful count.
                            albumCount = albumCursor.getCount();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(albumCursor, th);
                            }
                        }
                        kotlin.io.CloseableKt.closeFinally(albumCursor, null);
                    }
                } catch (Exception unused) {
                    albumCount = 0;
                }
                artist.albums = albumCount;
                Intrinsics.checkNotNull(uri);
                // A second album query, always filtered by numeric artist_id, hands its rows to a
                // CallbackHandler of kind 5 that holds the context, the artist and this model.
                ToastUtils.query(context, uri, strArr2, "artist_id = ?", strArr3, new CallbackHandler(5, context, artist, musicLibraryViewModel));
                // Only artists whose albums field is positive after both queries are kept, so a
                // count of 0 from a null cursor or a failed query drops the artist.
                if (artist.albums > 0) {
                    artistList.add(artist);
                }
            }
            cursorQuery.close();
        }
        Iterator it = artistList.iterator();
        while (it.hasNext()) {
            Artist artist = (Artist) it.next();
            // Albums and songs are loaded with publish false, so nothing is posted per artist; the
            // lists are gathered and posted once below.
            ArrayList artistAlbums = musicLibraryViewModel.getAlbumsForArtist(artist, context, false);
            albumList.addAll(artistAlbums);
            Iterator albumIterator = artistAlbums.iterator();
            while (albumIterator.hasNext()) {
                ArrayList songsForAlbum = musicLibraryViewModel.getSongsForAlbum(context, ((SortPreferences) albumIterator.next()).id, false);
                Iterator songIterator = songsForAlbum.iterator();
                while (songIterator.hasNext()) {
                    Track track = (Track) songIterator.next();
                    // Every collected track gets playlistId 1 before it is added.
                    track.playlistId = 1;
                    songList.add(track);
                }
            }
        }
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(musicLibraryViewModel);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Posts the three lists together; the arrays are parallel, pairing artists with
        // artistList, albums with albumList and songs with songList.
        CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), null, new LibraryPostBlock(new androidx.lifecycle.MutableLiveData[]{musicLibraryViewModel.artists, musicLibraryViewModel.albums, musicLibraryViewModel.songs}, new Object[]{artistList, albumList, songList}), 2);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Recent songs are songs from this scan whose MediaStore id appears among the played
        // tracks in the DAO; played tracks missing from the scan are left out.
        ArrayList playedTracks = TrackActionsKt.getTrackDao(context).getPlayedTracks();
        ArrayList playedIds = new ArrayList();
        int size = playedTracks.size();
        for (int i = 0; i < size; i++) {
            playedIds.add(Long.valueOf(((PlayedTrack) playedTracks.get(i)).trackId));
        }
        int size2 = songList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            // songList order is kept, and the LinkedHashSet drops repeats of the same Track; e.g.
            // songs [A, B, C] with A and C played give [A, C].
            if (playedIds.contains(((Track) songList.get(i2)).mediaStoreId)) {
                linkedHashSet.add(songList.get(i2));
            }
        }
        ArrayList recentList = new ArrayList();
        recentList.addAll(linkedHashSet);
        // The reversal follows library order, not play order: [A, C] becomes [C, A], so the last
        // scanned played song comes first.
        Collections.reverse(recentList);
        kotlinx.coroutines.CoroutineScope scope2 = androidx.lifecycle.ViewModelKt.getViewModelScope(musicLibraryViewModel);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        CoroutineLauncher.launch(scope2, dispatcher, null, new LibraryPostBlock(new androidx.lifecycle.MutableLiveData[]{musicLibraryViewModel.recent}, new Object[]{recentList}), 2);
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        // TrackTask kind 4 gets the songs and an empty set to fill, and that same set instance is
        // then posted to favorites.
        DefaultFlags.dispatch(new TrackTask(4, context, songList, linkedHashSet2));
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(musicLibraryViewModel), dispatcher, null, new LibraryPostBlock(new androidx.lifecycle.MutableLiveData[]{musicLibraryViewModel.favorites}, new Object[]{linkedHashSet2}), 2);
        ArrayList arrayList9 = new ArrayList();
        // Same pattern for the queue: TrackTask kind 3 fills a fresh list, and that list is posted
        // to queue.
        DefaultFlags.dispatch(new TrackTask(3, context, songList, arrayList9));
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(musicLibraryViewModel), dispatcher, null, new LibraryPostBlock(new androidx.lifecycle.MutableLiveData[]{musicLibraryViewModel.queue}, new Object[]{arrayList9}), 2);
        return songList;
    }

    /**
     * Counts the media rows with this album_id through getCount; e.g. an album with 12 tracks
     * returns 12. A null cursor or any Exception from the query yields 0.
     */
    public static int countAlbumSongs(long albumId, Context context) {
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] strArr = {"_id"};
        String[] strArr2 = {String.valueOf(albumId)};
        try {
            Cursor cursorQuery = context.getContentResolver().query(uri, strArr, "album_id = ?", strArr2, null);
            if (cursorQuery == null) {
                return 0;
            }
            try {
                int count = cursorQuery.getCount();
                // Closes the cursor before returning on success; the catch path closes it with the
                // throwable attached.
                kotlin.io.CloseableKt.closeFinally(cursorQuery, null);
                return count;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursorQuery, th);
                }
            }
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Builds one Track per media row with this album_id; with publish true the list is also posted
     * to songs, otherwise it is only returned.
     */
    public final ArrayList getSongsForAlbum(Context context, long albumId, boolean publish) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // bucket_display_name is requested only when supportsBucketName holds; the column lists
        // must match the reads below.
        String[] strArr = DefaultFlags.supportsBucketName() ? new String[]{"_id", "duration", "_data", "title", "artist", "album", "track", "bucket_display_name"} : new String[]{"_id", "duration", "_data", "title", "artist", "album", "track"};
        String[] strArr2 = {String.valueOf(albumId)};
        // Every track of the album shares one art URI: the album art base URI with the album id
        // appended, e.g. ending in /42 for album 42.
        Uri uriWithAppendedId = ContentUris.withAppendedId(AlbumArt.ALBUM_ART_URI, albumId);
        Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
        String albumArtUri = uriWithAppendedId.toString();
        Intrinsics.checkNotNullExpressionValue(albumArtUri, "toString(...)");
        // show_filename from the "Prefs" file, default 2, is read once and passed to
        // getDisplayText for every track.
        int displayMode = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getInt("show_filename", 2);
        Cursor cursorQuery = context.getContentResolver().query(uri, strArr, "album_id = ?", strArr2, null);
        if (cursorQuery != null) {
            try {
            while (cursorQuery.moveToNext()) {
                long trackId = CursorUtils.getLong(cursorQuery, "_id");
                String title = CursorUtils.getString(cursorQuery, "title");
                // MediaStore durations are milliseconds, truncated here to whole seconds: 215900
                // becomes 215.
                int durationSeconds = CursorUtils.getInt(cursorQuery, "duration") / 1000;
                // Keeps only the last three digits of the track number: 2005 becomes 5.
                int trackNumber = CursorUtils.getInt(cursorQuery, "track") % 1000;
                String path = CursorUtils.getString(cursorQuery, "_data");
                String artistName = CursorUtils.getString(cursorQuery, "artist");
                if (artistName == null) {
                    artistName = "<unknown>";
                }
                String albumName = CursorUtils.getString(cursorQuery, "album");
                // Without bucket support the folder is the empty string, not "<unknown>"; only a
                // null read gets the fallback.
                String folderName = DefaultFlags.supportsBucketName() ? CursorUtils.getString(cursorQuery, "bucket_display_name") : "";
                if (folderName == null) {
                    folderName = "<unknown>";
                }
                // A null title, path or album throws and aborts the whole load, though the finally
                // block still closes the cursor; artist and folder get fallbacks instead.
                Intrinsics.checkNotNull(title);
                Intrinsics.checkNotNull(path);
                Intrinsics.checkNotNull(albumName);
                Track track = new Track(0L, trackId, title, artistName, path, durationSeconds, albumName, albumArtUri, 0, trackNumber, folderName, 262626L);
                // Replaces the raw title with the text chosen by the display mode.
                track.setTitle(track.getDisplayText(displayMode));
                arrayList.add(track);
            }
            } finally {
                cursorQuery.close();
            }
        }
        if (publish) {
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), null, new LibraryPostBlock(new androidx.lifecycle.MutableLiveData[]{this.songs}, new Object[]{arrayList}), 2);
        }
        return arrayList;
    }

    /**
     * Builds one SortPreferences entry per album of the artist, matched by artist id when
     * supportsBucketName holds and by name otherwise, the same rule collectArtistSongs uses.
     */
    public final ArrayList getAlbumsForArtist(Artist artist, Context context, boolean publish) {
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        Uri uri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
        String[] strArr = {"_id", "artist", "minyear", "album"};
        String[] strArr2 = {artist.name};
        String str = "artist = ?";
        if (DefaultFlags.supportsBucketName()) {
            strArr2 = new String[]{String.valueOf(artist.id)};
            str = "artist_id = ?";
        }
        Cursor cursorQuery = context.getContentResolver().query(uri, strArr, str, strArr2, null);
        if (cursorQuery != null) {
            try {
            while (cursorQuery.moveToNext()) {
                long albumId = CursorUtils.getLong(cursorQuery, "_id");
                String artistName = CursorUtils.getString(cursorQuery, "artist");
                if (artistName == null) {
                    artistName = "<unknown>";
                }
                String albumName = CursorUtils.getString(cursorQuery, "album").toString();
                String albumArtUri = ContentUris.withAppendedId(AlbumArt.ALBUM_ART_URI, albumId).toString();
                Intrinsics.checkNotNullExpressionValue(albumArtUri, "toString(...)");
                // Each album issues its own countAlbumSongs query, so an artist with 10 albums
                // costs 11 queries here; minyear is passed as read.
                arrayList.add(new SortPreferences(albumId, artistName, albumName, albumArtUri, CursorUtils.getInt(cursorQuery, "minyear"), countAlbumSongs(albumId, context)));
            }
            } finally {
                cursorQuery.close();
            }
        }
        // Posts to albums only when publish is true; collectArtistSongs passes false.
        if (publish) {
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), null, new LibraryPostBlock(new androidx.lifecycle.MutableLiveData[]{this.albums}, new Object[]{arrayList}), 2);
        }
        return arrayList;
    }

    /**
     * Returns at once; the reload runs in a LibraryPostBlock job given this model, the context and
     * a fresh empty list, with null passed for the dispatcher.
     */
    public final void refresh(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new LibraryPostBlock(this, context, arrayList), 3);
    }
}
