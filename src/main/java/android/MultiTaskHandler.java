/*
 * Collects many unrelated single-method implementations in one class; the kind field, set by the
 * constructor, affects only toString. The main logic is download message routing: onMessage locks
 * on the task id, looks up the running tasks for that id, and asks tryConsume to give the snapshot
 * to the first task whose status allows the new status, logging when no task accepts it. Other
 * members log profile-install results, open and close ParcelFileDescriptors, set the data source
 * of a MediaMetadataRetriever, act as an empty media track source, and report unhandled RxJava
 * errors.
 */
package android;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.liulishuo.filedownloader.message.MessageSnapshot;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class MultiTaskHandler implements SampleStreamSource, DataOpener, ThrowableConsumer, CorruptionCallback, Logger2, DownloadMessageListener, RetrieverInitializer, ComponentFactory2, RequestFactory2, InstallResultCallback, DelayListener, TrackSource, JsonStreamConverter, Transformer4, ValueSupplier3, ProgressListener {
    /**
     * Set to 3 by the track-list constructor, 22 by the Context constructor, or the given id;
     * toString names only 15 and 17.
     */
    public final int kind;
    public static MultiTaskHandler instance;

    public MultiTaskHandler(ArrayList arrayList) {
        this.kind = 3;
        // The tracks list is only null-checked and is not kept.
        PullUpSheetContent.checkNotNull(arrayList, "tracks");
    }

    public MultiTaskHandler(Context context) {
        this.kind = 22;
        // The application context is fetched but not stored.
        context.getApplicationContext();
    }

    public MultiTaskHandler(int id) {
        this.kind = id;
    }

    /**
     * A thread with no looper gets null from myLooper, so this returns false for it.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public int skipData(long j) {
        return 0;
    }

    @Override
    public TrackOutput getTrack(int i, int i2) {
        // Every id and type gets a new discarding output, so samples written to it are dropped.
        return new DiscardingTrackOutput();
    }

    @Override
    public Object handleCorruption(CorruptionException exception) {
        // Rethrows the corruption exception unchecked through sneakyThrow instead of recovering,
        // so the method never returns a value.
        try {
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void logInstallResult(int i, Serializable serializable) {
        String resultCodeToString;
        // Maps the result code to its name; a code with no case, such as 9, gives an empty string.
        switch (i) {
            case 1:
                resultCodeToString = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultCodeToString = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultCodeToString = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultCodeToString = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultCodeToString = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultCodeToString = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultCodeToString = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultCodeToString = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultCodeToString = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultCodeToString = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                resultCodeToString = "";
                break;
        }
        // For codes 6, 7 and 8 the serializable is cast to Throwable and logged as an error, so it
        // must be a Throwable or null; other codes log at debug level and ignore it.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", resultCodeToString, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", resultCodeToString);
        }
    }

    @Override
    public void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onDelayChanged(int i, int i2) {
        // Only the first argument is posted, paired with the tag DELAY_CHANGE; the second is
        // ignored.
        Pair2 pair2 = new Pair2("DELAY_CHANGE", i);
        EventBus.getDefault().post(pair2);
    }

    @Override
    public void onMessage(MessageSnapshot messageSnapshot) {
        // The interned id string gives one shared lock object per task id, so snapshots for the
        // same id are handled one at a time while different ids can run in parallel.
        synchronized (Integer.toString(messageSnapshot.b).intern()) {
            ArrayList arrayList = DownloadTaskList.INSTANCE.getRunningTasks(messageSnapshot.b);
            if (arrayList.size() > 0) {
                ((RunningTask) arrayList.get(0)).getClass();
                if (!tryConsume(arrayList, messageSnapshot)) {
                    // Builds a diagnostic listing the id, the snapshot status, the task count and
                    // each task's status.
                    StringBuilder sb = new StringBuilder("The event isn't consumed, id:" + messageSnapshot.b + " status:" + ((int) messageSnapshot.l()) + " task-count:" + arrayList.size());
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        RunningTask task = (RunningTask) it.next();
                        sb.append(" | ");
                        task.getClass();
                        sb.append(task.origin.status);
                    }
                    Logs.log(4, this, null, sb.toString());
                }
            } else {
                // With no running task for the id, the snapshot is logged and dropped.
                Logs.log(4, this, null, "Receive the event %d, but there isn't any running task in the upper layer", Byte.valueOf(messageSnapshot.l()));
            }
        }
    }

    // Hands the snapshot to the first task whose current status accepts it.
    public boolean tryConsume(ArrayList list, MessageSnapshot snapshot) {
        // Pass 1: when there are several tasks and the snapshot status is -3, the first task whose
        // owner status is 0 or 3 takes it.
        if (list.size() > 1 && snapshot.l() == -3) {
            for (RunningTask task : (ArrayList<RunningTask>) list) {
                synchronized (task.lock) {
                    TaskMessageHandler handler = task.messageHandler;
                    RunningTask owner = handler.task;
                    owner.getClass();
                    if (owner.origin.status != 0 && owner.origin.status != 3) {
                        continue;
                    }
                    handler.update(snapshot);
                    Logs.log(3, this, null, "updateMoreLikelyCompleted");
                    return true;
                }
            }
        }
        // Pass 2: the first task whose handler status allows the snapshot status takes it; a task
        // at -2 that receives a positive status is claimed without being updated, yet still
        // returns true.
        for (RunningTask task : (ArrayList<RunningTask>) list) {
            synchronized (task.lock) {
                TaskMessageHandler handler = task.messageHandler;
                byte status = handler.status;
                byte nextStatus = snapshot.l();
                if (-2 != status || nextStatus <= 0) {
                    // Rejects the task when the status repeats (3 and 5 may repeat), when
                    // KeyData.isFinalStatus reports the current status as final, or when the
                    // snapshot is neither -2 nor -1 and is not an allowed next status: 0 to 10, 1
                    // to 6, 2 or 3 to -3, 3 or 5, 5 or 6 to 2 or 5, 10 to 11, 11 to -4, -3 or 1,
                    // and nothing from any other status. For example, status 1 with snapshot 6 is
                    // updated.
                    if (status != 3 && status != 5 && status == nextStatus || KeyData.isFinalStatus(status) || nextStatus != -2 && nextStatus != -1 && (status != 0
                            ? status != 1
                            ? status != 2 && status != 3
                            ? status != 5 && status != 6 ? status != 10 ? status != 11 || nextStatus != -4 && nextStatus != -3 && nextStatus != 1 : nextStatus != 11
                            : nextStatus != 2 && nextStatus != 5 : nextStatus != -3 && nextStatus != 3 && nextStatus != 5 : nextStatus != 6 : nextStatus != 10)) {
                        continue;
                    }
                    handler.update(snapshot);
                }
                Logs.log(3, this, null, "updateKeepFlow");
                return true;
            }
        }
        // Pass 3: a -4 snapshot goes to a task whose owner uses a directory path and whose handler
        // status is 2.
        if (-4 == snapshot.l()) {
            for (RunningTask task : (ArrayList<RunningTask>) list) {
                synchronized (task.lock) {
                    TaskMessageHandler handler = task.messageHandler;
                    RunningTask owner = handler.task;
                    owner.getClass();
                    if (!owner.pathAsDirectory || snapshot.l() != -4 || handler.status != 2) {
                        continue;
                    }
                    handler.update(snapshot);
                    Logs.log(3, this, null, "updateSampleFilePathTaskRunning");
                    return true;
                }
            }
        }
        // Pass 4: a lone task gets a last check with a looser table; several tasks that every pass
        // rejected fall through to false.
        if (list.size() == 1) {
            RunningTask task = (RunningTask) list.get(0);
            boolean consumed;
            synchronized (task.lock) {
                Logs.log(3, this, null, "updateKeepAhead");
                TaskMessageHandler handler = task.messageHandler;
                byte status = handler.status;
                byte nextStatus = snapshot.l();
                // Rejects repeats (again except 3 and 5), final statuses, moves from 1 to 6 into
                // 10 or 11, and these pairs: 1 to 0; 2 to 0, 1 or 6; 3 to 0, 1, 2 or 6; 5 to 1 or
                // 6; 6 to 0 or 1. For example, status 2 with snapshot 3 is updated.
                if (status != 3 && status != 5 && status == nextStatus || KeyData.isFinalStatus(status) || (status >= 1 && status <= 6 && nextStatus >= 10 && nextStatus <= 11 || (status != 1
                        ? status != 2
                        ? status != 3 ? status != 5 ? status == 6 && (nextStatus == 0 || nextStatus == 1) : nextStatus == 1 || nextStatus == 6
                        : nextStatus == 0 || nextStatus == 1 || nextStatus == 2 || nextStatus == 6 : nextStatus == 0 || nextStatus == 1 || nextStatus == 6 : nextStatus == 0))) {
                    consumed = false;
                } else {
                    handler.update(snapshot);
                    consumed = true;
                }
            }
            return consumed;
        }
        return false;
    }

    @Override
    public Object transform(CacheIndexSerializer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    /**
     * Every call sets the buffer flags to 4 and returns -4 without reading data; together with
     * isReady always true and skipData always 0, this source never delivers sample bytes.
     */
    @Override
    public int readInto(MultiTypeHolder multiTypeHolder, SampleBuffer buffer, int i) {
        buffer.flags = 4;
        return -4;
    }

    @Override
    public Flow2 createRequest(CountStateFlow countFlow) {
        LazyStartBlock block = new LazyStartBlock(countFlow, null);
        return new CallbackWrapper(block, 2);
    }

    @Override
    public Object openFileDescriptor(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public void setAssetDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Passing the descriptor's start offset and length limits the retriever to the asset's
        // byte range instead of the whole underlying file.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public Class getValueType() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void setSeekMap(SeekMap seekMap) {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public Object getValue() {
        ((FlagsImpl) (Flags) FlagHolder.supplier.get()).getClass();
        // Calling getClass on the value throws NullPointerException when the flag holds null, so
        // this method never returns null.
        Long l = (Long) FlagsImpl.flag.read();
        l.getClass();
        return l;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // The error is wrapped in OnErrorNotImplementedException before reaching ErrorPlugins; a
        // null throwable is replaced by a new NullPointerException as the cause.
        ErrorPlugins.onError(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + th, th == null ? new NullPointerException() : th));
    }

    @Override
    public void onResult(Object obj) {
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void release() {
    }

    /**
     * Both flag readers cast to FlagItem, so any other argument throws ClassCastException.
     */
    public int getFlags(Object obj) {
        return ((FlagItem) obj).flags;
    }

    @Override
    public Object toInputStream(JSONObject jSONObject) {
        // The JSON text is encoded with CharsetHolder.DEFAULT into an in-memory stream, so the
        // whole object is held in memory.
        return new ByteArrayInputStream(jSONObject.toString().getBytes(CharsetHolder.DEFAULT));
    }

    @Override
    public void onProgress(long j, String str) {
    }

    /**
     * Pairs with openFileDescriptor and getValueType: the value must be a ParcelFileDescriptor or
     * the cast fails.
     */
    @Override
    public void closeDescriptor(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    public boolean isFlagged(Object obj) {
        return ((FlagItem) obj).flagged;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 15:
                return "RectangleShape";
            case 17:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown
     * without being declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
