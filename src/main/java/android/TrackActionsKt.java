/*
 * Static helpers for a music player's activities and contexts. They hand queue updates to
 * DefaultFlags.dispatch, start the music service with an action, and build crop options, share
 * intents and a properties dialog. They also tint Lottie animations and open one shared Room
 * database, whose accessors return its DAOs. showPropertiesDialog adds its rows on the calling
 * thread and dispatches the slower size, count and hash work with the inflated view.
 * loadTracksFromFolder combines a recursive file scan, a MediaStore id lookup and the stored
 * tracks before invoking its callback.
 */
package android;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lornerex.music.databases.SongsDatabase;
import com.lornerex.music.services.MusicService;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.yalantis.ucrop.UCrop;

import jp.wasabeef.blurry.Blurry;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public abstract class TrackActionsKt {
    public static final void postOnUi(Activity activity, List list, ValueProvider callback) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // runOnUiThread runs the task at once when called on the UI thread and otherwise posts it,
        // so the callback may run before or after this method returns.
        activity.runOnUiThread(new TaggedRunnable(16, activity, list, callback));
    }

    public static final void enqueueTracks(Activity activity, ArrayList list, ValueProvider callback) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The kind 0 task wraps the callback and is itself passed in the callback position of the
        // kind 2 task. Only the outer task is dispatched.
        QueueUpdateTask task = new QueueUpdateTask(list, activity, callback, 0);
        DefaultFlags.dispatch(new QueueUpdateTask(list, activity, task, 2));
    }

    public static final void queueTracks(Activity activity, List tracks, ValueProvider callback) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        // The argument order here, and in queueNewTracks, selects a different QueueUpdateTask
        // constructor than enqueueTracks uses.
        DefaultFlags.dispatch(new QueueUpdateTask(tracks, callback, activity));
    }

    public static final void queueNewTracks(Activity activity, List newTracks, ValueProvider callback) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(newTracks, "newTracks");
        DefaultFlags.dispatch(new QueueUpdateTask(activity, newTracks, callback));
    }

    public static final UCrop.Options createCropOptions(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        UCrop.Options options = new UCrop.Options();
        options.withAspectRatio(3.0f, 5.0f);
        options.setShowCropGrid(true);
        options.setHideBottomControls(true);
        options.setStatusBarColor(-16777216);
        options.setToolbarColor(-16777216);
        options.setToolbarWidgetColor(ContextCompat.getColor(activity, com.ixvivia.R.color.white));
        return options;
    }

    public static int resolveThemeColor(int attr, Context context) {
        TypedValue typedValue = new TypedValue();
        Intrinsics.checkNotNullParameter(context, "<this>");
        // With resolveRefs true, references are followed to the final value. If attr is not in the
        // theme, data keeps its default of 0, which is returned as the colour.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    public static final PlaybackConfig wrapAppContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Passing the application context rather than the caller means the returned config does
        // not hold an Activity.
        return new PlaybackConfig(applicationContext, 4);
    }

    public static final void sendServiceAction(Context context, String action) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent(context, MusicService.class);
        intent.setAction(action);
        // Any exception from starting the service is swallowed, so callers get no signal that the
        // action was not delivered.
        try {
            if (DefaultFlags.isForegroundAllowed()) {
                // startForegroundService is used only from API 26 and when foreground starts are
                // allowed. Below that, or when they are not allowed, a plain startService is used.
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(context, intent);
                } else {
                    context.startService(intent);
                }
            } else {
                context.startService(intent);
            }
        } catch (Exception unused) {
        }
    }

    public static final void applyBlurredBackground(Activity activity, Bitmap bitmap, AppCompatImageView view) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Blurry.with(activity).radius(25).from(bitmap).into(view);
    }

    public static final void attachPreDrawListener(RecyclerView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Each call adds another pre-draw listener to the view's tree observer.
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(view, 1));
    }

    public static final void shareTrack(Track track, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        File file = new File(track.path);
        // getUriForFile throws IllegalArgumentException if no FileProvider with this authority
        // covers the file's location.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("audio/*");
        intent.setDataAndType(uri, activity.getContentResolver().getType(uri));
        intent.putExtra("android.intent.extra.STREAM", uri);
        // The grant lets the app picked in the chooser read the content URI without its own
        // storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(com.ixvivia.R.string.share_sound_file)));
    }

    public static final void showPropertiesDialog(Activity activity, ArrayList list) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        int capacity = list.size();
        ArrayList list1 = new ArrayList(capacity);
        // Each track maps to its path, or to a MediaStore audio content URI built from its media
        // id when the path is empty, so list1 matches list in size and order.
        Iterator<Track> it = list.iterator();
        while (it.hasNext()) {
            Track track = it.next();
            String str = track.path;
            if (str.length() == 0) {
                str = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, track.mediaStoreId).toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            }
            list1.add(str);
        }
        boolean z = true;
        boolean z2 = false;
        // With more than one item the dialog shows a summary; with exactly one it shows that
        // file's details. An empty list makes first() below throw NoSuchElementException.
        int size = list1.size();
        if (size > 1) {
            MediaInfoHolder holder = new MediaInfoHolder();
            holder.registry = activity;
            LayoutInflater from = LayoutInflater.from(activity);
            holder.mPrimary = from;
            holder.mSecondary = activity.getResources();
            if (from == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInflater");
                throw null;
            }
            View inflate = from.inflate(com.ixvivia.R.layout.dialog_properties, null);
            holder.context = (ViewGroup) inflate.findViewById(com.ixvivia.R.id.properties_holder);
            int size1 = list1.size();
            ArrayList arrayList = new ArrayList(size1);
            Iterator<String> it2 = list1.iterator();
            while (it2.hasNext()) {
                String next = it2.next();
                arrayList.add(new FileDirItem(next, StorageHelper.getFileName(next), StorageHelper.isDirectoryAt(activity, next), 0, 0L, 0L));
            }
            String parentPath = ((FileDirItem) arrayList.get(0)).getParentPath();
            Iterator it3 = arrayList.iterator();
            // z stays true only if every item has the first item's parent path, and the first
            // mismatch clears it and ends the loop. For example, parents /a and /a keep it true,
            // so a path row is shown; parents /a and /b clear it, so the path row is left out.
            while (it3.hasNext()) {
                FileDirItem fileDirItem = (FileDirItem) it3.next();
                String parentPath2 = fileDirItem.getParentPath();
                if (!parentPath2.equals(parentPath)) {
                    z = false;
                    break;
                }
                parentPath = parentPath2;
            }
            holder.addPropertyRow(com.ixvivia.R.string.items_selected, 0, String.valueOf(list1.size()));
            if (z) {
                holder.addPropertyRow(com.ixvivia.R.string.path, 0, ((FileDirItem) arrayList.get(0)).getParentPath());
            }
            // Rows given a view id start as an ellipsis. The TrackTask dispatched next receives
            // the items and the same inflated view that holds these rows.
            holder.addPropertyRow(com.ixvivia.R.string.size, com.ixvivia.R.id.properties_size, "…");
            holder.addPropertyRow(com.ixvivia.R.string.files_count, com.ixvivia.R.id.properties_file_count, "…");
            DefaultFlags.dispatch(new TrackTask(arrayList, activity, inflate));
            int adCounter = MediaHelper.adCounter;
            int theme = MediaHelper.getDialogTheme();
            AlertDialog baseDialog = new MaterialAlertDialogBuilder(activity, theme).setPositiveButton(com.ixvivia.R.string.ok, null).create();
            baseDialog.setTitle(com.ixvivia.R.string.properties);
            ActivityHelper.showDialog(activity, inflate, baseDialog, false, null, 60);
            // The button is read after showDialog because AlertDialog only builds its buttons once
            // the dialog is created; a null here fails the not-null check.
            TextView button = baseDialog.getButton(-1);
            Intrinsics.checkNotNullExpressionValue(button, "getButton(...)");
            button.setTextColor(resolveThemeColor(android.R.attr.colorPrimary, activity));
            return;
        }
        String path = (String) CollectionsKt.first(list1);
        Intrinsics.checkNotNullParameter(path, "path");
        MediaInfoHolder holder = new MediaInfoHolder();
        SharedPreferences sharedPreferences = wrapAppContext(activity).preferences;
        // The stored string, empty by default, is used below as a path prefix. When it is empty
        // the prefix branch is skipped.
        String string = sharedPreferences.getString("otg_real_path_2", "");
        Intrinsics.checkNotNull(string);
        // Existence is checked in one of three ways: through a DocumentFile when isSafUri is true,
        // through getDocumentFile for paths under the stored prefix, and with java.io.File
        // otherwise.
        if (StorageHelper.isSafUri(activity, path)) {
            DocumentFile d;
            // An empty document name leaves d null, so z2 stays false.
            if (StorageHelper.getDocumentName(activity, path).length() == 0) {
                d = null;
            } else {
                Uri uri = StorageHelper.getDocumentUri(activity, path);
                d = DocumentFile.fromSingleUri(activity, uri);
            }
            if (d != null) {
                z2 = d.exists();
            }
        } else {
            if (string.length() > 0 && StringUtils.startsWith(path, string, false)) {
                DocumentFile documentFile = StorageHelper.getDocumentFile(activity, path, null);
                if (documentFile != null) {
                    z2 = documentFile.exists();
                }
            } else {
                z2 = new File(path).exists();
            }
        }
        if (z2 || StringUtils.startsWith(path, "content://", false)) {
            holder.registry = activity;
            LayoutInflater from2 = LayoutInflater.from(activity);
            holder.mPrimary = from2;
            holder.mSecondary = activity.getResources();
            if (from2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInflater");
                throw null;
            }
            View inflate2 = from2.inflate(com.ixvivia.R.layout.dialog_properties, null);
            View findViewById = inflate2.findViewById(com.ixvivia.R.id.properties_holder);
            Intrinsics.checkNotNull(findViewById);
            holder.context = (ViewGroup) findViewById;
            String fileName = StorageHelper.getFileName(path);
            boolean isDirectoryAt = StorageHelper.isDirectoryAt(activity, path);
            FileDirItem fileDirItem2 = new FileDirItem(path, fileName, isDirectoryAt, 0, 0L, 0L);
            boolean z3 = fileDirItem2.isDirectory;
            holder.addPropertyRow(com.ixvivia.R.string.name, 0, fileName);
            holder.addPropertyRow(com.ixvivia.R.string.path, 0, fileDirItem2.getParentPath());
            holder.addPropertyRow(com.ixvivia.R.string.size, com.ixvivia.R.id.properties_size, "…");
            DefaultFlags.dispatch(new FileInfoTask(fileDirItem2, activity, path, inflate2, holder));
            // Directories get child and file count rows. Otherwise the first matching type among
            // image, audio and video adds its rows, and a file of any other type gets none.
            if (z3) {
                holder.addPropertyRow(com.ixvivia.R.string.direct_children_count, com.ixvivia.R.id.properties_direct_children_count, "…");
                holder.addPropertyRow(com.ixvivia.R.string.files_count, com.ixvivia.R.id.properties_file_count, "…");
            } else if (StorageHelper.isImage(path)) {
                Point point = fileDirItem2.getDimensions(activity);
                if (point != null) {
                    holder.addPropertyRow(com.ixvivia.R.string.resolution, 0, TimeFormatter.formatResolution(point));
                }
            } else if (StorageHelper.isAudio(path)) {
                Integer duration = StorageHelper.getDuration(activity, path);
                // When no duration is found the row is left out rather than shown empty; the same
                // holds for each optional row below.
                String formatDuration = duration != null ? TimeFormatter.formatDuration(duration, false) : null;
                if (formatDuration != null) {
                    holder.addPropertyRow(com.ixvivia.R.string.duration, 0, formatDuration);
                }
                String title = StorageHelper.getTitle(activity, path);
                if (title != null) {
                    holder.addPropertyRow(com.ixvivia.R.string.song_title, 0, title);
                }
                String artist = StorageHelper.getArtist(activity, path);
                if (artist != null) {
                    holder.addPropertyRow(com.ixvivia.R.string.artist, 0, artist);
                }
                String album = fileDirItem2.getAlbum(activity);
                if (album != null) {
                    holder.addPropertyRow(com.ixvivia.R.string.album, 0, album);
                }
            } else if (StorageHelper.isVideo(path)) {
                Integer duration2 = StorageHelper.getDuration(activity, path);
                String formatDuration2 = duration2 != null ? TimeFormatter.formatDuration(duration2, false) : null;
                if (formatDuration2 != null) {
                    holder.addPropertyRow(com.ixvivia.R.string.duration, 0, formatDuration2);
                }
                Point point2 = fileDirItem2.getDimensions(activity);
                if (point2 != null) {
                    holder.addPropertyRow(com.ixvivia.R.string.resolution, 0, TimeFormatter.formatResolution(point2));
                }
                String artist2 = StorageHelper.getArtist(activity, path);
                if (artist2 != null) {
                    holder.addPropertyRow(com.ixvivia.R.string.artist, 0, artist2);
                }
                String album2 = fileDirItem2.getAlbum(activity);
                if (album2 != null) {
                    holder.addPropertyRow(com.ixvivia.R.string.album, 0, album2);
                }
            }
            // Directories format their modified time at once. Files get a placeholder row with the
            // last-modified id, and their EXIF data is read here.
            if (z3) {
                holder.addPropertyRow(com.ixvivia.R.string.last_modified, 0, TimeFormatter.formatTimestamp(fileDirItem2.getModified(activity), activity));
            } else {
                holder.addPropertyRow(com.ixvivia.R.string.last_modified, com.ixvivia.R.id.properties_last_modified, "…");
                try {
                    holder.readExifMetadata(path, activity);
                } catch (Exception e) {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    return;
                }
                String string2 = (wrapAppContext(activity).preferences).getString("app_id", "");
                Intrinsics.checkNotNull(string2);
                // removeSuffix drops a trailing .debug only if one is present. The MD5 row and its
                // task are added only when the result equals one fixed package name; otherwise no
                // hash is computed.
                if (StringUtils.removeSuffix(string2, ".debug").equals("com.simplemobiletools.filemanager.pro")) {
                    holder.addPropertyRow(com.ixvivia.R.string.md5, com.ixvivia.R.id.properties_md5, "…");
                    DefaultFlags.dispatch(new TrackTask(12, activity, path, inflate2));
                }
            }
            int adCounter2 = MediaHelper.adCounter;
            int theme2 = MediaHelper.getDialogTheme();
            AlertDialog baseDialog2 = new MaterialAlertDialogBuilder(activity, theme2).setPositiveButton(com.ixvivia.R.string.ok, null).create();
            baseDialog2.setTitle(com.ixvivia.R.string.properties);
            ActivityHelper.showDialog(activity, inflate2, baseDialog2, false, null, 60);
            TextView button2 = baseDialog2.getButton(-1);
            Intrinsics.checkNotNullExpressionValue(button2, "getButton(...)");
            button2.setTextColor(resolveThemeColor(android.R.attr.colorPrimary, activity));
            return;
        }
        String string3 = activity.getString(com.ixvivia.R.string.source_file_doesnt_exist);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        Toast.makeText(activity, String.format(string3, Arrays.copyOf(new Object[]{path}, 1)), Toast.LENGTH_SHORT).show();
    }

    public static final void setAnimationDirection(LottieAnimationView view, boolean reverse, int i) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A null tag means no direction has been applied to this view yet.
        boolean z = view.getTag() == null ? true : false;
        // The tag keeps the last direction as a Boolean, so a repeat call with the same value does
        // nothing, and the new colour i is not applied either.
        if (!Intrinsics.areEqual(view.getTag(), Boolean.valueOf(reverse))) {
            // The first call sets the speed and jumps to progress 1.0 for true or 0.0 for false
            // without playing; later calls play from the current frame. For example, a first call
            // with true sets speed 2.5 and progress 1.0, and a later call with false sets speed
            // -2.5 and plays.
            view.setSpeed(reverse ? 2.5f : -2.5f);
            if (z) {
                view.setProgress(reverse ? 1.0f : 0.0f);
            } else {
                view.playAnimation();
            }
            // The ** key path matches every layer, so the colour filter tints the whole animation.
            KeyPath dynamicProperties = new KeyPath("**");
            ColorFilter filter = LottieProperty.COLOR_FILTER;
            LottieValueCallback<ColorFilter> result = new LottieValueCallback<>(new SimpleColorFilter(i));
            view.addValueCallback(dynamicProperties, filter, result);
            view.setTag(Boolean.valueOf(reverse));
        }
    }

    /**
     * Applies the same whole-animation tint on every call, leaving speed, progress and tag
     * unchanged.
     */
    public static final void setAnimationColor(LottieAnimationView view, int i) {
        KeyPath dynamicProperties = new KeyPath("**");
        ColorFilter filter = LottieProperty.COLOR_FILTER;
        LottieValueCallback<ColorFilter> result = new LottieValueCallback<>(new SimpleColorFilter(i));
        view.addValueCallback(dynamicProperties, filter, result);
    }

    public static final void setStatusBarColorCompat(Activity activity, int color) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        activity.getWindow().setStatusBarColor(color);
        // Bit 8192 of the decor view's system UI flags is set when getColorTone returns that one
        // value and cleared otherwise. (flags | 8192) - 8192 clears the bit whether or not it was
        // set: flags 1 become 8193, then 1 again.
        if (TimeFormatter.getColorTone(color) == -13421773) {
            activity.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility() | 8192);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility((activity.getWindow().getDecorView().getSystemUiVisibility() | 8192) - 8192);
        }
    }

    public static final SongsDatabase getDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Double-checked locking: the outer check skips the lock once the database exists, and the
        // inner check stops two threads that both saw null from each building one. The lock is the
        // Kotlin class object of SongsDatabase.
        if (SongsDatabase.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(SongsDatabase.class)) {
                if (SongsDatabase.instance == null) {
                    // Building from the application context means the singleton does not hold the
                    // activity or service that first asked for it.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    RoomDatabase.Builder<SongsDatabase> databaseBuilder = Room.databaseBuilder(applicationContext, SongsDatabase.class, "songs.db");
                    // Room applies registered migrations in sequence to bring an older database
                    // file up to the current schema version.
                    databaseBuilder.addMigrations(SongsDatabase.MIGRATION_1_2);
                    databaseBuilder.addMigrations(SongsDatabase.MIGRATION_2_3);
                    databaseBuilder.addMigrations(SongsDatabase.MIGRATION_3_4);
                    databaseBuilder.addMigrations(SongsDatabase.MIGRATION_4_5);
                    databaseBuilder.addMigrations(SongsDatabase.MIGRATION_5_6);
                    databaseBuilder.addMigrations(SongsDatabase.MIGRATION_6_7);
                    databaseBuilder.addMigrations(SongsDatabase.MIGRATION_7_8);
                    databaseBuilder.addMigrations(SongsDatabase.MIGRATION_8_9);
                    databaseBuilder.addMigrations(SongsDatabase.MIGRATION_9_10);
                    databaseBuilder.addMigrations(SongsDatabase.MIGRATION_10_11);
                    SongsDatabase.instance = databaseBuilder.build();
                }
            }
        }
        SongsDatabase songsDatabase = SongsDatabase.instance;
        Intrinsics.checkNotNull(songsDatabase);
        return songsDatabase;
    }

    /**
     * All four accessors go through getDatabase, so whichever is called first builds the database.
     * When choosing one, go by the DAO call in the body, not by the accessor's name.
     */
    public static final TrackRepository getGenreDao(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getDatabase(context).trackDao();
    }

    public static final MediaInfoHolder getPlaylistDao(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getDatabase(context).artistDao();
    }

    public static final QueueManager getHistoryDao(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getDatabase(context).albumDao();
    }

    public static final CacheIndexStore getTrackDao(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return getDatabase(context).queueDao();
    }

    public static final String getSandboxDir(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // getExternalFilesDir returns null when shared storage is unavailable, which makes the
        // not-null check throw.
        File externalFilesDir = activity.getExternalFilesDir("");
        Intrinsics.checkNotNull(externalFilesDir);
        File file = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        // The path is returned with a trailing separator, ready for a file name to be appended,
        // whether or not mkdirs succeeded.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;
    }

    public static final long getMediaIdForPath(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        // Looks up the MediaStore row whose _data column equals the exact path and reads its _id.
        // A missing row, a null cursor or any exception during the query all give 0.
        String[] projection = {"_id"};
        Uri uri = StorageHelper.getMediaUri(context, path);
        String[] selectionArgs = {path};
        long mediaId = 0;
        try {
            Cursor query = context.getContentResolver().query(uri, projection, "_data = ?", selectionArgs, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        mediaId = CursorUtils.getLong(query, "_id");
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(query, th);
                        throw th2;
                    }
                }
                CloseableKt.closeFinally(query, null);
            }
        } catch (Exception unused) {
        }
        return mediaId;
    }

    /** Collects the paths of audio files under the given folder, recursing into subfolders. */
    public static final ArrayList findAudioFiles(File folder) {
        ArrayList paths = new ArrayList();
        // listFiles returns null for a path that is not a directory or on an I/O error, and this
        // returns an empty list.
        File[] files = folder.listFiles();
        if (files == null) {
            return paths;
        }
        for (File file : files) {
            if (!file.isDirectory()) {
                        String[] extensions = {".mp3", ".wav", ".wma", ".ogg", ".m4a", ".opus", ".flac", ".aac"};
                // The break adds each file at most once, even if several extensions could match.
                for (String extension : extensions) {
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "absolutePath");
                    if (StringUtils.endsWith(absolutePath, extension, true)) {
                        paths.add(file.getAbsolutePath());
                        break;
                    }
                }
            } else {
                // Subfolders are searched recursively, and their results are appended in the order
                // listFiles gives, which is not guaranteed.
                paths.addAll(findAudioFiles(file));
            }
        }
        return paths;
    }

    /**
     * Resolves every audio file under folderPath to a Track. It first matches the file's
     * MediaStore id against all stored tracks, then tries findSongByPath, and collects the paths
     * that neither resolves.
     */
    public static final void loadTracksFromFolder(Context context, String folderPath, boolean createFolder, Callback4 callback) {
        ArrayList findAudioFiles = findAudioFiles(new File(folderPath));
        ArrayList tracks = getGenreDao(context).getAll();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Iterator<String> it = findAudioFiles.iterator();
        while (it.hasNext()) {
            String path = it.next();
            long mediaIdForPath = getMediaIdForPath(context, path);
            boolean z = false;
            if (mediaIdForPath != 0) {
                Iterator it2 = tracks.iterator();
                Object found;
                while (true) {
                    if (it2.hasNext()) {
                        Object next = it2.next();
                        if (((Track) next).mediaStoreId == mediaIdForPath) {
                            found = next;
                            break;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                Track track = (Track) found;
                if (track != null) {
                    // The stored track found for this media id has its id reset to 0 before it is
                    // added to the result.
                    track.id = 0L;
                    arrayList.add(track);
                    z = true;
                }
            }
            // Reached when the path has no media id or no stored track has that id.
            if (!z) {
                Track b = new AppContextHelper(context, 3).findSongByPath(path);
                // A found song whose media id is 0 is treated like no result, so its path goes to
                // the unresolved list.
                if (b == null || b.mediaStoreId == 0) {
                    arrayList2.add(path);
                } else {
                    arrayList.add(b);
                }
            }
        }
        // Unresolved paths are scanned only when createFolder is true; that scan's TrackTask
        // carries folderPath and callback, and the callback is not invoked here. Otherwise the
        // callback gets the resolved tracks at once, and any unresolved paths are not included.
        if (!arrayList2.isEmpty() && createFolder) {
            StorageHelper.scanPaths(context, arrayList2, new TrackTask(2, context, folderPath, callback));
        } else {
            callback.invoke(arrayList);
        }
    }
}
