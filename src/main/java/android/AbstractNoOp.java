/*
 * Declares an empty abstract base class with no members of its own.
 */
package android;

public abstract class AbstractNoOp {
}
