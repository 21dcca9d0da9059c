/*
 * Single-method interface mapping one Transformable to another.
 */
package android;

public interface Transformer {
    Transformable apply2(Transformable value);
}
