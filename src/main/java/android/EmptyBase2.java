/*
 * Abstract subclass of AppProvider that adds no members of its own.
 */
package android;

public abstract class EmptyBase2 extends AppProvider {

}
