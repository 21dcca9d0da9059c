/*
 * Wraps an Android Context to answer package-manager lookups, turn a file path into a Track
 * through the MediaStore audio table, tell whether the Binder caller is an instant app, and start
 * Open Measurement. Every method reads the single context field, so it must be set before any
 * call, either by a two-argument constructor or by assigning it directly. The int constructor
 * keeps the given context only for mode 3 and otherwise stores the application context.
 */
package android;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.WindowManager;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;
import com.iab.omid.library.applovin.Omid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AppContextHelper {
    /**
     * Shared by every method. The no-argument constructor leaves it null, so a caller must assign
     * it before use.
     */
    public Context context;

    public AppContextHelper() {
    }

    /**
     * Takes flags first and the package name second, the reverse of
     * PackageManager.getApplicationInfo. A package that is not installed surfaces as
     * NameNotFoundException.
     */
    public ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Queries MediaStore for audio rows whose _data matches the path and lets SongCursorMapper
     * fill the list. Every path still in the set after the queries becomes a Track built from file
     * tags. Returns the first track, or null when nothing was found.
     */
    public Track findSongByPath(String path) {
        ArrayList paths = Preconditions.arrayListOf(new String[]{path});
        Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ArrayList columns = Preconditions.arrayListOf(new String[]{"_id", "title", "artist", "_data", "duration", "album", "album_id"});
        if (DefaultFlags.supportsBucketName()) {
            columns.add("bucket_display_name");
        }
        // Handed to the cursor mapper along with the result list. Whatever it still holds after
        // the queries is built into fallback tracks below.
        HashSet<String> hashSet = new HashSet<>();
        Iterator it = paths.iterator();
        while (it.hasNext()) {
            hashSet.add((String) it.next());
        }
        ArrayList<Track> arrayList = new ArrayList<>(paths.size());
        Context context = this.context;
        // Display mode from preferences, defaulting to 2. It goes both to the cursor mapper and to
        // getDisplayText for the fallback tracks.
        int i = TrackActionsKt.wrapAppContext(context).preferences.getInt("show_filename", 2);
        // paths are queried in chunks of 50 selection arguments
        int size = paths.size() / 50;
        // The condition always holds, because size is a non-negative quotient, so the loop runs
        // size + 1 times. For example, 120 paths give size 2 and chunks [0,50), [50,100) and
        // [100,120).
        if (size >= 0) {
            int i2 = 0;
            while (true) {
                int i3 = i2 + 1;
                List chunk = paths.subList(i2 * 50, Math.min(i3 * 50, paths.size()));
                // Builds one placeholder per chunk element; for 3 paths this gives "_data IN
                // (?,?,?)". The max(...,0) keeps the repeat count from going negative.
                String selection = "_data IN (?" + StringsKt.repeat(",?", Math.max(chunk.size() - 1, 0)) + ")";
                String[] selectionArgs = (String[]) ((Collection) chunk).toArray(new String[0]);
                String[] projection = (String[]) columns.toArray(new String[0]);
                ToastUtils.query(this.context, contentUri, projection, selection, selectionArgs, new SongCursorMapper(i, arrayList, hashSet));
                // Stops after the chunk whose index equals size, which is the last, possibly
                // partial, chunk.
                if (i2 == size) {
                    break;
                }
                i2 = i3;
            }
        }
        for (String filePath : hashSet) {
            String title = ToastUtils.readTitle(context, filePath);
            String titleText = title == null ? "<unknown>" : title;
            String artist = ToastUtils.readArtist(context, filePath);
            Integer duration;
            // The fallback Track has zero ids and empty strings for the remaining text fields. Its
            // duration is 0 when the file's duration can't be read, and it ends with a fixed long.
            // Its title is then replaced by getDisplayText for the chosen mode.
            Track track = new Track(0L, 0L, titleText, artist == null ? "<unknown>" : artist, filePath, (duration = ToastUtils.readDuration(context, filePath)) != null ? duration.intValue() : 0, "", "", 0, 0, "", 262626L);
            track.setTitle(track.getDisplayText(i));
            arrayList.add(track);
        }
        return CollectionsKt.firstOrNull(arrayList);
    }

    /**
     * Reports whether the IPC caller is an instant app. A call from this same UID checks this app
     * itself. Otherwise, on Android O and later, the calling UID is mapped to a package name and
     * PackageManager is asked. Older versions, or a UID with no name, give false.
     */
    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        if (callingUid == myUid) {
            return InstantApps.isInstantApp(context);
        }
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    /**
     * Activates the ad SDK's Open Measurement once and reports whether it is active.
     */
    public Object ensureInitialized() {
        // Fails fast with IllegalArgumentException before activating Omid. The result returned is
        // a boxed Boolean.
        Context applicationContext = this.context.getApplicationContext();
        if (applicationContext == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        Omid.activate(applicationContext);
        return Omid.isActive();
    }

    /**
     * The byte argument only selects this overload; the context is stored exactly as given.
     */
    public AppContextHelper(Context context, byte b) {
        this.context = context;
    }

    /**
     * Mode 3 keeps the given context. Any other value stores its application context, which
     * outlives a single Activity.
     */
    public AppContextHelper(Context context, int i) {
        switch (i) {
            case 3:
                this.context = context;
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }
}
