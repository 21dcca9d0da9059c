package android;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.internal.observers.LambdaObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The private locker's lock job (LockVideoDialogFragment): its state, status and progress for the
 * dialog, and its two running streams.
 */
public final class LockVideoViewModel extends ViewModel {
    public final MutableLiveData completionEvents = new MutableLiveData();
    public final MutableLiveData statusEvents = new MutableLiveData();
    public final MutableLiveData progressEvents = new MutableLiveData();
    public final ProgressSource mediaRepository = new ProgressSource();
    public final AtomicBoolean started = new AtomicBoolean();
    public boolean cancelled;
    public LambdaObserver progressTask;
    public LambdaObserver lockTask;

    @Override
    public final void onCleared() {
        if (this.lockTask != null) {
            this.lockTask.dispose();
        }
    }
}
