/*
 * Singleton holder exposing one eagerly created instance that has no state.
 */
package android;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
