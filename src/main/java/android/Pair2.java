/*
 * Immutable holder for two untyped references, both fixed in the constructor.
 */
package android;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
