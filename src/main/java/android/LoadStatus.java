package android;

/**
 * The state of a private-locker job (lock, unlock, export) as its dialog observes it.
 */
public enum LoadStatus {
    LOADING,
    SUCCESS,
    ERROR,
    CANCELLED
}
