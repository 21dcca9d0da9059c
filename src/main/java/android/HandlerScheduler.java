/*
 * RxJava Scheduler that runs work on an Android Handler. Direct tasks are posted to the handler
 * with a delay, and workers come from an executor that wraps the same handler.
 */
package android;

import android.os.Handler;

import androidx.core.os.ExecutorCompat;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Worker createWorker() {
        // Each call wraps the handler in a new executor, so worker tasks run on the handler's
        // thread.
        return Schedulers.from(ExecutorCompat.create(this.handler)).createWorker();
    }

    @Override
    public final Disposable scheduleDirect(Runnable action, long delay, TimeUnit unit) {
        if (action == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        Handler handler = this.handler;
        handler.postDelayed(action, unit.toMillis(delay));
        // Disposing removes pending posts of this exact Runnable instance; a task that has already
        // run is unaffected.
        return Disposables.fromAction(() -> handler.removeCallbacks(action));
    }
}
