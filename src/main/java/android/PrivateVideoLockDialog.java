/*
 * Non-cancelable dialog that runs an ExportTask over the videos list and shows its status and
 * progress. onViewCreated gets the fragment-scoped ExportTask, wires the cancel button and three
 * LiveData observers, then starts two Rx streams. This happens only the first time the task's
 * started flag is set. One stream polls progress text every 100 ms; the other runs the main job.
 * Both compute on the io scheduler and deliver on the main executor into the LiveData the
 * observers watch. videos is read only here, when the streams start.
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
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SetTextI18n")
public class PrivateVideoLockDialog extends androidx.fragment.app.DialogFragment {
    public ExportTask viewModel;

    public Object settings;
    public List videos;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return getLayoutInflater().inflate(com.ixvivia.R.layout.dialog_lock_private_video, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Blocks dismissal by back press or outside touch, so the cancel button is the only
        // built-in way out while the job runs.
        setCancelable(false);
        super.onViewCreated(view, bundle);

        androidx.lifecycle.ViewModelStore viewModelStore = getViewModelStore();
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();

        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();

        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        // The provider is built on this fragment's ViewModelStore. The same ExportTask instance
        // therefore survives view recreation and configuration changes, keyed by the default-key
        // prefix plus the class's qualified name.
        androidx.lifecycle.ViewModelProvider mapSource = new androidx.lifecycle.ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);

        kotlin.reflect.KClass classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExportTask.class);

        String className = classRef.getQualifiedName();
        // Only local and anonymous classes lack a qualified name; ExportTask is a named class, so
        // this check passes for it.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }

        this.viewModel = (ExportTask) mapSource.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), classRef);

        view.findViewById(com.ixvivia.R.id.tvCancel).setOnClickListener(new ClickHandler2(this, 6));
        MaterialTextView progressView = (MaterialTextView) view.findViewById(com.ixvivia.R.id.tvProgress);
        MaterialTextView statusView = (MaterialTextView) view.findViewById(com.ixvivia.R.id.tvStatus);

        // All three observers are bound to this fragment's lifecycle, so updates stop when it is
        // no longer active.
        this.viewModel.status.observe(this, new LockStateObserver(this, 3));
        this.viewModel.statusLiveData.observe(this, new TextObserver(statusView, 3));
        this.viewModel.progressLiveData.observe(this, new TextObserver(progressView, 4));

        ExportTask exportTask = this.viewModel;
        List videos = this.videos;

        // getAndSet(true) starts the streams once per view model. A recreated view sees the flag
        // already set and only re-observes LiveData that is still being fed.
        if (!exportTask.started.getAndSet(true)) {
            ProgressSource source = exportTask.progress;
            source.getClass();
            // Each 100 ms tick maps to the current progress text. With ON_ERROR_MISSING, an error
            // in this chain goes to the global RxJava error handler rather than to the dialog.
            Observable progressStream = Observable.interval(100, TimeUnit.MILLISECONDS).map(tick -> source.getProgressText()).subscribeOn(Schedulers.io()).observeOn(MainThread.mainExecutor);
            MutableLiveData progressValue = exportTask.progressLiveData;
            Objects.requireNonNull(progressValue);
            LambdaObserver progressSubscriber = new LambdaObserver(progressValue::setValue, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            progressStream.subscribe(progressSubscriber);
            // The subscriber is kept on the task so the task can dispose the polling later.
            exportTask.resource = progressSubscriber;

            // The job's events feed the status LiveData. TaskCallback mode 1 runs on subscribe and
            // mode 0 runs through doFinally on completion, error or disposal. Errors also reach
            // mode 2 and normal completion reaches mode 3.
            Observable loadSource = Observable.create(new DispatchCallback(exportTask, 13, videos)).subscribeOn(Schedulers.io()).observeOn(MainThread.mainExecutor);
            TaskCallback subscribeCallback = new TaskCallback(exportTask, 0);
            Observable hookedStream = loadSource.doFinally(subscribeCallback);
            TaskCallback finishCallback = new TaskCallback(exportTask, 1);
            Observable statusStream = hookedStream.doOnSubscribe(finishCallback);
            MutableLiveData statusValue = exportTask.statusLiveData;
            Objects.requireNonNull(statusValue);
            Consumer statusSetter = statusValue::setValue;
            TaskCallback errorCallback = new TaskCallback(exportTask, 2);
            TaskCallback completeCallback = new TaskCallback(exportTask, 3);
            LambdaObserver statusSubscriber = new LambdaObserver(statusSetter, errorCallback, completeCallback, Functions.emptyConsumer());
            statusStream.subscribe(statusSubscriber);
            // Kept on the task so the running job can be disposed independently of the dialog.
            exportTask.statusSubscription = statusSubscriber;
        }
    }
}
