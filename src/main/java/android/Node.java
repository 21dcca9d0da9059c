/*
 * Empty abstract class that declares no members and cannot be instantiated directly.
 */
package android;

public abstract class Node {
}
