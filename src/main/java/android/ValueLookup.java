/*
 * Interface with one method that maps a name to an object value.
 */
package android;

public interface ValueLookup {
    Object lookup(String name);
}
