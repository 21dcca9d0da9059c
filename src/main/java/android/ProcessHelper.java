/*
 * Collects the running processes that share the app's uid as ProcessInfo entries and picks out the
 * current one, building an entry itself when the system list lacks it. The class keeps no state
 * and implements many single-method interfaces, so each static instance can be passed wherever one
 * of them is expected. Besides the process lookup, its methods are small adapters: a bitrate
 * table, ByteBuffer and TreeMap factories, a byte-range copy, a float scaler, an executor wrapper
 * and helpers for a message's unknown-field set.
 */
package android;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessHelper implements ObjectFactory, Handler2, ScaledValueReader, SpanColor, PairConsumer, InstanceFactory, DataTypeProvider, ByteSlicer, ByteReader2, ValueSupplier2 {
    /**
     * Nineteen instances are created in the static block. With no fields, all of them behave the
     * same; only the interface a caller sees them through differs.
     */
    public static final ProcessHelper INSTANCE_P;
    public static final ProcessHelper INSTANCE_Q;
    public static final ProcessHelper INSTANCE_R;
    public static final ProcessHelper INSTANCE_S;
    public static final ProcessHelper INSTANCE_T;
    public static final ProcessHelper INSTANCE_U;
    public static final ProcessHelper INSTANCE_B;
    public static final ProcessHelper INSTANCE_C;
    public static final ProcessHelper INSTANCE_D;
    public static final ProcessHelper INSTANCE_F;
    public static final ProcessHelper INSTANCE_G;
    public static final ProcessHelper INSTANCE_H;
    public static final ProcessHelper INSTANCE_I;
    public static final ProcessHelper INSTANCE_J;
    public static final ProcessHelper INSTANCE_K;
    public static final ProcessHelper INSTANCE_L;
    public static final ProcessHelper INSTANCE_M;
    public static final ProcessHelper INSTANCE_N;
    public static final ProcessHelper INSTANCE_O;

    /**
     * Builds a ProcessInfo whose mainProcess is always false; each required field sets its
     * initBits flag (1 for pid, 2 and 4 for the rest) before build is called. getCurrentProcess
     * passes mask 12, and 12 & 4 = 4, so the importance argument is replaced by 0.
     */
    public static ProcessInfo newProcessInfo(ProcessHelper _this, String processName, int pid, int importance, int defaultsMask) {
        // bit 4 of the mask means the caller left the importance at its default
        int importanceValue = (defaultsMask & 4) != 0 ? 0 : importance;
        // Dereferencing _this makes a null receiver throw before any work is done.
        _this.getClass();
        Intrinsics.checkNotNullParameter(processName, "processName");
        ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder();
        processInfoBuilder.processName = processName;
        processInfoBuilder.pid = pid;
        processInfoBuilder.initBits = (byte) (processInfoBuilder.initBits | 1);
        processInfoBuilder.importance = importanceValue;
        processInfoBuilder.mainProcess = false;
        processInfoBuilder.initBits = (byte) (processInfoBuilder.initBits | 2);
        processInfoBuilder.initBits = (byte) (processInfoBuilder.initBits | 4);
        return processInfoBuilder.build();
    }

    /**
     * Returns one ProcessInfo per running process whose uid equals this app's uid. It marks as
     * main the entry whose name equals the application's processName.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        Iterable processes;
        Intrinsics.checkNotNullParameter(context, "context");
        int uid = context.getApplicationInfo().uid;
        String packageName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = (ActivityManager) ((systemService instanceof ActivityManager) ? systemService : null);
        if (activityManager != null) {
            processes = activityManager.getRunningAppProcesses();
        } else {
            processes = null;
        }
        // A missing ActivityManager and a null running list both fall back to VE.b instead of
        // failing.
        if (processes == null) {
            processes = VE.b;
        }
        ArrayList processList = Fm.a0(processes);
        ArrayList sameUidProcesses = new ArrayList();
        for (Object process : processList) {
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUidProcesses.add(process);
            }
        }
        ArrayList result = new ArrayList(Hm.V(sameUidProcesses));
        Iterator it = sameUidProcesses.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder();
            String processName = runningAppProcessInfo.processName;
            if (processName != null) {
                processInfoBuilder.processName = processName;
                processInfoBuilder.pid = runningAppProcessInfo.pid;
                processInfoBuilder.initBits = (byte) (processInfoBuilder.initBits | 1);
                processInfoBuilder.importance = runningAppProcessInfo.importance;
                processInfoBuilder.initBits = (byte) (processInfoBuilder.initBits | 2);
                processInfoBuilder.mainProcess = Intrinsics.areEqual(processName, packageName);
                processInfoBuilder.initBits = (byte) (processInfoBuilder.initBits | 4);
                result.add(processInfoBuilder.build());
            } else {
                // A single process with a null name makes the whole call throw instead of skipping
                // that entry.
                throw new NullPointerException("Null processName");
            }
        }
        return result;
    }

    /**
     * Fixed lookup from code to bitrate value. Codes 6 and 18 share 768000, and any unlisted code,
     * such as 13, 19 or anything below 5, throws IllegalArgumentException.
     */
    public static int getBitrateForCode(int i) {
        switch (i) {
            case 5:
                return 80000;
            case 6:
            case 18:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 20:
                return 63750;
        }
        throw new IllegalArgumentException();
    }

    public static int getSerializedSize(MessageSet messageSet) {
        return messageSet.getSerializedSize();
    }

    public static MessageSet getMessageInfo(Object message) {
        return ((GeneratedMessage2) message).unknownFields;
    }

    /**
     * Clears the mutable flag on the message's unknownFields set; a set already cleared is left
     * untouched.
     */
    public static void clearMessageFlag(Object message) {
        MessageSet messageSet = ((GeneratedMessage2) message).unknownFields;
        if (messageSet.mutable) {
            messageSet.mutable = false;
        }
    }

    @Override
    public final void accept(Object client, Object completionSource) {
        TaskRunner taskRunner = (TaskRunner) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
        LogTag logTag = ContextHolder.TAG;
        ((ServiceConnector) taskRunner.getService()).execute();
        taskCompletionSource.setResult(null);
    }

    @Override
    public final Class getType() {
        return ByteBuffer.class;
    }

    @Override
    public final float getDefaultValue() {
        return Float.NaN;
    }

    @Override
    public final byte[] readBytes(byte[] bytes, int offset, int length) {
        // Copies bytes[offset, offset + length). As Arrays.copyOfRange defines, a range running
        // past the end is zero-padded, and an offset beyond the array throws.
        return Arrays.copyOfRange(bytes, offset, offset + length);
    }

    @Override
    public final Object convert(Object value) {
        return (TextSource) value;
    }

    @Override
    public final long getDefaultTime() {
        int unit = TimeConstants.DEFAULT_UNIT;
        return TimeConstants.DEFAULT_TIME;
    }

    @Override
    public final Object scale(JsonReader2 jsonReader, float factor) {
        // Parses a float from the reader, scales it and rounds to the nearest int. For example,
        // 1.5 with factor 3 gives 4.5, which Math.round turns into 5.
        return Integer.valueOf(Math.round(JsonValueParser.parseFloat(jsonReader) * factor));
    }

    @Override
    public final Object wrap(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    /**
     * Takes the first same-uid entry whose pid equals this process's pid.
     */
    public final AbstractMarker2 getCurrentProcess(Context context) {
        String processName;
        Intrinsics.checkNotNullParameter(context, "context");
        int myPid = android.os.Process.myPid();
        Iterator it = getSameUidProcesses(context).iterator();
        AbstractMarker2 currentProcess;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((ProcessInfo) ((AbstractMarker2) next)).pid == myPid) {
                    currentProcess = (AbstractMarker2) next;
                    break;
                }
            } else {
                currentProcess = null;
                break;
            }
        }
        // the running list may not contain this process; build an entry for it instead
        if (currentProcess == null) {
            // Process.myProcessName needs API 33 and Application.getProcessName needs API 28.
            // Older versions, and a null name from the latter, use an empty name.
            if (Build.VERSION.SDK_INT >= 33) {
                processName = android.os.Process.myProcessName();
                Intrinsics.checkNotNullExpressionValue(processName, "{\n      Process.myProcessName()\n    }");
            } else if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
                processName = processName == null ? "" : processName;
            } else {
                processName = "";
            }
            currentProcess = newProcessInfo(this, processName, myPid, 0, 12);
        }
        return currentProcess;
    }

    @Override
    public final Object transform(CacheIndexSerializer cacheIndexSerializer) {
        // Fetches the Executor registered under the Executor2 qualifier and wraps it; a null
        // result fails the not-null check with an exception.
        Object instance = cacheIndexSerializer.getQualified(new QualifiedType(Executor2.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(instance, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return new ExecutorHolder((Executor) instance);
    }

    @Override
    public final Object construct() {
        // Returns a fresh empty TreeMap on every call, so callers never share a map.
        return new TreeMap();
    }

    static {
        INSTANCE_B = new ProcessHelper();
        INSTANCE_C = new ProcessHelper();
        INSTANCE_D = new ProcessHelper();
        INSTANCE_F = new ProcessHelper();
        INSTANCE_G = new ProcessHelper();
        INSTANCE_H = new ProcessHelper();
        INSTANCE_I = new ProcessHelper();
        INSTANCE_J = new ProcessHelper();
        INSTANCE_K = new ProcessHelper();
        INSTANCE_L = new ProcessHelper();
        INSTANCE_M = new ProcessHelper();
        INSTANCE_N = new ProcessHelper();
        INSTANCE_O = new ProcessHelper();
        INSTANCE_P = new ProcessHelper();
        INSTANCE_Q = new ProcessHelper();
        INSTANCE_R = new ProcessHelper();
        INSTANCE_S = new ProcessHelper();
        INSTANCE_T = new ProcessHelper();
        INSTANCE_U = new ProcessHelper();
    }
}
