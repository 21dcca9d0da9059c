/*
 * Subtype of BaseListener that declares no members of its own.
 */
package android;

public interface AdEventListener4 extends BaseListener {
}
