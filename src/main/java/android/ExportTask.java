package android;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.internal.observers.LambdaObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The private locker's export job (PrivateVideoLockDialog): its state, status and progress for the
 * dialog, and its two running streams.
 */
public final class ExportTask extends ViewModel {
    public final MutableLiveData status = new MutableLiveData();
    public final MutableLiveData statusLiveData = new MutableLiveData();
    public final MutableLiveData progressLiveData = new MutableLiveData();
    public final ProgressSource progress = new ProgressSource();
    public final AtomicBoolean started = new AtomicBoolean();
    public boolean cancelled;
    /** The progress poll, released when the export ends. */
    public LambdaObserver resource;
    public LambdaObserver statusSubscription;

    @Override
    public final void onCleared() {
        if (this.statusSubscription != null) {
            this.statusSubscription.dispose();
        }
    }
}
