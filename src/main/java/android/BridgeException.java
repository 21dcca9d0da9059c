/*
 * Checked exception that carries only a message string.
 */
package android;

public final class BridgeException extends Exception {
    public BridgeException(String str) {
        super(str);
    }
}
