package android;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DialogHost extends o31 {
    public final xg0 queueA = new xg0();
    public final xg0 queueB = new xg0();
    public final xg0 queueC = new xg0();
    public final wv0 queueD = new wv0();
    public final AtomicBoolean running = new AtomicBoolean();
    public boolean dismissed;
    public CallbackSubscriber pendingDialog;
    public CallbackSubscriber dialog;

    @Override
    public final void d() {
        VideoStorageUtils.closeQuietly(this.dialog);
    }
}
