package android;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The private locker's lock job (LockVideoDialogFragment): onErrorListeners holds its state
 * (LoadStatus), onCompleteListeners its status text and onNextListeners its progress, which
 * subscriptions counts; cancelled marks it started and disposed cancelled by the user; primary is
 * the running lock, secondary the progress poll.
 */
public final class LockVideoViewModel extends ViewModel {
    public final MutableLiveData onNextListeners = new MutableLiveData();
    public final MutableLiveData onErrorListeners = new MutableLiveData();
    public final MutableLiveData onCompleteListeners = new MutableLiveData();
    public final ProgressSource subscriptions = new ProgressSource();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final ArrayList items = new ArrayList();
    public LambdaObserver primary;
    public LambdaObserver secondary;
    public boolean disposed;

    @Override
    public final void onCleared() {
        VideoStorageUtils.closeQuietly(this.primary);
    }
}
