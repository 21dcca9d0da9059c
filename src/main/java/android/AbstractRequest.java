/*
 * Declares an abstract subtype of ExtendedTaskBase with no members of its own.
 */
package android;

public abstract class AbstractRequest extends ExtendedTaskBase {
}
