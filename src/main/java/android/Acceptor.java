/*
 * Callback contract that receives an object together with a SparseBooleanSet.
 */
package android;

public interface Acceptor {
    void accept(Object obj, SparseBooleanSet sparseBooleanSet);
}
