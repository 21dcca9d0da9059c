package android;

/**
 * How a file operation that asked the user ended (the player's delete of its current video).
 */
public enum OperationResult {
    SUCCESS,
    ERROR,
    CANCELLED
}
