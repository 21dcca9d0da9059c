package android;

/**
 * Set on an OtpTextView to be told of a complete entry. TextChangeDispatcher reads the entry when
 * all boxes are filled and hands it to the listener's screen.
 */
public interface OtpListener {
}
