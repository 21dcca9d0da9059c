/*
 * Single-method function type that maps one Object to another.
 */
package android;

public interface Transformer3 {
    Object apply(Object input);
}
