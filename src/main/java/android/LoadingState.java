package android;

/**
 * The video list before its videos arrive: INITIAL until a load is asked for, LOADING while it runs.
 */
public enum LoadingState implements LoadState {
    INITIAL,
    LOADING
}
