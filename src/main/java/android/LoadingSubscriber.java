package android;

public final class LoadingSubscriber implements ResultConsumer, CompletionAction {
    public final DisposableBag owner;
    public final int kind;

    public LoadingSubscriber(DisposableBag disposableBag, int i) {
        this.kind = i;
        this.owner = disposableBag;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                CoroutineLauncher.dispose(this.owner.secondary);
                return;
            default:
                this.owner.onErrorListeners.setState(LoadState.SUCCESS);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                this.owner.onErrorListeners.setState(LoadState.LOADING);
                return;
            default:
                this.owner.onErrorListeners.setState(this.owner.disposed ? LoadState.CANCELLED : LoadState.ERROR);
                return;
        }
    }
}
