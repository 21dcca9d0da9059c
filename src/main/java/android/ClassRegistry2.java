/*
 * Holds one process-wide concurrent map in a static field that all users share.
 */
package android;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassRegistry2 {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap<>();
}
