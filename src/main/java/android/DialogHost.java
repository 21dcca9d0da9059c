/*
 * ViewModel holding LiveData for lock state, status text and progress text, plus a ProgressSource,
 * a start flag, a dismissed flag and two Rx observers. Clearing the ViewModel disposes only the
 * unlock observer.
 */
package android;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.internal.observers.LambdaObserver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DialogHost extends ViewModel {
    public final MutableLiveData lockState = new MutableLiveData();
    public final MutableLiveData statusText = new MutableLiveData();
    public final MutableLiveData progressText = new MutableLiveData();
    public final ProgressSource progressSource = new ProgressSource();
    public final AtomicBoolean started = new AtomicBoolean();
    public boolean dismissed;
    public LambdaObserver progressObserver;
    public LambdaObserver unlockObserver;

    @Override
    public final void onCleared() {
        // The null check covers the case where no unlock subscription was made before the
        // ViewModel is cleared.
        if (this.unlockObserver != null) {
            this.unlockObserver.dispose();
        }
    }
}
