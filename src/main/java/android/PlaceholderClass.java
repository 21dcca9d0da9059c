/*
 * Class with no members apart from the implicit default constructor.
 */
package android;

public final class PlaceholderClass {
}
