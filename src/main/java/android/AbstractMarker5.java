/*
 * Abstract class with no members, usable only as a base type to extend.
 */
package android;

public abstract class AbstractMarker5 {
}
