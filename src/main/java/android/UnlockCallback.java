package android;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * The unlock stream's hooks on its view model: 0 on subscribe, 1 finally, 2 on error, 3 on
 * complete.
 */
public final class UnlockCallback implements Action, Consumer<Object> {
    public final DialogHost host;
    public final int kind;

    public UnlockCallback(DialogHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind == 0) {
            this.host.lockState.setValue(LoadStatus.LOADING);
        } else {
            this.host.lockState.setValue(this.host.dismissed ? LoadStatus.CANCELLED : LoadStatus.ERROR);
        }
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            // The progress poll ends with the job.
            if (this.host.progressObserver != null) {
                this.host.progressObserver.dispose();
            }
        } else {
            this.host.lockState.setValue(LoadStatus.SUCCESS);
        }
    }
}
