/*
 * Runs RemoteConfigProvider.process either at once (kind 0) or by handing a fresh kind-0 task to
 * the provider's executor (any other kind). The handed-off task then runs process on that
 * executor's thread.
 */
package android;

public final class CounterTask implements Runnable {
    public final int kind;
    public final int count;
    public final int argument;
    public final RemoteConfigProvider provider;

    public CounterTask(RemoteConfigProvider remoteConfigProvider, int i, int i2, int i3) {
        this.kind = i3;
        this.provider = remoteConfigProvider;
        this.count = i;
        this.argument = i2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The count is lowered by one before processing, so a task built with count 5
                // calls process(4, argument).
                int i = this.count - 1;
                this.provider.process(i, this.argument);
                return;
            default:
                RemoteConfigProvider remoteConfigProvider = this.provider;
                remoteConfigProvider.getClass();
                // The copy keeps count and argument unchanged, so the decrement happens only once,
                // when the copy runs.
                CounterTask counterTask = new CounterTask(remoteConfigProvider, this.count, this.argument, 0);
                remoteConfigProvider.executor.execute(counterTask);
                return;
        }
    }
}
