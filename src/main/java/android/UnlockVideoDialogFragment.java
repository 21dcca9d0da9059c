/*
 * A non-cancelable dialog that shows progress while a list of videos is unlocked. It obtains the
 * DialogHost view model and binds its LiveData for lock state, status and progress to the views.
 * The first time a view is created for a view model, it starts two Rx streams: a 100 ms progress
 * poll and the unlock job itself. Both streams deliver values on the main executor and keep their
 * observers in the host.
 */
package android;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SetTextI18n")
public class UnlockVideoDialogFragment extends androidx.fragment.app.DialogFragment {
    public List videoIds;
    public Object tracker;
    public DialogHost viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getLayoutInflater().inflate(com.ixvivia.R.layout.dialog_lock_private_video, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Back presses and outside touches cannot dismiss the dialog; tvCancel is the way out.
        setCancelable(false);
        super.onViewCreated(view, savedInstanceState);

        androidx.lifecycle.ViewModelStore viewModelStore = getViewModelStore();
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
        );
        kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DialogHost.class);
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows the ViewModelProvider default-key format, so this fetch shares the
        // instance that other default-key lookups of DialogHost receive.
        viewModel = (DialogHost) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);

        View tvCancel = view.findViewById(com.ixvivia.R.id.tvCancel);
        tvCancel.setOnClickListener(new ClickHandler2(this, 7));

        MaterialTextView tvProgress = (MaterialTextView) view.findViewById(com.ixvivia.R.id.tvProgress);
        MaterialTextView tvStatus = (MaterialTextView) view.findViewById(com.ixvivia.R.id.tvStatus);

        viewModel.lockState.observe(this, new LockStateObserver(this, 4));

        final String startMessage = getString(com.ixvivia.R.string.unlocking_video_please_wait);
        // The start message is handed to the status observer together with the status view.
        viewModel.statusText.observe(this, new StatusTextObserver(tvStatus, startMessage, 1));

        viewModel.progressText.observe(this, new TextObserver(tvProgress, 5));

        DialogHost host = viewModel;
        List ids = videoIds;
        // Throws IllegalStateException if the fragment is not attached; the returned activity is
        // not used.
        requireActivity();
        // The unlock work starts only once per view model.
        if (!host.started.getAndSet(true)) {
            ProgressSource progressSource = host.progressSource;
            progressSource.getClass();
            Observable progressUpdates = Observable.interval(100, TimeUnit.MILLISECONDS).map(tick -> progressSource.getProgressText());
            Scheduler background = Schedulers.io();
            // observeOn hands each value to the main executor, because LiveData.setValue must be
            // called on the main thread.
            Observable progressOnMain = progressUpdates.subscribeOn(background).observeOn(MainThread.mainExecutor);
            MutableLiveData progressText = host.progressText;
            Objects.requireNonNull(progressText);
            Consumer progressSetter = progressText::setValue;
            // An error in the progress stream has no handler and is reported as an unhandled Rx
            // error.
            Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
            Action onComplete = Functions.EMPTY_ACTION;
            LambdaObserver progressObserver = new LambdaObserver(progressSetter, onError, onComplete, Functions.emptyConsumer());
            progressOnMain.subscribe(progressObserver);
            host.progressObserver = progressObserver;

            // The unlock work runs on the io scheduler, and each item it emits becomes the new
            // statusText value.
            Observable unlockSource = Observable.create(new DispatchCallback(host, 14, ids)).subscribeOn(background).observeOn(MainThread.mainExecutor);
            UnlockCallback startHook = new UnlockCallback(host, 0);
            Observable hooked = unlockSource.doOnSubscribe(startHook);
            UnlockCallback endHook = new UnlockCallback(host, 1);
            // doFinally runs endHook after completion, error or disposal, while startHook runs at
            // subscription.
            Observable unlockFlow = hooked.doFinally(endHook);
            MutableLiveData statusText = host.statusText;
            Objects.requireNonNull(statusText);
            Consumer statusSetter = statusText::setValue;
            UnlockCallback onUnlockError = new UnlockCallback(host, 2);
            UnlockCallback onUnlockComplete = new UnlockCallback(host, 3);
            LambdaObserver unlockObserver = new LambdaObserver(statusSetter, onUnlockError, onUnlockComplete, Functions.emptyConsumer());
            unlockFlow.subscribe(unlockObserver);
            host.unlockObserver = unlockObserver;
        }
    }
}
