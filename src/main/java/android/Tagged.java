/*
 * Declares no members, so implementing it adds no obligations.
 */
package android;

public interface Tagged {
}
