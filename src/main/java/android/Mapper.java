package android;

/**
 * Single-method function that takes one object and returns a result.
 */
public interface Mapper {
    Object apply(Object obj);
}
