package android;

/** Receives the one result, or the error, of a single-value source. */
public interface SingleObserver {
    void forwardEvent(Cancelable cancelable);

    void onSuccess(Object value);

    void onError(Throwable e);
}
