/*
 * Abstract base giving each subclass a mutable model state and a config marker field.
 */
package android;

public abstract class BaseHolder {

    public ModelState state;
    public ConfigMarker config;
}
