/*
 * Declares a predicate, test, over any object, plus a get that returns an object.
 */
package android;

public interface ObjectFilter {
    boolean test(Object object);
    Object get();
}
