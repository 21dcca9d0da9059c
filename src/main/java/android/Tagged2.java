/*
 * Empty interface with no members and no behavior of its own.
 */
package android;

public interface Tagged2 {
}
