/*
 * Two-argument callback; SwitchingContinuation passes it leftover buffered elements with the
 * failure.
 */
package android;

public interface PairHandler extends Holder5 {
   Object handle(Object first, Object second);
}
