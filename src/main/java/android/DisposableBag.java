package android;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableBag extends CloseableHolder {
    public final MutableLiveData onNextListeners = new MutableLiveData();
    public final MutableLiveData onErrorListeners = new MutableLiveData();
    public final MutableLiveData onCompleteListeners = new MutableLiveData();
    public final SubscriptionSet subscriptions = new SubscriptionSet();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final ArrayList items = new ArrayList();
    public CallbackSubscriber primary;
    public CallbackSubscriber secondary;
    public boolean disposed;

    @Override
    public final void onCleared() {
        CoroutineLauncher.cancel(this.primary);
    }
}
