package android;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DebuggerCallbacks implements ReadyListener, com.applovin.impl.r.b, com.applovin.impl.ec.a {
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
    public void a(Activity activity) {
        com.applovin.impl.x.b((com.applovin.impl.dc) this.parent, (com.applovin.impl.z) this.binding, (com.applovin.impl.a0) this.activityContext, (com.applovin.impl.sdk.j) this.sdk, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public void a(com.applovin.impl.lb lbVar, com.applovin.impl.dc dcVar) {
        com.applovin.impl.x.c((com.applovin.impl.x) this.parent, (com.applovin.impl.sdk.j) this.binding, (com.applovin.impl.z) this.activityContext, (com.applovin.impl.a0) this.sdk, lbVar, dcVar);
    }

    @Override
    public void onReady() {
        WebViewFragment webViewFragment = (WebViewFragment) this.parent;

        final RecoveryBinding recoveryBinding = (RecoveryBinding) this.binding;

        AppCompatEditText editText = (AppCompatEditText) recoveryBinding.input;
        editText.setOnFocusChangeListener(new FocusChangeHandler(recoveryBinding, 4));

        final Context context = (Context) activityContext;
        DispatchCallback runnable = new DispatchCallback(recoveryBinding, 15, context);

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        TimerScheduler scheduler = SchedulerPool.computation;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        RxScheduler mainScheduler = MainSchedulerHook.mainScheduler;
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        TaskDispatcher dispatcher = new TaskDispatcher(runnable, 8);

        ActionCompletable emitter = new ActionCompletable(dispatcher);
        try {
            ObserveOnCompletable observer = new ObserveOnCompletable(emitter, mainScheduler);
            try {
                DelayedCompletable timedObserver = new DelayedCompletable(observer, 300L, timeUnit, scheduler, false);
                try {
                    timedObserver.subscribe(NoOpObserver.INSTANCE);

                    timedObserver.start();
                } catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                } catch (Throwable unsubscribeThrowable) {
                    DefaultHandlerFactory.throwIfFatal(unsubscribeThrowable);
                    TimeFormatter.onError(unsubscribeThrowable);
                    NullPointerException caughtUnsubscribeThrowable = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    caughtUnsubscribeThrowable.initCause(unsubscribeThrowable);
                    throw caughtUnsubscribeThrowable;
                }
            } catch (NullPointerException nullPointerException2) {
                throw nullPointerException2;
            } catch (Throwable subscribeThrowable) {
                DefaultHandlerFactory.throwIfFatal(subscribeThrowable);
                TimeFormatter.onError(subscribeThrowable);
                NullPointerException caughtSubscribeThrowable = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                caughtSubscribeThrowable.initCause(subscribeThrowable);
                throw caughtSubscribeThrowable;
            }
        } catch (NullPointerException nullPointerException3) {
            throw nullPointerException3;
        } catch (Throwable subscribeSafeThrowable) {
            DefaultHandlerFactory.throwIfFatal(subscribeSafeThrowable);
            TimeFormatter.onError(subscribeSafeThrowable);
            NullPointerException caughtSubscribeSafeThrowable = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            caughtSubscribeSafeThrowable.initCause(subscribeSafeThrowable);
            throw caughtSubscribeSafeThrowable;
        }

        BaseDialog dialog = (BaseDialog) sdk;
        DialogClickListener onBack = new DialogClickListener(dialog, 13);
        AppCompatImageView imageView = (AppCompatImageView) recoveryBinding.closeButton;
        imageView.setOnClickListener(onBack);

        ClickActionListener clickAction = new ClickActionListener(webViewFragment, recoveryBinding, context, dialog);
        MaterialButton button = (MaterialButton) recoveryBinding.confirmButton;
        button.setOnClickListener(clickAction);
    }
}
