/*
 * Declares a single callback, accept, that takes any object and returns nothing.
 */
package android;

public interface Cancelable {
    void accept(Object obj);
}
