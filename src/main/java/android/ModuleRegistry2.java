/*
 * Keeps a process-wide set of module names and a user-agent string that grows by one entry the
 * first time each name is registered.
 */
package android;

import java.util.HashSet;

public abstract class ModuleRegistry2 {
    public static final HashSet registeredModules = new HashSet();
    public static String userAgent = "goog.exo.core";

    public static synchronized void registerModule(String str) {
        synchronized (ModuleRegistry2.class) {
            HashSet hashSet = registeredModules;
            // add returns false for a name already in the set, so duplicates leave userAgent
            // unchanged; registering "ui" gives "goog.exo.core, ui".
            if (hashSet.add(str)) {
                userAgent += ", " + str;
            }
        }
    }
}
