/*
 * Empty interface with no methods; implementing it only adds a type.
 */
package android;

public interface BottomAppBarListener {
}
