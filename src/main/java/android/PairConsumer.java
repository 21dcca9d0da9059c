/*
 * Callback interface that takes two untyped values in one accept call.
 */
package android;

public interface PairConsumer {
    void accept(Object first, Object second);
}
