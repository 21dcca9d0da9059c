/*
 * Empty interface with no members, used only as a type.
 */
package android;

public interface Marker3
{
}
