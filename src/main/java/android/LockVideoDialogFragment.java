/*
 * Shows a dialog that cannot be cancelled while selected videos are moved into a private folder.
 * onViewCreated gets a LockVideoViewModel and binds three of its LiveData fields to an error
 * observer and the status and progress views. Once per view model, it starts two RxJava streams: a
 * poll that posts progress text, and a background job that runs the move and posts its result.
 * Both streams work on the io scheduler and deliver on the main executor, and their observers are
 * kept on the view model. selectedVideos must be set before the view is created.
 */
package android;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lornerex.videoplayer.extra.MyApplication;
import com.google.android.material.textview.MaterialTextView;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("")
public class LockVideoDialogFragment extends androidx.fragment.app.DialogFragment {
    public LoadStatus lockState = LoadStatus.LOADING;
    public LockVideoViewModel viewModel;

    /**
     * Registered in a field initializer because androidx requires registration before the fragment
     * is created. Results go to ActivityResultHandler.
     */
    public final androidx.activity.result.ActivityResultLauncher activityResultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultHandler(this, 0));

    /**
     * The videos to lock. The list is read in onViewCreated and passed to the move job, and its
     * size forms the result string.
     */
    public List selectedVideos;
    public VideoListAdapter videoAdapter;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getLayoutInflater().inflate(com.ixvivia.R.layout.dialog_lock_private_video, container, false);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Back presses and outside touches cannot dismiss the dialog, which leaves the tvCancel
        // button as the way out.
        setCancelable(false);
        super.onViewCreated(view, savedInstanceState);

        androidx.lifecycle.ViewModelStore store = getViewModelStore();
        androidx.lifecycle.ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNull(store, "store");
        Intrinsics.checkNotNull(factory, "factory");
        Intrinsics.checkNotNull(defaultViewModelCreationExtras, "defaultCreationExtras");
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, defaultViewModelCreationExtras);
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LockVideoViewModel.class);
        String className = viewModelClass.getQualifiedName();
        if (className != null) {
            // Keyed by the class's qualified name, so a recreated fragment receives the same view
            // model along with its running jobs.
            this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), LockVideoViewModel.class);
            view.findViewById(com.ixvivia.R.id.tvCancel).setOnClickListener(new ClickHandler2(this, 5));
            MaterialTextView materialTextView = (MaterialTextView) view.findViewById(com.ixvivia.R.id.tvProgress);
            MaterialTextView materialTextView2 = (MaterialTextView) view.findViewById(com.ixvivia.R.id.tvStatus);

            this.viewModel.onErrorListeners.observe(this, new LockStateObserver(this, 2));

            String string = getString(com.ixvivia.R.string.locking_video_please_wait);
            this.viewModel.onCompleteListeners.observe(this, new StatusTextObserver(materialTextView2, string, 0));
            this.viewModel.onNextListeners.observe(this, new TextObserver(materialTextView, 2));
            final LockVideoViewModel viewModel = this.viewModel;
            final List list = this.selectedVideos;
            // Start the lock job only once per view model.
            if (!viewModel.cancelled.getAndSet(true)) {
                final MyApplication applicationContext = MyApplication.instance;
                final ProgressSource mediaRepository = viewModel.subscriptions;
                // Polls every 100 ms and maps each tick to the repository's current progress text.
                Observable progressStream = Observable.interval(100, TimeUnit.MILLISECONDS).map(tick -> mediaRepository.getProgressText());
                Scheduler scheduler = Schedulers.io();
                // Delivery on the main executor is needed because LiveData.setValue must be called
                // on the main thread.
                Observable observedProgress = progressStream.subscribeOn(scheduler).observeOn(MainThread.mainExecutor);
                final MutableLiveData progressEvents = viewModel.onNextListeners;
                Objects.requireNonNull(progressEvents);
                Consumer progressForwarder = progressEvents::setValue;
                Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
                Action emptyAction = Functions.EMPTY_ACTION;
                LambdaObserver progressObserver = new LambdaObserver(progressForwarder, errorHandler, emptyAction, Functions.emptyConsumer());
                observedProgress.subscribe(progressObserver);
                // Stored so the view model holds the subscription beyond the life of this view.
                viewModel.secondary = progressObserver;
                // The lock moves the videos into the locker's private folder (PrivateMoveJob, as the
                // private screen's MOVE_TO_PRIVATE does) and ends with the "done/total" status.
                final File privateDir = new File(Environment.getExternalStoragePublicDirectory("Video Player"), ".private");
                // The callable blocks its io thread in runBlocking until the move job finishes,
                // then returns the count twice: 3 selected videos give 3/3, and an empty list
                // gives 0/0.
                Observable lockSource = Observable.fromCallable(() -> {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PrivateMoveJob(applicationContext, list, privateDir, () -> { VideoUtils.INSTANCE.notifyListChanged(); return Unit.INSTANCE; }));
                    return list.size() + "/" + list.size();
                }).subscribeOn(scheduler);
                Observable scheduledLock = lockSource.observeOn(MainThread.mainExecutor);
                // Hook 0 is the finally (it ends the progress poll) and hook 1 the subscribe (the
                // LOADING state), the reverse of their local names, as in PrivateVideoLockDialog.
                ViewModelCallback beforeCallback = new ViewModelCallback(viewModel, 0);
                Observable peekStream = scheduledLock.doFinally(beforeCallback);
                ViewModelCallback finallyCallback = new ViewModelCallback(viewModel, 1);
                Observable lockStream = peekStream.doOnSubscribe(finallyCallback);
                final MutableLiveData statusEvents = viewModel.onCompleteListeners;
                Objects.requireNonNull(statusEvents);
                Consumer statusForwarder = statusEvents::setValue;
                // Errors and completion go to view-model hooks 2 and 3, and the single result
                // string goes to the status LiveData.
                ViewModelCallback errorCallback = new ViewModelCallback(viewModel, 2);
                ViewModelCallback completeCallback = new ViewModelCallback(viewModel, 3);
                LambdaObserver lockObserver = new LambdaObserver(statusForwarder, errorCallback, completeCallback, Functions.emptyConsumer());
                lockStream.subscribe(lockObserver);
                viewModel.primary = lockObserver;
            }
        } else {
            // Thrown when the view model class has no qualified name, as happens for local and
            // anonymous classes.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
