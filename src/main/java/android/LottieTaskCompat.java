/*
 * Holds a single value-or-error result and delivers it to success or failure listeners on the main
 * thread. The result arrives in one of three ways: from a ready composition, by running a Callable
 * inline, or in the background through a LottieFutureTask on the shared pool, which gets this
 * object as its owner. setResult may succeed only once. A listener added after the result exists
 * is called at once on the adding thread and still kept. Delivery iterates a snapshot taken under
 * the object's lock.
 */
package android;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LottieTaskCompat {
    /**
     * Cached pool: it creates threads on demand and reuses idle ones, so several loads can run in
     * parallel.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new LottieThreadFactory());
    public final Handler mainHandler;
    public final LinkedHashSet successListeners = new LinkedHashSet(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet(1);
    /**
     * Volatile, so a result written on a worker thread is visible to main-thread delivery and to
     * listener registration.
     */
    public volatile ValueOrError result = null;

    public LottieTaskCompat(AnimationComposition animationComposition) {
        Handler handler = new Handler(Looper.getMainLooper());
        this.mainHandler = handler;
        setResult(new ValueOrError(animationComposition));
    }

    public final synchronized void addFailureListener(ResultListener nativeAdViewHolder) {
        Throwable th;
        ValueOrError valueOrError = this.result;
        if (valueOrError != null && (th = valueOrError.error) != null) {
            nativeAdViewHolder.onResult(th);
        }
        this.failureListeners.add(nativeAdViewHolder);
    }

    public final synchronized void addSuccessListener(ResultListener resultListener) {
        Object obj;
        ValueOrError valueOrError = this.result;
        if (valueOrError != null && (obj = valueOrError.value) != null) {
            resultListener.onResult(obj);
        }
        this.successListeners.add(resultListener);
    }

    /**
     * A value takes precedence. When the value is non-null only success listeners run; otherwise
     * failure listeners get the error, and with none registered the error is only logged.
     */
    public final void notifyListeners() {
        ValueOrError valueOrError = this.result;
        if (valueOrError == null) {
            return;
        }
        Object obj = valueOrError.value;
        if (obj != null) {
            synchronized (this) {
                // Copying lets a callback add listeners on the same thread without
                // ConcurrentModificationException.
                ArrayList arrayList = new ArrayList(this.successListeners);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((ResultListener) arrayList.get(i)).onResult(obj);
                }
            }
            return;
        }
        Throwable th = valueOrError.error;
        synchronized (this) {
            ArrayList arrayList2 = new ArrayList(this.failureListeners);
            if (arrayList2.isEmpty()) {
                LottieLog.warning("Lottie encountered an error but no failure listener was added:", th);
            } else {
                int size2 = arrayList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((ResultListener) arrayList2.get(i2)).onResult(th);
                }
            }
        }
    }

    public final void setResult(ValueOrError valueOrError) {
        // A second call throws IllegalStateException. For example, the composition constructor has
        // already set the result, so nothing can set it again.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = valueOrError;
        // On the main looper listeners run inline; from any other thread, delivery is posted to
        // mainHandler as a MainThreadNotifier.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyListeners();
            return;
        }
        MainThreadNotifier runnable = new MainThreadNotifier(this, 24);
        Handler handler = this.mainHandler;
        handler.post(runnable);
    }

    public LottieTaskCompat(Callable callable, boolean z) {
        Handler handler = new Handler(Looper.getMainLooper());
        this.mainHandler = handler;
        // When z is false the callable runs on EXECUTOR. When z is true it runs on the calling
        // thread, and any Throwable it throws becomes an error result.
        if (!z) {
            Executor executor = EXECUTOR;
            LottieFutureTask lottieFutureTask = new LottieFutureTask(callable);
            lottieFutureTask.owner = this;
            executor.execute(lottieFutureTask);
            return;
        }
        try {
            ValueOrError valueOrError = (ValueOrError) callable.call();
            setResult(valueOrError);
        } catch (Throwable th) {
            setResult(new ValueOrError(th));
        }
    }
}
