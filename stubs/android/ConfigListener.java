package android;

/** Stand-in for Firebase Remote Config's listener of activated configs. */
public interface ConfigListener {
    void onActivated(ConfigSnapshot snapshot);
}
