package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.core.os.OperationCanceledException;

import com.lornerex.videoplayer.extra.MyApplication;
import com.androidnetworking.error.ANError;
import com.google.android.gms.internal.ads.zzbxu;
import com.google.android.gms.internal.ads.zzhcd;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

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

    public BackgroundTask2(BackgroundTask3 task) {
        this.kind = 3;
        this.owner = task;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0: {
                Boolean enabled = (Boolean) this.input;
                boolean send = enabled;
                DownloadTaskManager manager = (DownloadTaskManager) this.owner;
                Task task;
                if (!send) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    AlbumBinding controller = (AlbumBinding) manager.secondary;
                    MarkerFileFilter filter = AlbumBinding.MARKER_FILTER;
                    for (File file : (List<File>) CrashFileStore.toList(((File) ((CrashFileStore) controller.fileStore).rootDir).listFiles(filter))) {
                        file.delete();
                    }
                    controller = (AlbumBinding) manager.secondary;
                    CrashFileStore fileStore = ((ReportPersistence) ((ReportCoordinator) controller.reportingCoordinator).persistence).fileStore;
                    ReportPersistence.deleteFiles(CrashFileStore.toList(((File) fileStore.reportsDir).listFiles()));
                    ReportPersistence.deleteFiles(CrashFileStore.toList(((File) fileStore.priorityReportsDir).listFiles()));
                    ReportPersistence.deleteFiles(CrashFileStore.toList(((File) fileStore.nativeReportsDir).listFiles()));
                    ((TaskCompletionSource) controller.unsentReportsHandled).trySetResult(null);
                    task = Tasks.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean approved = enabled;
                    CollectionArbiter arbiter = (CollectionArbiter) ((AlbumBinding) manager.secondary).dataCollectionArbiter;
                    if (!approved) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource) arbiter.approvalTask).trySetResult(null);
                    Executor executor = (Executor) ((ItemFolderGridBinding) ((AlbumBinding) manager.secondary).worker).executor;
                    ItemList continuation = new ItemList(6, this, executor, false);
                    task = ((Task) manager.settingsTask).onSuccessTask(executor, continuation);
                }
                return task;
            }
            case 1: {
                AlbumBinding.updateState((AlbumBinding) this.owner, (String) this.input, Boolean.FALSE);
                return null;
            }
            case 2: {
                return Track3.resolve((Track3) this.owner, (ServiceLocator3) this.input);
            }
            case 3: {
                BackgroundTask3 task = (BackgroundTask3) this.owner;
                AtomicBoolean taskInvoked = task.taskInvoked;
                AtomicBoolean cancelled = task.cancelled;
                taskInvoked.set(true);
                Object result = null;
                try {
                    android.os.Process.setThreadPriority(10);
                    try {
                        result = task.loader.loadInBackground();
                    } catch (OperationCanceledException e) {
                        if (!cancelled.get()) {
                            throw e;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    cancelled.set(true);
                    throw e;
                } finally {
                    task.postResult(result);
                }
                return result;
            }
            case 4: {
                SubtitleItem item = (SubtitleItem) this.input;
                File file = new File(MyApplication.appInstance.getFilesDir(), item.path);
                try {
                    if ((ANError) AdsConstants.fetch(item.url, file.getParent(), file.getName()).execute().getResponse().error != null) {
                        throw new Exception("Download fail");
                    }
                    String name = ((File) this.owner).getName();
                    char separator = FileNameHelper.systemSeparator;
                    String baseName = null;
                    if (name != null) {
                        int length = name.length();
                        for (int i = 0; i < length; ++i) {
                            if (name.charAt(i) == '\u0000') {
                                throw new IllegalArgumentException("Null byte present in file/path name. There are no known legitimate use cases for such data, but several injection attacks may use it");
                            }
                        }
                        String fileName = name.substring(Math.max(name.lastIndexOf(47), name.lastIndexOf(92)) + 1);
                        int nameLength = fileName.length();
                        for (int i = 0; i < nameLength; ++i) {
                            if (fileName.charAt(i) == '\u0000') {
                                throw new IllegalArgumentException("Null byte present in file/path name. There are no known legitimate use cases for such data, but several injection attacks may use it");
                            }
                        }
                        int extensionIndex = fileName.lastIndexOf(46);
                        if (Math.max(fileName.lastIndexOf(47), fileName.lastIndexOf(92)) > extensionIndex) {
                            extensionIndex = -1;
                        }
                        baseName = extensionIndex == -1 ? fileName : fileName.substring(0, extensionIndex);
                    }
                    File outputFile = new File(MyApplication.appInstance.getFilesDir(), baseName + "." + item.extension);
                    // unpack the downloaded gzip file into the output file
                    try (GZIPInputStream stream = new GZIPInputStream(new FileInputStream(file))) {
                        FileRemover.copy(stream, outputFile);
                    }
                    return outputFile.getPath();
                } catch (Exception exception) {
                    throw new Exception(exception);
                } finally {
                    file.delete();
                }
            }
            case 5: {
                Cursor cursor = DbUtil.query((SqlDatabase) ((DownloadDatabaseHolder) this.owner).database, (FileQuerySpec) this.input);
                try {
                    int n = ColumnIndexes.getColumnIndex(cursor, "fileId");
                    int n5 = ColumnIndexes.getColumnIndex(cursor, "lastUsedDate");
                    int n6 = ColumnIndexes.getColumnIndex(cursor, "filePath");
                    int n7 = ColumnIndexes.getColumnIndex(cursor, "duration");
                    int n8 = ColumnIndexes.getColumnIndex(cursor, "subtitleSource");
                    int n9 = ColumnIndexes.getColumnIndex(cursor, "subtitleIndex");
                    int n10 = ColumnIndexes.getColumnIndex(cursor, "lastSubtitlePath");
                    int n11 = ColumnIndexes.getColumnIndex(cursor, "subtitleDelay");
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
                Cursor cursor = DbUtil.query((SqlDatabase) ((FileStoreSettings) this.owner).database, (FileQuerySpec) this.input);
                try {
                    int n = ColumnIndexes.getColumnIndex(cursor, "id");
                    int n14 = ColumnIndexes.getColumnIndex(cursor, "name");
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
            case 7: {
                Future loadFuture = ((TaskHolder) this.input).loadFuture;
                if (loadFuture != null) {
                    loadFuture.get();
                }
                ResultBox result = ((TaskHolder) this.input).result;
                if (result != null) {
                    try {
                        Target target = (Target) this.owner;
                        synchronized (target) {
                            ((Target) this.owner).accept(result.value(), Mode.DEFAULT);
                        }
                    }
                    catch (zzhcd | NullPointerException exception) {
                        // failures while applying the result are ignored
                    }
                }
                return null;
            }
            case 8: {
                return ((SignalProvider) this.input).getClickSignals((String) this.owner);
            }
            case 9: {
                AdInfo adInfo;
                ContextHolder holder = (ContextHolder) this.owner;
                WeakHashMap cache = (WeakHashMap) holder.cache;
                Context context = (Context) this.input;
                CachedInfo cached = (CachedInfo) cache.get(context);
                if (cached != null) {
                    long expiry = cached.timestamp + (Long) FlagHolder.instance.getValue();
                    if (expiry >= System.currentTimeMillis()) {
                        adInfo = new InfoBuilder(context, cached.data).build();
                        ((WeakHashMap) holder.cache).put(context, new CachedInfo(adInfo));
                        return adInfo;
                    }
                }
                adInfo = new InfoBuilder(context).build();
                ((WeakHashMap) holder.cache).put(context, new CachedInfo(adInfo));
                return adInfo;
            }
            case 10: {
                return (String) ((ServiceProxy) this.input).invoke((Context) this.owner, "getAppInstanceId");
            }
            case 11: {
                boolean bl;
                SharedPreferences sharedPreferences;
                Context context = (Context) this.owner;
                Context context3 = (Context) this.input;
                if (context3 != null) {
                    AdLog.log("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = context3.getSharedPreferences("admob_user_agent", 0);
                    bl = false;
                } else {
                    AdLog.log("Attempting to read user agent from local cache.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                    bl = true;
                }
                String string = sharedPreferences.getString("user_agent", "");
                String string8 = string;
                if (TextUtils.isEmpty((CharSequence)string)) {
                    AdLog.log("Reading user agent from WebSettings");
                    string8 = WebSettings.getDefaultUserAgent((Context) context);
                    if (bl) {
                        sharedPreferences.edit().putString("user_agent", string8).apply();
                        AdLog.log("Persisting user agent.");
                    }
                }
                return string8;
            }
            case 12: {
                AdSession session = (AdSession) this.input;
                session.readyState.set(Boolean.TRUE);
                AdRequestBuilder builder = (AdRequestBuilder) this.owner;
                builder.setEnabled(true);
                session.publisher.dispatch(builder.build());
                return null;
            }
            case 13: {
                ItemFolderGridBinding binding = (ItemFolderGridBinding) this.input;
                zzbxu response = (zzbxu) this.owner;
                ServiceFactory factory = (ServiceFactory) binding.factory;
                Object lock = factory.lock;
                SettableResult future;
                synchronized (lock) {
                    if (factory.started) {
                        future = factory.future;
                    } else {
                        factory.started = true;
                        factory.response = response;
                        factory.callbackHolder.start();
                        factory.future.addListener(new Callback3(factory, 3), ThreadPools.defaultPool);
                        Scheduler.schedule(factory.scheduler, factory.future, factory.callback);
                        future = factory.future;
                    }
                }
                long l = ((Integer) AdsSettings.instance.flags.get(FlagRegistry.AD_TIMEOUT)).intValue();
                return (StreamAndMetadata) future.delegate.get(l, TimeUnit.SECONDS);
            }
            case 14: {
                return ((ProviderHolder) this.input).provider.createSignals((Context) this.owner);
            }
            case 15: {
                Builder2 result = ((ServiceFactory) ((AdFactory) this.input).factory).build((zzbxu) this.owner);
                long l = ((Integer) AdsSettings.instance.flags.get(FlagRegistry.AD_TIMEOUT)).intValue();
                return (StreamAndMetadata) ((SettableResult) result).delegate.get(l, TimeUnit.SECONDS);
            }
            case 16: {
                Future second;
                return new CombinedResult((FirstResult) ((Builder2) this.input).get(),
                        ((SecondResult) (second = (Builder2) this.owner).get()).extra,
                        ((SecondResult) second.get()).flag);
            }
            case 17: {
                JSONArray array = new JSONArray();
                Iterator iterator = ((List) this.input).iterator();
                while (iterator.hasNext()) {
                    Future future = (Builder2) iterator.next();
                    if ((JSONObject) future.get() == null) continue;
                    array.put(future.get());
                }
                if (array.length() != 0) return new JsonResult(array.toString(), 3, (Bundle) this.owner);
                return null;
            }
            case 18: {
                MeasurementHolder holder = (MeasurementHolder) this.owner;
                holder.service.ensureInit();
                return new zzaj(holder.service.fetch(((zzo) this.input).b));
            }
            case 19: {
                MeasurementHolder holder = (MeasurementHolder) this.owner;
                holder.service.ensureInit();
                MeasurementStore session = holder.service.session;
                AnalyticsService.check(session);
                return session.fetch((String) this.input);
            }
            case 20: {
                Object config = JsRuntimeConfig.config;
                String string = ((Context) this.owner).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings settings = (WebSettings) this.input;
                settings.setDatabasePath(string);
                settings.setDatabaseEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setDisplayZoomControls(false);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
                if ((Boolean) AdsSettings.instance.flags.get(FlagRegistry.TEXT_ZOOM)) {
                    settings.setTextZoom(100);
                }
                settings.setAllowContentAccess(false);
                return Boolean.TRUE;
            }
            default: {
                zzo zzo2 = (zzo) this.input;
                String string = zzo2.b;
                FutureUtils.requireNotEmpty(string);
                AnalyticsService service = (AnalyticsService) this.owner;
                ConsentSettings settings = service.getSettings(string);
                ConsentType type = ConsentType.ANALYTICS_STORAGE;
                Object result = null;
                if (settings.has(type) && ConsentSettings.of(100, zzo2.x).has(type)) {
                    result = service.fetchInstanceId(zzo2).getResult();
                } else {
                    service.getLogger().warnings.warn("Analytics storage consent denied. Returning null app instance id");
                }
                return result;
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
                ((FileQuerySpec) this.input).release();
                return;
            }
            case 6:
        }
        ((FileQuerySpec) this.input).release();
    }
}
