/*
 * Maps one object to another through apply; implementations define the mapping.
 */
package android;

public interface Transformer2 {
    Object apply(Object obj);
}
