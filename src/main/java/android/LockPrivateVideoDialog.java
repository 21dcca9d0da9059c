/*
 * A dialog fragment that shows progress and status for a background job over its items list. On
 * view creation it gets a shared DisposableBag view model from the fragment's ViewModelStore under
 * the default key for that class, and wires the cancel button. It then binds three observable
 * fields of the view model to a status observer and to the two text views. The first time a view
 * model is used, it starts a progress stream and a background load. The load's start, end, result,
 * error and completion callbacks all route back into the view model.
 */
package android;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lornerex.videoplayer.extra.MyApplication;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SetTextI18n")
public class LockPrivateVideoDialog extends androidx.fragment.app.i {
  public DisposableBag viewModel;
  public List items;
  public LockBinding binding;
  /**
   * Starts as LOADING before any work is reported.
   */
  public LoadState loadState = LoadState.LOADING;
  /**
   * Registered as a field initializer, so registration happens during construction, before the
   * fragment is created, as the activity-result API requires.
   */
  public final ActivityResultLauncher pickerLauncher = this.registerForActivityResult(
    new ActivityResultContract(5),
    new PickerCallback(this, 17));

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = this.getLayoutInflater().inflate(com.ixvivia.R.layout.dialog_lock_private_video, container, false);
    return view;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    this.l(false);
    super.onViewCreated(view, savedInstanceState);

    // Store, factory and extras are combined so the view model lives as long as this fragment's
    // store, not the view.
    ViewModelStore viewModelStore = this.getViewModelStore();
    ViewModelFactory defaultFactory = this.getDefaultViewModelProviderFactory();
    CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();

    Intrinsics.checkNotNullParameter(viewModelStore, "store");
    Intrinsics.checkNotNullParameter(defaultFactory, "factory");
    Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");

    MapSource mapSource = new MapSource(viewModelStore, defaultFactory, creationExtras);

    KClass disposableBagClass = ReflectionHolder.getOrCreateKotlinClass(DisposableBag.class);

    String canonicalName = CeaUtil.keyFor(disposableBagClass);
    // A null key name means the class has no canonical name, and it is rejected before any lookup.
    if (canonicalName == null) {
      IllegalArgumentException ex = new IllegalArgumentException(
        "Local and anonymous classes can not be ViewModels".toString());
      throw ex;
    }

    // The key is the default-key prefix plus the canonical class name, so every lookup for this
    // class in the same store resolves to one instance.
    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;

    DisposableBag viewModel = (DisposableBag) mapSource.get(disposableBagClass, key);
    this.viewModel = viewModel;

    View cancelButton = view.findViewById(com.ixvivia.R.id.tvCancel);
    ClickHandler2 clickHandler = new ClickHandler2(this, 4);
    cancelButton.setOnClickListener(clickHandler);

    MaterialTextView statusText = (MaterialTextView) view.findViewById(com.ixvivia.R.id.tvProgress);
    MaterialTextView errorText = (MaterialTextView) view.findViewById(com.ixvivia.R.id.tvStatus);

    // Each observer is tied to this fragment as lifecycle owner, so updates stop when the fragment
    // is gone.
    StatusObserver statusObserver = new StatusObserver(this, 1);
    DisposableBag disposableBag = this.viewModel;
    disposableBag.onErrorListeners
      .observe(this, statusObserver);

    // errorText (tvStatus) follows onCompleteListeners and statusText (tvProgress) follows
    // onNextListeners; the second constructor argument selects each TextObserver's mode.
    TextObserver statusObserver2 = new TextObserver(errorText, 0);
    disposableBag = this.viewModel;
    disposableBag.onCompleteListeners
      .observe(this, statusObserver2);

    TextObserver progressObserver = new TextObserver(statusText, 1);
    disposableBag = this.viewModel;
    disposableBag.onNextListeners
      .observe(this, progressObserver);

    disposableBag = this.viewModel;
    // items is read as it is now and handed to the load task, so it must be assigned before the
    // view is created.
    List items = this.items;
    // the streams are started only once per view model
    if (!disposableBag.started.getAndSet(true)) {
      MyApplication app = MyApplication.instance;
      EventSubject subject = disposableBag.progressSubject;
      subject.getClass();
      // Progress events are timestamped in milliseconds before being turned into a stream.
      Stream progress = new SubjectSource(subject).timed(TimeUnit.MILLISECONDS).toStream();
      Scheduler background = Schedulers.background;
      // Work runs on the background scheduler and results are delivered on the main thread, where
      // the live-data setters run.
      Stream progressOnMain = progress.subscribeOn(background).observeOn(MainThread.scheduler());
      LiveDataSetter progressSetter = new LiveDataSetter(disposableBag.onNextListeners, 0);
      CallbackSubscriber progressSubscriber = new CallbackSubscriber(
        progressSetter, CursorUtils.defaultErrorHandler, CursorUtils.emptyAction);
      progressOnMain.subscribe(progressSubscriber);
      // The subscription is stored on the view model so it outlives this view.
      disposableBag.progressSubscription = progressSubscriber;

      ObserveOnStream load = Stream.create(new CallableTask(12, disposableBag, items, app))
        .subscribeOn(background).observeOn(MainThread.scheduler());
      // The two hooks call back into the view model when the load is subscribed and when it
      // terminates.
      SubscribeHookStream withStart = new SubscribeHookStream(load, new ViewModelCallback(disposableBag, 0));
      Stream withEnd = new TerminateHookStream(withStart, new ViewModelCallback(disposableBag, 1));
      LiveDataSetter resultSetter = new LiveDataSetter(disposableBag.onCompleteListeners, 1);
      // Results go to onCompleteListeners, while errors and completion go to separate view-model
      // callbacks.
      CallbackSubscriber loadSubscriber = new CallbackSubscriber(
        resultSetter, new ViewModelCallback(disposableBag, 2), new ViewModelCallback(disposableBag, 3));
      withEnd.subscribe(loadSubscriber);
      disposableBag.loadSubscription = loadSubscriber;
    }
  }
}
