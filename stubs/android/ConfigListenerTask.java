package android;

/** Stand-in for Firebase Remote Config's task that hands an activated config to one listener. */
public final class ConfigListenerTask implements Runnable {
    public final ConfigListener listener;
    public final ConfigSnapshot snapshot;

    public ConfigListenerTask(ConfigListener listener, ConfigSnapshot snapshot) {
        this.listener = listener;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        listener.onActivated(snapshot);
    }
}
