/*
 * Exposes one shared LambdaGroup constant, built with the argument 7.
 */
package android;

public interface Defaults3 {
    public static final LambdaGroup DEFAULT_HOLDER = new LambdaGroup(7);
}
