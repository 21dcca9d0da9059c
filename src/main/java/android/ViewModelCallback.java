package android;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * The lock stream's hooks on its view model (LockVideoDialogFragment): 0 finally (the progress
 * poll ends with the job), 1 on subscribe, 2 on error, 3 on complete.
 */
public final class ViewModelCallback implements Consumer<Object>, Action {
    public final LockVideoViewModel owner;
    public final int kind;

    public ViewModelCallback(LockVideoViewModel viewModel, int i) {
        this.kind = i;
        this.owner = viewModel;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                VideoStorageUtils.closeQuietly(this.owner.secondary);
                return;
            default:
                this.owner.onErrorListeners.setValue(LoadStatus.SUCCESS);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                this.owner.onErrorListeners.setValue(LoadStatus.LOADING);
                return;
            default:
                this.owner.onErrorListeners.setValue(this.owner.disposed ? LoadStatus.CANCELLED : LoadStatus.ERROR);
                return;
        }
    }
}
