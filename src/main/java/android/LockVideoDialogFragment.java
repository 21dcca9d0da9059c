package android;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lornerex.videoplayer.extra.MyApplication;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@SuppressLint("")
public class LockVideoDialogFragment extends androidx.fragment.app.DialogFragment {
    public LockState lockState = LockState.LOADING;
    public LockVideoViewModel viewModel;

    public final ResultLauncher activityResultLauncher = registerForActivityResult(new ResultContract(5), new ResultCallback(this, 18));

    public List selectedVideos;
    public VideoAdapter videoAdapter;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getLayoutInflater().inflate(com.ixvivia.R.layout.dialog_lock_private_video, container, false);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        setCancelable(false);
        super.onViewCreated(view, savedInstanceState);

        androidx.lifecycle.ViewModelStore store = getViewModelStore();
        androidx.lifecycle.ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ParamChecks.checkNotNull(store, "store");
        ParamChecks.checkNotNull(factory, "factory");
        ParamChecks.checkNotNull(defaultViewModelCreationExtras, "defaultCreationExtras");
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, defaultViewModelCreationExtras);
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LockVideoViewModel.class);
        String className = viewModelClass.getQualifiedName();
        if (className != null) {
            this.viewModel = (LockVideoViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), LockVideoViewModel.class);
            view.findViewById(com.ixvivia.R.id.tvCancel).setOnClickListener(new ClickHandler(this, 5));
            MaterialTextView materialTextView = (MaterialTextView) view.findViewById(com.ixvivia.R.id.tvProgress);
            MaterialTextView materialTextView2 = (MaterialTextView) view.findViewById(com.ixvivia.R.id.tvStatus);

            this.viewModel.completionEvents.observe(this, new StateObserver(this, 2));

            String string = getString(com.ixvivia.R.string.locking_video_please_wait);
            this.viewModel.statusEvents.observe(this, new StatusTextObserver(materialTextView2, string, 0));
            this.viewModel.progressEvents.observe(this, new ProgressTextObserver(materialTextView, 2));
            final LockVideoViewModel viewModel = this.viewModel;
            final List list = this.selectedVideos;
            // Start the lock job only once per view model.
            if (!viewModel.started.getAndSet(true)) {
                final MyApplication applicationContext = MyApplication.instance;
                final MediaRepository mediaRepository = viewModel.mediaRepository;
                Stream progressStream = new ProgressSource(mediaRepository).withUnit(TimeUnit.MILLISECONDS).toStream();
                Scheduler scheduler = Schedulers.background;
                Stream observedProgress = progressStream.subscribeOn(scheduler).observeOn(MainThread.mainExecutor);
                final EventLiveData progressEvents = viewModel.progressEvents;
                Objects.requireNonNull(progressEvents);
                EventForwarder progressForwarder = new EventForwarder(progressEvents, 0);
                ErrorHandler errorHandler = DefaultCallbacks.errorHandler;
                CompleteAction emptyAction = DefaultCallbacks.emptyAction;
                CallbackObserver progressObserver = new CallbackObserver(progressForwarder, errorHandler, emptyAction);
                observedProgress.subscribe(progressObserver);
                viewModel.progressTask = progressObserver;
                Stream lockSource = Stream.fromCallable(new CallableTask(13, viewModel, list, applicationContext)).subscribeOn(scheduler);
                ScheduledStream scheduledLock = lockSource.observeOn(MainThread.mainExecutor);
                ViewModelCallback beforeCallback = new ViewModelCallback(viewModel, 0);
                PeekStream peekStream = new PeekStream(scheduledLock, beforeCallback);
                ViewModelCallback finallyCallback = new ViewModelCallback(viewModel, 1);
                Stream lockStream = new FinallyStream(peekStream, finallyCallback);
                final EventLiveData statusEvents = viewModel.statusEvents;
                Objects.requireNonNull(statusEvents);
                EventForwarder statusForwarder = new EventForwarder(statusEvents, 1);
                ViewModelCallback errorCallback = new ViewModelCallback(viewModel, 2);
                ViewModelCallback completeCallback = new ViewModelCallback(viewModel, 3);
                CallbackObserver lockObserver = new CallbackObserver(statusForwarder, errorCallback, completeCallback);
                lockStream.subscribe(lockObserver);
                viewModel.lockTask = lockObserver;
            }
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
