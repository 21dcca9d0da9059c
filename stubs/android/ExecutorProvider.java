package android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Google Mobile Ads SDK's executors: one background thread and the main thread. */
public final class ExecutorProvider {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    public static final Executor callingExecutor = command -> new Handler(Looper.getMainLooper()).post(command);
}
