/*
 * Abstract item described by a name, a path and a boxed Double value.
 */
package android;

public abstract class ItemInfo {
    public abstract String getName();
    public abstract String getPath();
    public abstract Double getValue();
}
