/*
 * Final class with no members; instances carry no state.
 */
package android;

public final class EmptyHolder2 {
}
