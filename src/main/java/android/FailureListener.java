package android;

/**
 * Listener interface for failures.
 */
public interface FailureListener {
    /**
     * Receives the exception that caused the operation to fail.
     */
    void onFailure(Exception e);
}
