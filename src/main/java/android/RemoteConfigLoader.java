/*
 * Loads and caches a config object that a background task reads from ConfigStorage. getFetchTask
 * starts the read on the executor and keeps reusing that task until it fails. getCachedConfig
 * returns a finished successful result at once, or otherwise blocks until one is ready.
 * activateConfig writes a new config on the executor, then hands it to ConfigCacheUpdater.
 */
package android;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RemoteConfigLoader {
    public static final HashMap cache = new HashMap();
    /**
     * Executor on which awaitTask's listeners are called.
     */
    public static final ActivityCallback cacheExecutor = new ActivityCallback(2);
    public final Executor executor;
    public Task fetchTask;
    public final ConfigStorage storage;

    public RemoteConfigLoader(Executor executor, ConfigStorage appState) {
        this.executor = executor;
        this.storage = appState;
        this.fetchTask = null;
    }

  /**
   * Blocks until the task finishes or 5 units of timeUnit pass. The count is fixed and only the
   * unit comes from the caller, so SECONDS means 5 seconds.
   */
  public static Object awaitTask(Task task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {

        AwaitCallback awaitCallback = new AwaitCallback(10);
        ActivityCallback executor = cacheExecutor;
      // One callback is registered for success, failure and cancellation, and the wait below reads
      // its latch.
      task.addOnSuccessListener(executor, awaitCallback);
      task.addOnFailureListener(executor, awaitCallback);
      task.addOnCanceledListener(executor, awaitCallback);
        if (!((CountDownLatch) awaitCallback.latch).await(5L, timeUnit)) {
            throw new TimeoutException("Task await timed out.");
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        // A task that ends without success surfaces as an ExecutionException around the task's
        // exception.
        throw new ExecutionException(task.getException());
    }


    public final synchronized Task getFetchTask() {
            Task task = this.fetchTask;
            // A new read starts when none exists or the last one finished unsuccessfully. A
            // running or successful task is shared, so concurrent callers wait on the same read.
            if (task == null || (task.isComplete() && !this.fetchTask.isSuccessful())) {
                Executor executor = this.executor;
                ConfigStorage appState = this.storage;
                Objects.requireNonNull(appState);
                this.fetchTask = Tasks.call(executor, new VideoLoadTask(appState, 0));
            }
        return this.fetchTask;
    }

    /**
     * Note: this function is blocking.
     * @return {@link ExperimentConfig} instance, or null in case of any errors.
     */
    public final ExperimentConfig getCachedConfig() {
        synchronized (this) {
            Task task = this.fetchTask;
            // Fast path: a finished, successful read is returned under the lock without waiting.
            if (task != null && task.isSuccessful()) {
                return (ExperimentConfig) this.fetchTask.getResult();
            }

        }
        // The wait runs outside the lock, so other threads can use this object while this one
        // blocks. Interruption, failure and timeout are logged and give null.
        try {
            return (ExperimentConfig) awaitTask(getFetchTask(), TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
            return null;
        }
    }

    public final Task activateConfig(ExperimentConfig experimentConfig) {
        ConfigWriteTask writeTask = new ConfigWriteTask(this, 0, experimentConfig);
        Executor executor = this.executor;
        // The cache updater runs only after the write succeeds. A failed write fails the returned
        // task, and the updater is skipped.
        return Tasks.call(executor, writeTask).onSuccessTask(executor, new ConfigCacheUpdater(this, experimentConfig));
    }
}
