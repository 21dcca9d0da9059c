package android;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * The lock stream's hooks on its view model: 0 on subscribe, 1 finally, 2 on error, 3 on
 * complete.
 */
public final class ViewModelCallback implements Action, Consumer<Object> {
    public final LockVideoViewModel host;
    public final int kind;

    public ViewModelCallback(LockVideoViewModel host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind == 0) {
            this.host.completionEvents.setValue(LoadStatus.LOADING);
        } else {
            this.host.completionEvents.setValue(this.host.cancelled ? LoadStatus.CANCELLED : LoadStatus.ERROR);
        }
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            // The progress poll ends with the job.
            if (this.host.progressTask != null) {
                this.host.progressTask.dispose();
            }
        } else {
            this.host.completionEvents.setValue(LoadStatus.SUCCESS);
        }
    }
}
