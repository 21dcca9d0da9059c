/*
 * Wraps an AsyncJob as a Runnable for a shared thread pool and sends results back to the Android
 * main thread. The constructor builds a notifier and a TaskFuture that both point back to this
 * task. run() only calls the job's execute(). postResult() pairs a value with this task in a
 * TaskResult and posts it as message 1 to the main-thread handler.
 */
package android;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask3 implements Runnable {
    /**
     * Five core threads and at most 128. Ten tasks can wait in the queue before threads beyond the
     * core five are added, and extra threads stop after one idle second.
     */
    public static final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, new LinkedBlockingQueue(10), new NamedThreadFactory(1));
    public static MainThreadHandler mainHandler;
    public final AtomicBoolean started;
    public final AtomicBoolean finished;
    public final BackgroundTask2 notifier;
    public final AsyncJob job;
    public final TaskFuture callbacks;
    public final CountDownLatch readyLatch;
    public volatile int state;

    public BackgroundTask3(AsyncJob asyncJob) {
        this.job = asyncJob;
        this.state = 1;
        this.started = new AtomicBoolean();
        this.finished = new AtomicBoolean();
        this.notifier = new BackgroundTask2(this);
        this.callbacks = new TaskFuture(this, this.notifier);
        this.readyLatch = new CountDownLatch(1);
    }

    public final void postResult(Object obj) {
        MainThreadHandler handler;
        // The main-thread handler is created lazily and shared by all tasks.
        synchronized (BackgroundTask3.class) {
            if (mainHandler == null) {
                mainHandler = new MainThreadHandler(Looper.getMainLooper(), 0, false);
            }
            handler = mainHandler;
        }
        // The message is queued, so the handler receives the result later on the main looper, not
        // during this call.
        handler.obtainMessage(1, new TaskResult(this, obj)).sendToTarget();
    }

    @Override
    public final void run() {
        this.job.execute();
    }
}
