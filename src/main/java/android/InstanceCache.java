/*
 * Static WeakHashMap shared across the process; its keys are held weakly, so they do not keep
 * their objects alive.
 */
package android;

import java.util.WeakHashMap;

public abstract class InstanceCache {
    public static final WeakHashMap cache = new WeakHashMap();
}
