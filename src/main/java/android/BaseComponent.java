/*
 * Declares an empty abstract base class with no members or behavior of its own.
 */
package android;

public abstract class BaseComponent {
}
