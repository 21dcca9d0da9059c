/*
 * Reports a first and last window index and a window total.
 */
package android;

public interface WindowIndexSource {
    int getFirstWindowIndex();

    int getLastWindowIndex();

    int getWindowTotal();
}
