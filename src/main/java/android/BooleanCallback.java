package android;

/**
 * A callback that takes one value (a Boolean result, a state, an item) and returns a value.
 */
public interface BooleanCallback {
    Object invoke(Object value);
}
