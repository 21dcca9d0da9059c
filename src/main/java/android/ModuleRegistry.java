/*
 * Keeps a comma-separated list of module names that starts with media3.common, adding each name
 * only once. For example, registering media3.exoplayer twice gives "media3.common,
 * media3.exoplayer".
 */
package android;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet registeredModules = new HashSet();
    public static String moduleNames = "media3.common";

    public static synchronized void registerModule(String moduleName) {
        synchronized (ModuleRegistry.class) {
            if (registeredModules.add(moduleName)) {
                moduleNames += ", " + moduleName;
            }
        }
    }
}
