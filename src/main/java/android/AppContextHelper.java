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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Constructors set context, but the no-arg constructor leaves it null. Any method that reads
 * context needs it assigned first.
 */
public final class AppContextHelper implements ResultCallback14, TaskFactory, Provider6 {
    public Context context;

    public AppContextHelper() {
    }

    @Override // android.TaskFactory
    public TaskWorker createWorker(TaskRequest request) {
        // The request is ignored, and every call creates a new worker.
        return new ContextWorker(this.context, 2);
    }

    @Override // android.ResultCallback14
    public void onResult(CurveFitter curve) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        // Allows at most one thread, which exits after 15 seconds idle. The unbounded deque queues
        // extra tasks instead of rejecting them.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new TaggedRunnable(14, this, curve, threadPoolExecutor));
    }

    public ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public Track findSongByPath(String path) {
        ArrayList paths = Preconditions.arrayListOf(new String[]{path});
        Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ArrayList columns = Preconditions.arrayListOf(new String[]{"_id", "title", "artist", "_data", "duration", "album", "album_id"});
        // The bucket column is requested only where supportsBucketName holds.
        if (DefaultFlags.supportsBucketName()) {
            columns.add("bucket_display_name");
        }
        HashSet<String> hashSet = new HashSet<>();
        Iterator it = paths.iterator();
        while (it.hasNext()) {
            hashSet.add((String) it.next());
        }
        ArrayList<Track> arrayList = new ArrayList<>(paths.size());
        Context context = this.context;
        // show_filename defaults to 2 and selects the display text of each Track.
        int i = ((SharedPreferences) TrackActionsKt.wrapAppContext(context).preferences).getInt("show_filename", 2);
        // paths are queried in chunks of 50 selection arguments
        int size = paths.size() / 50;
        // The loop runs size + 1 times. Example: 120 paths give size 2 and chunks [0,50), [50,100)
        // and [100,120).
        if (size >= 0) {
            int i2 = 0;
            while (true) {
                int i3 = i2 + 1;
                List chunk = paths.subList(i2 * 50, Math.min(i3 * 50, paths.size()));
                // One placeholder per path. A chunk of 3 gives "_data IN (?,?,?)", with the paths
                // bound as selectionArgs.
                String selection = LogFormatter.join("_data IN (", CacheUtil.concat("?", StringUtils.repeat(",?", Math.max(chunk.size() - 1, 0))), ")");
                String[] selectionArgs = (String[]) ((Collection) chunk).toArray(new String[0]);
                String[] projection = (String[]) columns.toArray(new String[0]);
                ToastUtils.query(this.context, contentUri, projection, selection, selectionArgs, new SongCursorMapper(i, arrayList, hashSet));
                if (i2 == size) {
                    break;
                }
                i2 = i3;
            }
        }
        // Every path still in the set after the queries gets a Track built from the file's own
        // tags.
        for (String filePath : hashSet) {
            String title = ToastUtils.readTitle(context, filePath);
            // A missing title or artist becomes "<unknown>", and a missing duration becomes 0.
            String titleText = title == null ? "<unknown>" : title;
            String artist = ToastUtils.readArtist(context, filePath);
            Integer duration;
            Track track = new Track(0L, 0L, titleText, artist == null ? "<unknown>" : artist, filePath, (duration = ToastUtils.readDuration(context, filePath)) != null ? duration.intValue() : 0, "", "", 0, 0, "", 262626L);
            track.setTitle(track.getDisplayText(i));
            arrayList.add(track);
        }
        return (Track) ListUtils.firstItem(arrayList);
    }

    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        // A caller in this process is checked against this app. Other callers are looked up by
        // uid.
        if (callingUid == myUid) {
            return FileHelper.isInstantApp(context);
        }
        if (Assertions.supportsInstantApps()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid can return null, in which case the result is false.
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    public Object ensureInitialized() {
        SignalGate gate = MeasurementSdk.gate;
        Boolean initialized;
        // gate.signaled is set before the setup work, so every later call skips the setup and
        // reports true.
        if (gate.signaled) {
            initialized = Boolean.TRUE;
        } else {
            Context applicationContext = this.context.getApplicationContext();
            // Setup requires an application context and throws without one.
            if (applicationContext == null) {
                throw new IllegalArgumentException("Application Context cannot be null");
            }
            if (!gate.signaled) {
                gate.signaled = true;
                VolumeTracker volumeTracker = VolumeTracker.getInstance();
                Handler handler = new Handler();
                volumeTracker.observer = new VolumeObserver(handler, applicationContext, volumeTracker);
                LifecycleTracker lifecycleTracker = LifecycleTracker.INSTANCE;
                boolean isApplication = applicationContext instanceof Application;
                // Lifecycle callbacks can only be registered through an Application.
                if (isApplication) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleTracker);
                }
                CompatHelper.uiModeManager = (UiModeManager) applicationContext.getSystemService("uimode");
                WindowManager windowManager = DisplayInfo.windowManager;
                DisplayInfo.density = applicationContext.getResources().getDisplayMetrics().density;
                DisplayInfo.windowManager = (WindowManager) applicationContext.getSystemService("window");
                IntentFilter filter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                applicationContext.registerReceiver(new AppBroadcastReceiver(1), filter);
                ContextHolder.INSTANCE.context = applicationContext.getApplicationContext();
                ForegroundTracker foregroundTracker = ForegroundTracker.INSTANCE;
                // The foreground tracker is started at most once.
                if (!foregroundTracker.started) {
                    AppStateWatcher watcher = (AppStateWatcher) foregroundTracker.watcher;
                    if (isApplication) {
                        ((Application) applicationContext).registerActivityLifecycleCallbacks(watcher);
                    }
                    watcher.listener = foregroundTracker;
                    watcher.registered = true;
                    ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(processInfo);
                    boolean foreground;
                    // 100 is IMPORTANCE_FOREGROUND. A visible activity also counts as foreground.
                    if (processInfo.importance == 100 || watcher.hasVisibleActivity()) {
                        foreground = true;
                    } else {
                        foreground = false;
                    }
                    watcher.foreground = foreground;
                    watcher.notifyState(foreground);
                    foregroundTracker.foreground = watcher.foreground;
                    foregroundTracker.started = true;
                }
            }
            initialized = gate.signaled;
        }
        return initialized;
    }

    @Override // android.Provider6
    public Object get() {
        Context context = this.context;
        MaybeValue value = AppProvider.cachedValue;
        // Checked again under the AppProvider.class lock, so the value is computed at most once.
        if (value == null) {
            synchronized (AppProvider.class) {
                value = AppProvider.cachedValue;
                if (value == null) {
                    String type = Build.TYPE;
                    String tags = Build.TAGS;
                    FlagSource defaultSource = FlagSources.DEFAULT;
                    // Only eng or userdebug builds signed with dev-keys or test-keys get a real
                    // value. All others get AbsentValue.
                    if ((!type.equals("eng") && !type.equals("userdebug")) || (!tags.contains("dev-keys") && !tags.contains("test-keys"))) {
                        value = AbsentValue.INSTANCE;
                    } else {
                        // Device-protected storage stays readable before the user unlocks the
                        // device.
                        value = CeaUtil.forContext(!context.isDeviceProtectedStorage() ? context.createDeviceProtectedStorageContext() : context);
                    }
                    AppProvider.cachedValue = value;
                }
            }
        }
        return value;
    }

    /**
     * The byte parameter only selects this overload; the context is stored as given.
     */
    public AppContextHelper(Context context, byte b) {
        this.context = context;
    }

    public AppContextHelper(Context context, int i) {
        // Only 3 keeps the given context. Any other value stores its application context.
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
