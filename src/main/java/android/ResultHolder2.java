/*
 * Empty abstract class with no members; it serves only as a type.
 */
package android;

public abstract class ResultHolder2 {
}
