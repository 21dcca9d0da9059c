/*
 * Wires up a recovery dialog once it reports ready. onReady casts the four untyped fields to the
 * fragment, view binding, context and dialog. It then attaches a focus handler to the URL input
 * and starts a task through an RxJava Completable chain. Last, it sets click listeners on the
 * close and confirm buttons, both of which hold the dialog.
 */
package android;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableDelay;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DebuggerCallbacks implements ReadyListener {
    /**
     * All four fields are typed Object and are cast only in onReady, so a wrong argument fails
     * with ClassCastException there rather than at construction.
     */
    public final Object parent;
    public final Object binding;
    public final Object activityContext;
    public final Object sdk;

    public DebuggerCallbacks(Object parent, Object binding, Object activityContext, Object sdk) {
        this.parent = parent;
        this.binding = binding;
        this.activityContext = activityContext;
        this.sdk = sdk;
    }

    @Override
    public void onReady() {
        WebViewFragment webViewFragment = (WebViewFragment) this.parent;

        final RecoveryBinding recoveryBinding = (RecoveryBinding) this.binding;

        AppCompatEditText editText = recoveryBinding.urlInput;
        editText.setOnFocusChangeListener(new FocusChangeHandler(recoveryBinding, 4));

        final Context context = (Context) activityContext;
        DispatchCallback runnable = new DispatchCallback(recoveryBinding, 15, context);

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        Scheduler mainScheduler = MainThread.mainExecutor;
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        // The chain is built innermost first: the action wraps the DispatchCallback, observeOn
        // targets the main-thread scheduler, and delay waits 300 ms on the computation scheduler.
        TaskDispatcher dispatcher = new TaskDispatcher(runnable, 8);

        CompletableFromAction emitter = new CompletableFromAction(dispatcher);
        try {
            CompletableObserveOn observer = new CompletableObserveOn(emitter, mainScheduler);
            try {
                CompletableDelay timedObserver = new CompletableDelay(observer, 300L, timeUnit, scheduler, false);
                try {
                    // CompletableFromAction runs its action during subscribe on the calling
                    // thread, so the wrapped task starts here. observeOn and the 300 ms delay
                    // apply only to the completion signal, which reaches an observer that ignores
                    // it.
                    timedObserver.subscribe(new EmptyCompletableObserver());
                } catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                } catch (Throwable unsubscribeThrowable) {
                    // Follows RxJava's subscribe contract: a NullPointerException passes straight
                    // through and fatal errors are rethrown by throwIfFatal. Any other throwable
                    // is reported to RxJavaPlugins.onError and then rethrown as a
                    // NullPointerException with the original as its cause.
                    Exceptions.throwIfFatal(unsubscribeThrowable);
                    RxJavaPlugins.onError(unsubscribeThrowable);
                    NullPointerException caughtUnsubscribeThrowable = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    caughtUnsubscribeThrowable.initCause(unsubscribeThrowable);
                    throw caughtUnsubscribeThrowable;
                }
            } catch (NullPointerException nullPointerException2) {
                // Each outer layer repeats the same handling, so a NullPointerException already
                // wrapped by an inner layer is rethrown untouched rather than wrapped again.
                throw nullPointerException2;
            } catch (Throwable subscribeThrowable) {
                Exceptions.throwIfFatal(subscribeThrowable);
                RxJavaPlugins.onError(subscribeThrowable);
                NullPointerException caughtSubscribeThrowable = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                caughtSubscribeThrowable.initCause(subscribeThrowable);
                throw caughtSubscribeThrowable;
            }
        } catch (NullPointerException nullPointerException3) {
            throw nullPointerException3;
        } catch (Throwable subscribeSafeThrowable) {
            Exceptions.throwIfFatal(subscribeSafeThrowable);
            RxJavaPlugins.onError(subscribeSafeThrowable);
            NullPointerException caughtSubscribeSafeThrowable = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            caughtSubscribeSafeThrowable.initCause(subscribeSafeThrowable);
            throw caughtSubscribeSafeThrowable;
        }

        // ClickDispatcher kind 13 on the close button and ClickActionListener on the confirm
        // button both keep the dialog; the confirm listener also gets the fragment, binding and
        // context.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) sdk;
        ClickDispatcher onBack = new ClickDispatcher(dialog, 13);
        AppCompatImageView imageView = recoveryBinding.closeButton;
        imageView.setOnClickListener(onBack);

        ClickActionListener clickAction = new ClickActionListener(webViewFragment, recoveryBinding, context, dialog);
        MaterialButton button = recoveryBinding.confirmButton;
        button.setOnClickListener(clickAction);
    }
}
