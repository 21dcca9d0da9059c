/*
 * Empty interface declaring no members, usable only as a type marker.
 */
package android;

public interface EmptyMarker10
{
}
