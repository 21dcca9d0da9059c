/*
 * Empty marker interface with no members, for types to implement.
 */
package android;

public interface Capability
{
}
