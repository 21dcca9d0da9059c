/*
 * Mutable holder for one Component, set and read directly through its public field.
 */
package android;

public final class ComponentHolder {
    public Component component;
}
