/*
 * Declares a pool contract: acquire an object, test membership and emptiness, clear.
 */
package android;

public interface ObjectPool {
    void clear();

    boolean contains(Object obj);

    Object acquire();

    boolean isEmpty();
}
